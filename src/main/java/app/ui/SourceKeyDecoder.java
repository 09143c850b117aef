package app.ui;

/** StringDecoder under the name its callers use. */
public final class SourceKeyDecoder extends StringDecoder {
}
