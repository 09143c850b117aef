/*
 * Click callback that invokes methods by name, declaring reflection exceptions for Java callers.
 */
package app.ui

interface MethodInvoker : ClickCallback {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun invokeByName(name: String)

    fun showMessage(message: String)

    fun reset()

    fun release()
}
