package results

/**
 * What a failed request reports to its screen; the screen shows name, the text the server sent.
 */
class ResultState(val name: String)
