/*
 * Builds a digit table once in the static initializer and uses it to convert between bytes and
 * hex-style text. toHex reads that table directly and writes two output bytes per input byte.
 * fromHex and bytesToString hand their per-character or whole-array work to static methods found
 * by reflection, whose class and method names are rebuilt at run time from literals and keys such
 * as XorKey, KeyBase and MaskKey. hexValue is a private char-to-number mapping in the same class.
 * HEX_DIGITS is the only state kept between calls.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Utility methods for converting bytes to hex and vice-versa.
public class HexCodec {
    /**
     * toHex indexes this array with nibble values 0 to 15, so it must hold at least 16 bytes for
     * every input byte to map.
     */
    private static final byte[] HEX_DIGITS;

    static {
        Charset charset = StandardCharsets.UTF_8;
        int seed = MaskSeed.value();
        int mask = ~23478611 & 0x4bff5631 | ~1275024945 & 0x1664153;
        // (~m & s | ~s & m) is m XOR s, so the key is XorKey ^ mask ^ seed, cut to its low 16 bits
        // by the short cast.
        short key = (short) (XorKey.value() ^ (~mask & seed | ~seed & mask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // Both loops add without +: each pass XORs to get the partial sum and carries the AND
            // shifted left. Here shift becomes key + key + key, so key 2 gives 4 + 2 = 6. The next
            // loop then adds index to 3*key + count, which moves each character by three times the
            // key plus its position.
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int offset = shift + count;
            while (index != 0) {
                int sum = offset ^ index;
                index = (offset & index) << 1;
                offset = sum;
            }
            codePoints[count] = mapper.fromIndex(offset);
            count++;
        }
        HEX_DIGITS = new String(codePoints, 0, count).getBytes(charset);
    }

    // Returns the int value of a hex digit, or a fallback value if it's not a hex digit.
    private static int hexValue(char digit) {
        int value = digit;
        if ((0x19a84e25 ^ 0x19a84e15) <= value && value <= ((0x40ba9e1 | 0x40ba9d8) & (~67873249 | ~67873240))) {
            // Each branch uses the same carry loop. Adding -48 here subtracts 48, so an input of
            // 55 becomes 7.
            int delta = -48;
            while (delta != 0) {
                int sum = value ^ delta;
                delta = (value & delta) << 1;
                value = sum;
            }
            return value;
        }
        int upperMask = (0x2cf4db3f | 0x50f65214) & (~754244415 | ~1358320148);
        if (((upperMask | 0x7c02896a) & (~upperMask | ~2080541034)) <= value) {
            int upperKey = MaskKey.value();
            if (value <= (~874775965 & upperKey | ~upperKey & 0x3424059d)) {
                // Returns value - 65 + 10, so 67 gives 12. The upper bound of this range comes
                // from MaskKey at run time.
                int result = value - 65;
                int delta = 10;
                while (delta != 0) {
                    int sum = result ^ delta;
                    delta = (result & delta) << 1;
                    result = sum;
                }
                return result;
            }
        }
        int lowerKey = KeyBase.value();
        int lowerMask = (0x2a05adcb | 0x523bdac4) & (~705015243 | ~1379654340);
        if (((lowerKey | lowerMask) & (~lowerKey | ~lowerMask)) <= value
                && value <= ((0x4c123c4d | 0x4c123c2b) & (~1276263501 | ~1276263467))) {
            // By the identity (a & b) + (a | b) = a + b, this equals v + ~0x60, which is v - 97.
            // Adding 10 then maps 100 to 13.
            int result = (value & ~0x60) + (value | 0xffffff9f);
            int delta = 10;
            while (delta != 0) {
                int sum = result ^ delta;
                delta = (result & delta) << 1;
                result = sum;
            }
            return result;
        }
        // A value outside all three ranges gets a number derived from ShiftKey instead of an
        // exception.
        return ShiftKey.value() ^ 0x34c31547;
    }

    /** Returns a byte array containing the hex representation of the given bytes. */
    public static byte[] toHex(byte[] bytes) {
        byte[] encoded = new byte[bytes.length * 2];
        // (i & 1) + (i | 1) equals i + 1 for every i: 2 gives 0 + 3, and 3 gives 1 + 3.
        for (int i = 0; i < bytes.length; i = (i & 1) + (i | 1)) {
            // Masking with 0xff turns the signed byte into 0..255, so b >>> 4 and b & 0xf both
            // stay within 0..15. For example, -1 gives 15 and 15.
            int b = bytes[i] & 0xff;
            byte[] digits = HEX_DIGITS;
            encoded[i * 2] = digits[b >>> 4];
            int pos = i * 2;
            // pos is always even, so this index is pos + 1, the low-digit slot right after the
            // high digit.
            encoded[(pos & 1) + (pos | 1)] = digits[b & 0xf];
        }
        return encoded;
    }

    /** Returns a byte array containing the raw bytes represented by the given hex string. */
    public static byte[] fromHex(String hexRep) throws Throwable {
        // The output has hexLen / 2 bytes, and an empty string returns an empty array. An odd
        // length makes charAt(1 + i) throw StringIndexOutOfBoundsException on the last character,
        // so the input needs an even length.
        int hexLen = hexRep.length();
        byte[] out = new byte[hexLen / 2];
        for (int i = 0; i < hexLen; i += 2) {
            char hv = hexRep.charAt(i);
            int classMaskBase = 0x75002c5f ^ 0x3774963d;
            int classMask = (classMaskBase | 0x4274f885) & (~classMaskBase | ~1114962053);
            int classSeed = KeyBase.value();
            short classKey = (short) (~classMask & classSeed | ~classSeed & classMask);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            // Rebuilds the class name by stepping each code point back by classKey XOR its
            // position. The class and method lookups repeat for every pair of characters and are
            // never cached.
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey ^ count));
                count = (count & 1) + (count | 1);
            }
            Class<?> hvClass = Class.forName(new String(codePoints, 0, count));
            Class[] hvTypes = {char.class};
            Object[] hvArgs = {hv};
            int nameMask = (0x110e3bb6 | 0x110e748e) & (~286145462 | ~286160014);
            int nameKey = 0x615e1879 ^ 0x36d73a93 ^ 0x5789068e;
            int nameSeed = MaskKey.value();
            int nameSeed2 = MaskKey.value();
            Method hvMethod = hvClass.getDeclaredMethod(StringDecoder.decode("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask),
                    (short) ((nameSeed2 | nameKey) & (~nameSeed2 | ~nameKey))), hvTypes);
            Object hvResult;
            try {
                hvMethod.setAccessible(true);
                hvResult = hvMethod.invoke(null, hvArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception, which is why these methods declare Throwable.
                throw e.getCause();
            }
            // The invoked method must return an Integer; any other result fails this cast with
            // ClassCastException.
            int highVal = (Integer) hvResult;
            char lv = hexRep.charAt(1 + i);
            Class<?> lvClass = Class.forName(TextDecoder.decode("", (short) (BaseKey.value() ^ (0x5d03c5f2 ^ 0x5d03b0cd))));
            Class[] lvTypes = {char.class};
            Object[] lvArgs = {lv};
            int lvMask = 0x79d999dd ^ 0x682712b5 ^ 0x11fef131;
            int lvSeed = XorKey.value();
            Method lvMethod = lvClass.getDeclaredMethod(NameDecoder.decode("", (short) ((lvSeed | lvMask) & (~lvSeed | ~lvMask))), lvTypes);
            Object lvResult;
            try {
                lvMethod.setAccessible(true);
                lvResult = lvMethod.invoke(null, lvArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int lowVal = (Integer) lvResult;
            // Packs the two digit values into one byte: 10 and 15 give 175, which the cast stores
            // as -81.
            out[i / 2] = (byte) (highVal * 16 + lowVal);
        }
        return out;
    }

    /** Returns the given bytes, transformed by a method looked up at runtime, as a String. */
    public static String bytesToString(byte[] bytes) throws Throwable {
        // Mixes the key the same way as the static initializer, but each character here moves back
        // by 3*key + position instead of forward.
        short key = (short) (XorKey.value() ^ (0x1da3680d | 0x1da37711) & (~497248269 | ~497252113));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int add = count;
            while (add != 0) {
                int sum = shift ^ add;
                add = (shift & add) << 1;
                shift = sum;
            }
            codePoints[count] = mapper.fromIndex(index - shift);
            count = (count & 1) + (count | 1);
        }
        Class<?> rawBytesClass = Class.forName(new String(codePoints, 0, count));
        Class[] types = {byte[].class};
        Object[] args = {bytes};
        int methodSeed = ShiftKey.value();
        Method rawBytesMethod = rawBytesClass.getDeclaredMethod(LabelDecoder.decode("",
                (short) (BaseKey.value() ^ (methodSeed | 0xcb3cbd4f) & (~methodSeed | ~-885211825))), types);
        Object result;
        try {
            rawBytesMethod.setAccessible(true);
            result = rawBytesMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] decoded = (byte[]) result;
        // new String uses the platform default charset here, not the UTF-8 chosen for HEX_DIGITS.
        return new String(decoded);
    }

}
