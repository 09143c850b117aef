package app.ui;

/** Seed source under the name its callers use: the value is SplitMixRandom's. */
public class KeySeedSource extends SplitMixRandom {
}
