package app.ui;

/** Seed source under the name its callers use: the value is RandomSource3's. */
public class SeedTable extends RandomSource3 {
}
