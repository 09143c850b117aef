package app.ui

// Seed names that the binder files call. Each hands on to the seed class that its callers'
// constants fit: the XORed results come out as resource ids, small numbers or decoder keys.
object IdKeys {
    @JvmStatic
    fun idKey(): Int = RandomSource4.nextInt()
}

object ViewKeys {
    @JvmStatic
    fun viewKey(): Int = MersenneTwister.nextInt()
}

object TextKeys {
    @JvmStatic
    fun textKey(): Int = RandomSource.getSeedInt()
}

object LayoutKeys {
    @JvmStatic
    fun layoutKey(): Int = RandomSource3.nextInt3()
}

object RoundKeys {
    @JvmStatic
    fun roundKey(): Int = RandomSource2.nextInt2()
}

object CodeAnalyzer {
    @JvmStatic
    fun intCode(): Int = RandomSource3.nextInt3()
}

object IndexProvider {
    @JvmStatic
    fun index(): Int = SplitMixRandom.nextInt()
}

object IntShuffler {
    @JvmStatic
    fun shuffled(): Int = RandomSource4.nextInt()
}

object CountProvider {
    @JvmStatic
    fun count(): Int = RandomSource3.nextInt3()
}

typealias NumberSource = RandomSource2

typealias SessionKeys = RandomSource
