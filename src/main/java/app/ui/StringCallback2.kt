package app.ui

/**
 * String result callback interface
 */
interface StringCallback2 {
    /**
     * Called with a string result
     * @param result The resulting string
     */
    fun onResult(result: String)
}
