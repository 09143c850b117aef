package shared;

/** Seed source under the name its callers use: the value is RandomSource4's. */
public class BaseSource extends app.ui.RandomSource4 {
}
