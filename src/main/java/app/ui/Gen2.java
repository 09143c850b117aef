package app.ui;

/** The seed that its callers' constants were made for, under the name they use. */
public class Gen2 extends MersenneTwister {
}
