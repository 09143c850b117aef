package shared;

/** Seed source under the name its callers use: the value is RandomSource2's. */
public class SaltSource extends app.ui.RandomSource2 {
}
