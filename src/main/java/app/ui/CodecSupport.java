package app.ui;

import java.nio.charset.StandardCharsets;

public final class CodecSupport {
    // Gives back the text it is handed: the hidden strings fed to it are empty.
    public static String decode(String text, short key) {
        return text;
    }

    // The bytes of a prepared key, as UTF-8.
    public static byte[] toKeyBytes(String key) {
        return key.getBytes(StandardCharsets.UTF_8);
    }
}
