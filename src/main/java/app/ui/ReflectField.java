package app.ui;

/** The type ViewBindingFactory8.getStaticFieldValue casts the static field it reads to; nothing calls a member on it. */
public interface ReflectField {
}
