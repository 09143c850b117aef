package shared;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public class PadSource extends app.ui.NativeSeedHolder {
}
