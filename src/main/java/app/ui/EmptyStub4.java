package app.ui;

/**
 * An empty stub
 */
public final class EmptyStub4 {
}
