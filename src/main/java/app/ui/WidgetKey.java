package app.ui;

/** Seed source under the name its callers use: the value is RandomSource2's. */
public class WidgetKey extends RandomSource2 {
}
