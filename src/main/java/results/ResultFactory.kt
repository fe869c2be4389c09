package results

object ResultFactory {
    /** Wraps the error details the server answered with. */
    fun create(details: String): ResultState = ResultState(details)
}
