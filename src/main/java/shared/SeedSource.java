package shared;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class SeedSource extends app.ui.RandomSource {
}
