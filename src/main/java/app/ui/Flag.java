package app.ui;

/** Marks the helpers that carry a flag found by its (hidden) name. */
public interface Flag {
}
