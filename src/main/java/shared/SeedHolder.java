package shared;

/** Seed source under the name its callers use: the value is SplitMixRandom's. */
public class SeedHolder extends app.ui.SplitMixRandom {
}
