package unnamed

/** Routes controller and key input to the screen that has focus. */
class InputRouter
