/*
 * Single shared tagged event with a decoded label and null second argument.
 */
package app.ui

class EmptyCardItem private constructor() :
    TaggedEvent(LabelDecoder.decode("", (MaskSeed.get() xor 0x5d1c).toShort()), null) {

    companion object {
        val instance: EmptyCardItem = EmptyCardItem()
    }
}
