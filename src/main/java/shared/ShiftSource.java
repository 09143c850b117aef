package shared;

/** Seed source under the name its callers use: the value is RandomSource's. */
public class ShiftSource extends app.ui.RandomSource {
}
