package shared;

/** Seed source under the name its callers use: the value is RandomSource3's. */
public class NoiseSource extends app.ui.RandomSource3 {
}
