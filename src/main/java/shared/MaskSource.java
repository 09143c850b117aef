package shared;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class MaskSource extends app.ui.RandomSource {
}
