package app.ui

/** One of the seed sources that the code's hidden strings are keyed with. */
object TextContent {
    @JvmStatic
    fun nextValue(): Int = SplitMixRandom.nextInt()
}
