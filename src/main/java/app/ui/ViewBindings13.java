package app.ui;

/** StringDecoder under the name its callers use. */
public final class ViewBindings13 extends StringDecoder {
}
