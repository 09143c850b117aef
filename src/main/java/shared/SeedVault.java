package shared;

/** Seed source under the name its callers use: the value is RandomSource4's. */
public class SeedVault extends app.ui.RandomSource4 {
}
