/*
 * Singleton LabeledEvent with a runtime-built label and a null second argument.
 */
package app.ui

object DefaultEventObject : LabeledEvent(
    SingleKeyDecoder.decode("", (TweakSource.tweak() xor 0x6e1a44fe xor 0xa526e9d1.toInt() xor ShiftSource.shift()).toShort()),
    null
)
