package app.ui

/**
 * Object containing a default text constant.
 */
object Defaults5 {
    
    const val TEXT = ""
}
