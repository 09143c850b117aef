package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class MixSource extends RandomSource {
}
