package unnamed

/** The source of a running transition's request (TransitionController.currentRequest reads it). */
interface RequestSource {
    fun current(): Any?
}
