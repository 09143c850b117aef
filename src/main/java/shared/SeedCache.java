package shared;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public class SeedCache extends app.ui.NativeSeedHolder {
}
