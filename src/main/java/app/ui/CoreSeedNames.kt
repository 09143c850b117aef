package app.ui

// Seeds and key tables under the names that the app's shared Kotlin code uses: each is the seed class
// that its callers' constants fit (see the seed names of SeedNames.kt); names whose callers only
// key a decoder with the value are RandomSource's.
typealias PepperProvider = RandomSource4
typealias RuntimePad = SeedGenerator
typealias XorBase = RandomSource2
typealias XorPad = MersenneTwister
typealias OpaqueBase = RandomSource
typealias IntArray7 = ShortLookup
typealias IntUtil = RandomSource
