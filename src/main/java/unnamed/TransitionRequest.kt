package unnamed

/** The request a press transition runs for (TransitionController's pending and current request). */
class TransitionRequest
