package app.ui;

/** Marks the helpers that set a field found by its (hidden) name. */
public interface FieldSetter {
}
