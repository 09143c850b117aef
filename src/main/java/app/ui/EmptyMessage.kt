/*
 * Offers one shared StepAction, EMPTY, whose two strings are rebuilt by the decoding helpers when
 * it is built; the private constructor means EMPTY is the only instance.
 */
package app.ui

class EmptyMessage private constructor() : StepAction(
    BindingFactoryKt.decodeText(
        "",
        (RedMask.value() xor (0x16ae9fda xor 0x8d2ebdf2.toInt()) xor BlueMask.value()).toShort(),
        (BlueMask.value() xor (0x3db11d66 xor 0x3db15492)).toShort()
    ), ViewBinders19.decodeString(
        "",
        ((0x3b84ac5e xor 0x3b84ba75) xor BlueMask.value()).toShort(),
        (BlueMask.value() xor (0x4f76330 xor 0x4f72004)).toShort()
    )
) {
    companion object {
        val EMPTY = EmptyMessage()
    }
}
