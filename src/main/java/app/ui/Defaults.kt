/*
 * Shares one view-type item whose type is a random seed xor a constant, fixed when the object is
 * first used.
 */
package app.ui

object Defaults : ViewTypeItem2(
    viewType = RandomSource.getSeedInt() xor (((-73963316).inv() and 0x18cb8e8) or (25999592.inv() and 0xfb9768cc.toInt())),
) {
}
