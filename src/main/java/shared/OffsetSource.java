package shared;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class OffsetSource extends app.ui.RandomSource {
}
