/*
 * Wraps a message; toString puts a decoded prefix before the message and ends with a closing
 * parenthesis.
 */
package app.ui

data class FailureReason(val message: String) : BaseMessage() {

    override fun toString() =
        SingleKeyDecoder.decode("", (KeySeed.current() xor 0xFFFF830C.toInt()).toShort()) + message + ')'
}
