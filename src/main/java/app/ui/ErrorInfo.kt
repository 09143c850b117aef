/*
 * Error item holding a message. toString puts a runtime-decoded prefix before the message and one
 * character after it.
 */
package app.ui

data class ErrorInfo(val message: String): BaseSealedItem()  {

    override fun toString(): String = ViewBindingFactory6.decryptText("", (ProcessSeed.next() xor (0x796359fb xor 0xe2e34fa7.toInt()) xor ProcessSeed.next()).toShort()) + message + (0x63d9addc xor 0x63d9adf5).toChar()
}
