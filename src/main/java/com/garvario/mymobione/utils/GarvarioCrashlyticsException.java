/*
 * Builds the messages for a checked exception, either passing a plain string straight through or
 * joining the caller's text with short embedded character sequences that are decoded at runtime.
 * The two-string form gives prefix, decoded separator, suffix. The Context form gives a decoded
 * lead-in, the context's simple class name, a second decoded separator and the message. Each
 * decode walks its literal with StringCursor, picks a CipherOperation per character, shifts the
 * masked value by a key-dependent offset and unmasks it. The keys come from XORing values of the
 * shared seed providers with constants, so the decoded text depends on those providers.
 */
package com.garvario.mymobione.utils;

import android.content.Context;

import app.ui.CipherOperation;
import shared.SeedBank;
import shared.SeedCache;
import app.ui.SeedGenerator;
import shared.SeedHolder;
import shared.SeedStore;
import app.ui.ShortLookup;
import app.ui.StringCursor;
import app.ui.TextDecoder;

public class GarvarioCrashlyticsException extends Exception {
    public GarvarioCrashlyticsException(String s) {
        super(s);
    }

    public GarvarioCrashlyticsException(String s, String s1) {
        super(buildMessage(s, s1));
    }

    public GarvarioCrashlyticsException(Context context, String s) {
        super(buildMessage(context, s));
    }

    private static String buildMessage(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder().append(prefix);
        // The cast to short keeps only the low 16 bits of the XOR result.
        short key = (short) (SeedGenerator.seed() ^ 0x66c8);
        // Decode the embedded text between prefix and suffix
        int[] decoded = new int["L\t-c8".length()];
        StringCursor decoder = new StringCursor("L\t-c8");
        int i = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            CipherOperation op = CipherOperation.forIndex(c);
            // The modulo wraps the table index, so a literal longer than TABLE reuses entries from
            // the start.
            short tableValue = ShortLookup.TABLE[i % ShortLookup.TABLE.length];
            // The offset for each position is the table entry XOR (2 * key + i), so equal input
            // characters at different positions decode differently.
            decoded[i] = op.unmask(op.mask(c) + (tableValue ^ (key + key + i)));
            i++;
        }
        // i counts every character the cursor produced, so it equals the array length and the
        // String is built from all decoded code points.
        return builder.append(new String(decoded, 0, i)).append(suffix).toString();
    }

    private static String buildMessage(Context context, String msg) {
        int firstKey = SeedGenerator.seed() ^ 0x9b801489;
        int secondKey = SeedStore.value() ^ 0x37945769;
        short first = (short) (SeedHolder.value() ^ firstKey);
        short second = (short) (SeedHolder.value() ^ secondKey);
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode("\u001fHh#", first, second))
                .append(context.getClass().getSimpleName());
        int cacheKey = SeedCache.value() ^ 0xcb3cb5d5;
        short key = (short) (SeedBank.value() ^ cacheKey);
        // Decode the embedded text between class name and message
        int[] decoded = new int["M2".length()];
        StringCursor decoder = new StringCursor("M2");
        int i = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            CipherOperation op = CipherOperation.forIndex(c);
            // Unlike the two-string form, no table is used: the offset is just key + i.
            decoded[i] = op.unmask(op.mask(c) + key + i);
            i++;
        }
        return builder.append(new String(decoded, 0, i)).append(msg).toString();
    }
}
