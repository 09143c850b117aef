package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class DeltaKey extends RandomSource {
}
