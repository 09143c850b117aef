package app.ui;

/** Seed source under the name its callers use: the value is RandomSource4's. */
public class MixKey extends RandomSource4 {
}
