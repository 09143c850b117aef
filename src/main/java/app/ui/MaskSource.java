package app.ui;

/** Seed source under the name its callers use: the value is MersenneTwister's. */
public class MaskSource extends MersenneTwister {
}
