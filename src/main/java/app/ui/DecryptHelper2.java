package app.ui;

/** StringDecoder under the name its callers use. */
public final class DecryptHelper2 extends StringDecoder {
}
