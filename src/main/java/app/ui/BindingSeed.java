package app.ui;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public class BindingSeed extends NativeSeedHolder {
}
