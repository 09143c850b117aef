/*
 * Holds a register step and an error message, both read through getters. The public constructor
 * takes only the message, while subclasses can also set the step.
 */
package app.ui

open class FieldError protected constructor(
    private val registerStep: String,
    private val errorMessage: String
) {
    constructor(errorMessage: String) : this("", errorMessage)

    /** 登錄步驟 */
    fun getRegisterStep(): String = registerStep

    /** 錯誤訊息 */
    fun getErrorMessage(): String = errorMessage
}
