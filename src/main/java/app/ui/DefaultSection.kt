/*
 * Singleton item type whose view type is a seed-derived integer computed once.
 */
package app.ui

object DefaultSection : BaseItemViewHolder(computeViewType()) {
}

private fun computeViewType(): Int {
    return RandomSource.getSeedInt() xor 0xfa1bf76a.toInt()
}
