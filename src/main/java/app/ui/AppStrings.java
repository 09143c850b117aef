/*
 * Computes eight string constants once, in the static initializer, when the class is first
 * initialized. Four come from decoder classes that take an encoded literal and one or two short
 * keys. The other four are built inline: each value read from a RuntimeSeedAdapter is normalized
 * by the CipherOperation chosen for it, shifted by a key that depends on its index, and mapped
 * back. Keys combine the key classes' value() results with constants using XOR written in longer
 * forms. An exception thrown anywhere here fails class initialization, so the first access to any
 * field raises ExceptionInInitializerError.
 */
package app.ui;

// Each value is decoded once at class load from an encoded literal.
public class AppStrings {
    public static final String shiftDecodedText;
    public static final String indexXorText;
    public static final String tableKeyedText;
    public static final String indexAddedText;
    public static final String offsetDecodedText;
    public static final String indexOffsetText;
    public static final String pairDecodedText;
    public static final String mixDecodedText;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, so this is the native seed XORed with one constant.
        // The same identity, and its twin ~a & b | ~b & a, recurs throughout the initializer.
        final int initialValue = NativeSeedHolder.intSeed() ^ (0x3f2c5f06 | 0xf410a51e) & (~1059872518 | ~-200235746);
        final int shiftSeed = ShiftKey.value();
        // The decoder key is the ShiftKey value XOR initialValue, cut to its low 16 bits by the
        // short cast.
        shiftDecodedText = StringShiftDecoder.decode("", (short) ((shiftSeed | initialValue) & (~shiftSeed | ~initialValue)));
        {
            final int seed = ShiftKey.value();
            final int mask = ~1172216735 & 0x3de0f57c | ~1038153084 & 0x45de9b9f;
            final short key = (short) (MixKey.value() ^ (~mask & seed | ~seed & mask));
            final int[] result = new int["".length()];
            final RuntimeSeedAdapter instance = new RuntimeSeedAdapter("");
            int i = 0;
            while (instance.hasNext()) {
                final int raw = instance.nextChar();
                final CipherOperation op = CipherOperation.of(raw);
                // Each output is unmask(mask(raw) - (i ^ key)). CipherOperation.of picks the
                // operation from raw itself, so mask and unmask must come from that same
                // operation.
                result[i] = op.unmask(op.mask(raw) - (~i & key | ~key & i));
                // increments i by carry-based addition
                int carry = 1;
                // Example with i = 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and
                // carry 0, so i ends as 4.
                while (carry != 0) {
                    final int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            // Only the first i entries of result were written, so the string is built from that
            // prefix.
            indexXorText = new String(result, 0, i);
        }
        {
            final int mask1 = ~1200320077 & 0x579febe4 | ~1470098404 & 0x478b6e4d;
            final int mask2 = ~339696571 & 0xc7a14fa | ~209327354 & 0x143f5bbb;
            final int mask3 = (mask2 | 0x184530a4) & (~mask2 | ~407187620);
            final short key = (short) (ShiftKey.value() ^ (mask1 | 0x1014aec0) & (~mask1 | ~269790912));
            final int seed = ShiftKey.value();
            final short step = (short) (~mask3 & seed | ~seed & mask3);
            final int[] result2 = new int["".length()];
            final RuntimeSeedAdapter iterator = new RuntimeSeedAdapter("");
            int i = 0;
            while (iterator.hasNext()) {
                final int raw = iterator.nextChar();
                final CipherOperation op = CipherOperation.of(raw);
                int rot = op.mask(raw);
                final short[] values = ShortLookup.values;
                // The table value repeats every values.length indexes. An empty table makes the
                // modulo throw ArithmeticException.
                final short someShort = values[i % values.length];
                // (key & key) + (key | key) is key + key, so offset = 2 * key + i * step.
                final int offset = (key & key) + (key | key) + i * step;
                int sum = ~offset & someShort | ~someShort & offset;
                // Adds rot to sum using XOR and carry. With sum 5 and rot 3: 6 and 2, then 4 and
                // 4, then 0 and 8, then 8, which is 5 + 3.
                while (rot != 0) {
                    final int carry = sum ^ rot;
                    rot = (sum & rot) << 1;
                    sum = carry;
                }
                result2[i] = op.unmask(sum);
                i++;
            }
            tableKeyedText = new String(result2, 0, i);
        }
        {
            final int seed = MixKey.value();
            final short key2 = (short) (OffsetKey.value() ^ (~-932463277 & seed | ~seed & 0xc86bbd53));
            final int[] result3 = new int["".length()];
            final RuntimeSeedAdapter instance3 = new RuntimeSeedAdapter("");
            int i = 0;
            while (instance3.hasNext()) {
                final int raw = instance3.nextChar();
                final CipherOperation op = CipherOperation.of(raw);
                int rot = op.mask(raw);
                int acc = key2;
                int mask = i;
                // The first loop adds i to key2 and the second adds the masked character, so the
                // output is unmask(mask(raw) + key2 + i).
                while (mask != 0) {
                    final int carry = acc ^ mask;
                    mask = (acc & mask) << 1;
                    acc = carry;
                }
                while (rot != 0) {
                    final int carry = acc ^ rot;
                    rot = (acc & rot) << 1;
                    acc = carry;
                }
                result3[i] = op.unmask(acc);
                ++i;
            }
            indexAddedText = new String(result3, 0, i);
        }
        final int initialValue4 = 0x5b3bc5b7 ^ 0x58224f69;
        final int mask4 = ~52014612 & initialValue4 | ~initialValue4 & 0x319ae14;
        final int saltSeed = SaltKey.value();
        offsetDecodedText = StringOffsetDecoder.decode("", (short) (~mask4 & saltSeed | ~saltSeed & mask4));
        {
            final int keySeed1 = (0x4645b66c | 0x3a940471) & (~1178973804 | ~982778993) ^ 0x7cd1d386;
            final int offsetSeed = OffsetKey.value();
            final int keySeed2 = ~-1970064224 & 0x708889e4 | ~1887996388 & 0x8a9334a0;
            final int stepSeed = StepKey.value();
            final short key4 = (short) ((stepSeed | keySeed1) & (~stepSeed | ~keySeed1));
            final short key5 = (short) (StepKey.value() ^ (~keySeed2 & offsetSeed | ~offsetSeed & keySeed2));
            final int[] result6 = new int["".length()];
            final RuntimeSeedAdapter instance6 = new RuntimeSeedAdapter("");
            int i = 0;
            while (instance6.hasNext()) {
                final int raw = instance6.nextChar();
                final CipherOperation decOp = CipherOperation.of(raw);
                final int rot = decOp.mask(raw);
                int acc = key4;
                int mask = i;
                while (mask != 0) {
                    final int carry = acc ^ mask;
                    mask = (acc & mask) << 1;
                    acc = carry;
                }
                // acc holds key4 + i from the loop above, so the output is unmask(mask(raw) - key4
                // - i - key5).
                result6[i] = decOp.unmask(rot - acc - key5);
                // (i & 1) + (i | 1) equals i + 1. For i = 2 this is 0 + 3.
                i = (i & 1) + (i | 1);
            }
            indexOffsetText = new String(result6, 0, i);
        }
        final int mixSeed = MixKey.value();
        final int keySeed5 = 0x7611156 ^ 0x30f53e27;
        final int maskSeed = MaskKey.value();
        final int keySeed6 = ~900331956 & 0x6fcc4a5b | ~1875659355 & 0x35a9f9b4;
        final int keySeed7 = ~keySeed6 & maskSeed | ~maskSeed & keySeed6;
        final short key6 = (short) (SaltKey.value() ^ (mixSeed | keySeed5) & (~mixSeed | ~keySeed5));
        final int saltSeed2 = SaltKey.value();
        // Both keys start from SaltKey. The first XORs it with MixKey and a constant, the second
        // XORs it with MaskKey and another constant.
        pairDecodedText = StringPairDecoder.decode("", key6, (short) ((saltSeed2 | keySeed7) & (~saltSeed2 | ~keySeed7)));
        final int keySeed9 = ~1482772851 & 0x58617135 | ~1482780981 & 0x58615173;
        final int keySeed10 = (0x7a67d841 | 0x7a67cc7a) & (~2053625921 | ~2053622906);
        final int pad = PadKey.value();
        final int pad2 = PadKey.value();
        // Each key XORs its own PadKey.value() read with a separate constant.
        mixDecodedText = StringMixDecoder.decode("", (short) ((pad | keySeed9) & (~pad | ~keySeed9)),
                (short) ((pad2 | keySeed10) & (~pad2 | ~keySeed10)));
    }
}
