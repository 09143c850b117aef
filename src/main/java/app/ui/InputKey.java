package app.ui;

/** Seed source under the name its callers use: the value is SeedGenerator's. */
public class InputKey extends SeedGenerator {
}
