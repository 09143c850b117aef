/*
 * A two-word block codec whose rounds and byte transfers all run through methods looked up by
 * reflection. The constructor invokes a method found at run time on this instance with the key and
 * keeps its int[] result in table, with a clone in keyTable. expandKey builds an int[] schedule
 * from key bytes when the key length is one the dispatcher's configuration accepts. encode and
 * decode each read two halfLength-byte words, run one round per table entry (encode from the last
 * index down, decode from index 0 up), and write the two words back. Helper classes and methods
 * are found by names built from shifted code points, and exceptions from invoked methods are
 * unwrapped and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Holds one round table per instance. encode, decode and reset read or overwrite that table in
 * place, so a shared instance is not independent per caller.
 */
public class ScrambleCipher implements ByteCodec {

    /**
     * Round keys used by encode and decode, one round per entry. reset rewrites its entries from
     * keyTable rather than replacing the array.
     */
    private final int[] table;
    /**
     * Copy of the table taken right after construction, kept only so reset can restore the
     * original values.
     */
    private final int[] keyTable;
    /**
     * Supplies halfLength (bytes per word), stride and columnCount (the two rotation-style
     * arguments), rowCount and size. Its configuration method, looked up at run time, also
     * supplies the accepted key lengths.
     */
    private final ReflectiveDispatcher2 config;

    /**
     * Builds the round table from key by invoking, on this instance, a method found by name that
     * takes one byte[] and returns an int[]. Any exception that method throws reaches the caller
     * unwrapped, so a rejected key length surfaces as that method's own exception and not as an
     * InvocationTargetException.
     */
    public ScrambleCipher(byte[] key, ReflectiveDispatcher2 dispatch)
            throws Throwable {
        // Set before the reflective call because the method is invoked on this instance, and any
        // read of config inside it would otherwise see null.
        this.config = dispatch;
        // the key schedule is looked up and called by names decoded at run time
        int mask = (0x6eb6472c | 0x3ab94350) & (~1857439532 | ~985219920);
        // Mask arithmetic mixed with a seed value. Only the low 16 bits of classMask ^ classSeed
        // survive the cast to short that makes classKey.
        int classMask = ~1410281376 & mask | ~mask & 0x540f2fa0;
        int classSeed = KeySeed.value();
        short classKey = (short) (classMask ^ classSeed);
        int[] classChars = new int["".length()];
        CodePointReader classSource = new CodePointReader("");
        int classLength = 0;
        // Each code point is mapped to a code, lowered by classKey XOR its position, and mapped
        // back. A different seed therefore yields a different name. classLength counts the chars
        // written and bounds the String built below.
        while (classSource.hasNext()) {
            int point = classSource.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            classChars[classLength] = mapper.fromCode(mapper.toCode(point) - (classKey ^ classLength));
            classLength++;
        }
        // Class.forName throws ClassNotFoundException when the assembled name matches no loadable
        // class. The constructor declares Throwable, so that exception reaches the caller.
        Class<?> cls = Class.forName(new String(classChars, 0, classLength));

        int keySeed = KeySeed.value();
        // (a | b) & (~a | ~b) equals a ^ b, and here the decimal operand is the complement of the
        // hex one. methodMask is therefore keySeed XOR a constant. The same shape recurs in many
        // mask expressions below.
        int methodMask = (keySeed | 0x9b802a52) & (~keySeed | ~-1686099374);
        int stepMask = (0x2b4afddf | 0x4fb7def6) & (~726334943 | ~1337450230) ^ 0x64fd6edc;
        int baseSeed = NameSeed.value();
        short baseKey = (short) (baseSeed ^ methodMask);
        int stepSeed = NameSeed.value();
        short stepKey = (short) (stepMask ^ stepSeed);
        int[] methodChars = new int["".length()];
        CodePointReader methodSource = new CodePointReader("");
        int methodLength = 0;
        while (methodSource.hasNext()) {
            int point = methodSource.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            int code = mapper.toCode(point);
            short[] offsets = ShiftTable.OFFSETS;
            short offset = offsets[methodLength % offsets.length];
            // The shift grows linearly with position: entry i adds 2 * baseKey + i * stepKey. For
            // example, baseKey 3 and stepKey 5 give 6, 11, 16 for i = 0, 1, 2, before the XOR with
            // the cycling offset from ShiftTable.OFFSETS.
            int shift = baseKey + baseKey + methodLength * stepKey;
            methodChars[methodLength] = mapper.fromCode((offset ^ shift) + code);
            methodLength++;
        }
        // getDeclaredMethod sees only methods declared on cls itself, not inherited ones, and the
        // parameter list must be exactly one byte[]. Otherwise it throws NoSuchMethodException.
        Method m = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), byte[].class);
        Object result;
        try {
            // setAccessible is needed when the resolved method is not public. Without it, invoke
            // would throw IllegalAccessException.
            m.setAccessible(true);
            result = m.invoke(this, new Object[] {key});
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception in place of the reflective wrapper, so
            // callers never need to inspect InvocationTargetException.
            throw e.getCause();
        }
        // The result must be an int[]; any other type fails here with ClassCastException. keyTable
        // is a separate array, so later writes to table leave it untouched for reset.
        table = (int[]) result;
        keyTable = table.clone();
    }

    /**
     * Computes left | right, written as left + right - (left & right), which equals OR for any
     * ints. The width is halfLength * 8: with halfLength 4, 0x80000001 rotated by 1 gives
     * 0x00000002 | 0x00000001 = 3. Java masks shift counts to five bits, so bits 0 turns value >>>
     * 32 into value >>> 0 and returns value unchanged. For widths below 32, bits that value <<
     * bits moves past the width are kept.
     */
    private int rotateLeft(int value, int bits) {
        int left = value << bits;
        int right = value >>> config.halfLength * 8 - bits;
        return left + right - (left & right);
    }

    /**
     * ~(~and & ~and1) is and | and1 by De Morgan, so the result is value >>> bits OR value <<
     * (width - bits). For example, with width 32, 3 rotated right by 1 gives 1 | 0x80000000 =
     * 0x80000001.
     */
    private int rotateRight(int value, int bits) {
        int and = value >>> bits;
        int and1 = value << (config.halfLength * 8 - bits);
        return ~(~and & ~and1);
    }

    /**
     * Builds the schedule when key.length equals one of the sizes returned by the dispatcher's
     * configuration method. The first equal size wins, so duplicate sizes change nothing. With no
     * match, including an empty size list, it throws IllegalArgumentException whose message lists
     * the accepted sizes.
     */
    private int[] expandKey(byte[] key) throws Throwable {
        ReflectiveDispatcher2 dispatch = config;
        int mask = 0x2b6fd862 ^ 0x32eb8b70;
        int nameMask = ~428113260 & mask | ~mask & 0x19847d6c;
        int typeSeed = TypeSeed.value();
        // The class name comes from TextDecoder.decode with a short key built from a seed. The
        // no-argument method is then found with getMethod, which sees public methods only,
        // inherited ones included.
        Class<?> cls = Class.forName(TextDecoder.decode("", (short) (typeSeed ^ nameMask)));
        int sizesMask = RandomSource.getSeedInt() ^ 0x5e408c0;
        int shiftSeed = RandomSource.getSeedInt();
        short sizesKey = (short) (sizesMask ^ shiftSeed);
        int[] sizesChars = new int["".length()];
        CodePointReader sizesSource = new CodePointReader("");
        int sizesLength = 0;
        while (sizesSource.hasNext()) {
            int point = sizesSource.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            int code = mapper.toCode(point);
            short[] offsets = ShiftTable.OFFSETS;
            short offset = offsets[sizesLength % offsets.length];
            int shift = sizesKey + sizesKey + sizesLength;
            sizesChars[sizesLength] = mapper.fromCode((offset ^ shift) + code);
            sizesLength++;
        }
        Method configMethod = cls.getMethod(new String(sizesChars, 0, sizesLength));
        Object result;
        try {
            configMethod.setAccessible(true);
            // Invoked on dispatch, so the method must be an instance method that dispatch's type
            // has. Its result must be an int[] for the cast below.
            result = configMethod.invoke(dispatch);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // key lengths the configuration accepts
        int[] keySizes = (int[]) result;
        int count = keySizes.length;
        int matchIndex = 0;
        // Linear scan over the accepted sizes. On the first equal size the schedule is built and
        // returned from inside the loop, so matchIndex++ runs only after a mismatch.
        while (matchIndex < count) {
            int keySize = keySizes[matchIndex];
            if (key.length == keySize) {
                int blockSize = config.halfLength;
                // The key is split into words of halfLength bytes, and only the first words *
                // blockSize bytes are read. With blockSize 4, a 10-byte key gives words = 2, and
                // its last two bytes never reach the schedule. exp gets rowCount + words - 2
                // entries.
                int words = key.length / blockSize;
                int[] exp = new int[config.rowCount + words - 2];
                // Byte offset of the last whole word; for example, 12 for a 16-byte key with
                // blockSize 4.
                int lastOffset = (words - 1) * blockSize;

                int readerMaskA = ~1131643703 & 0x43739ce5 | ~1131650277 & 0x43738337;
                int readerMaskB = ~1988578875 & 0x5cfc9d7 | ~97503703 & 0x76874e3b;
                int readerMaskC = ~1934146159 & readerMaskB | ~readerMaskB & 0x7348ba6f;
                int readerSeedA = TableSeed.value();
                short readerKeyA = (short) (readerMaskA ^ readerSeedA);
                int readerSeedB = TableSeed.value();
                short readerKeyB = (short) (readerSeedB ^ readerMaskC);
                int[] readerChars = new int["".length()];
                CodePointReader readerSource = new CodePointReader("");
                int readerLength = 0;
                // Builds the reader class name: each code is lowered by readerKeyA plus its
                // position, then by readerKeyB.
                while (readerSource.hasNext()) {
                    int point = readerSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    int code = mapper.toCode(point);
                    readerChars[readerLength] = mapper.fromCode(code - (readerKeyA + readerLength) - readerKeyB);
                    readerLength++;
                }
                Class<?> readerClass = Class.forName(new String(readerChars, 0, readerLength));
                // Slot 0 holds byte[], slot 1 holds int, and a further int goes at an index
                // computed below. getDeclaredMethod matches parameter types exactly, so this order
                // must equal the reader method's order.
                Class<?>[] readTypes = new Class<?>[(0x691aa7f6 | 0x573f8fde) & (~1763354614 | ~1463783390) ^ 0x3e25282b];
                readTypes[0] = byte[].class;
                readTypes[1] = int.class;
                int typeMask = 0x46334d05 ^ 0x5dcb5e57;
                readTypes[(typeMask | 0x1bf81350) & (~typeMask | ~469242704)] = int.class;
                // The arguments follow readTypes slot for slot: the key, the byte offset of the
                // word to read, and the word length.
                Object[] readArgs = new Object[0x6c72545 ^ 0x7ae3cadd ^ 0x7c24ef9b];
                readArgs[0] = key;
                readArgs[1] = lastOffset;
                readArgs[0x7432b2bf ^ 0x29dd0f62 ^ 0x5defbddf] = blockSize;
                int readNameMask = 0x3168a022 ^ 0x56a359f3 ^ 0x67cb91a8;
                short readKeyA = (short) (KeySeed.value() ^ ((0x6eeedf06 | 0x1cba5e5b) & (~1861148422 | ~481975899) ^ 0x725483e9));
                int readSeed = KeySeed.value();
                short readKeyB = (short) (readSeed ^ readNameMask);
                int[] readChars = new int["".length()];
                CodePointReader readSource = new CodePointReader("");
                int readLength = 0;
                while (readSource.hasNext()) {
                    int point = readSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    int code = mapper.toCode(point);
                    // Here the shift is added, not subtracted: code + readKeyA + readKeyB +
                    // position. The direction and the keys differ from the earlier name loops.
                    readChars[readLength] = mapper.fromCode(readKeyA + readLength + code + readKeyB);
                    readLength++;
                }
                Method trans1 = readerClass.getDeclaredMethod(new String(readChars, 0, readLength), readTypes);
                Object firstWord;
                try {
                    trans1.setAccessible(true);
                    // A null receiver means the reader method must be static. Its Integer result
                    // becomes exp[0], the word starting at lastOffset.
                    firstWord = trans1.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                exp[0] = (Integer) firstWord;

                // key words, read from the end of the key
                int[] phase1Arr = new int[words];
                int step = 0;
                // Runs words - 1 times. A one-word key skips it, leaving phase1Arr as a single
                // zero slot.
                while (step < -1 + words) {
                    int offset = (words - step - 2) * blockSize;
                    int wordMaskA = 0x10b9de35 ^ 0xef4610fd;
                    int wordMaskB = 0x44a1f90 ^ 0xfbb59e1b;
                    int wordSeedA = FieldSeed.value();
                    short wordKeyA = (short) (wordMaskA ^ wordSeedA);
                    int wordSeedB = FieldSeed.value();
                    short wordKeyB = (short) (wordMaskB ^ wordSeedB);
                    int[] wordChars = new int["".length()];
                    CodePointReader wordSource = new CodePointReader("");
                    int wordLength = 0;
                    while (wordSource.hasNext()) {
                        int point = wordSource.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        int code = mapper.toCode(point);
                        // Lowers each code by wordKeyA plus its position, then adds wordKeyB back.
                        // Both keys come from FieldSeed.value() XOR a mask.
                        int shifted = code - (wordKeyA + wordLength);
                        wordChars[wordLength] = mapper.fromCode(shifted + wordKeyB);
                        wordLength++;
                    }
                    Class<?> wordClass = Class.forName(new String(wordChars, 0, wordLength));
                    Class<?>[] sig = new Class<?>[(~1530699734 & 0x13b089c1 | ~330336705 & 0x5b3c9fd6) ^ 0x488c1614];
                    sig[0] = byte[].class;
                    sig[1] = int.class;
                    int sigMask = (0x14f3d5b2 | 0x7ff00ab1) & (~351524274 | ~2146437809);
                    sig[(sigMask | 0x6b03df01) & (~sigMask | ~1795415809)] = int.class;
                    int argsMask = 0xddf6a1e ^ 0x2011e561;
                    Object[] args = new Object[(argsMask | 0x2dce8f7c) & (~argsMask | ~768511868)];
                    args[0] = key;
                    args[1] = offset;
                    args[0xb949d29 ^ 0xb949d2b] = blockSize;
                    int trans2Mask = (0x245d414b | 0x3c2f4b60) & (~610091339 | ~1009732448) ^ 0x18724a1c;
                    short trans2Key = (short) (TableSeed.value() ^ (~2092484908 & 0x7cb885ca | ~2092467658 & 0x7cb8c92c));
                    int trans2Seed = TableSeed.value();
                    // CrossDecoder.decode takes two short keys, each a TableSeed value XOR a mask.
                    // The method it names must match sig exactly.
                    Method trans2 = wordClass.getDeclaredMethod(CrossDecoder.decode("", trans2Key,
                            (short) (trans2Mask ^ trans2Seed)), sig);
                    Object wordResult;
                    try {
                        trans2.setAccessible(true);
                        // Static call, like the reader for exp[0]. The offset argument moves
                        // backwards through the key on each step.
                        wordResult = trans2.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    phase1Arr[step] = (Integer) wordResult;
                    step++;
                }

                // Each pass fills exp[idx1 + 1]. The loop returns exp once idx1 reaches exp.length
                // - 1, so every entry after exp[0] has been written; a one-entry exp is returned
                // at once. The loop needs words > 0, because idx1 % words divides by words.
                int idx1 = 0;
                while (true) {
                    int total = exp.length;
                    if (idx1 >= total - 1) {
                        return exp;
                    }
                    // p2 trails the slot read as a by one position, cyclically. With words 4, idx1
                    // = 0, 1, 2, 3 reads slots 0, 1, 2, 3 and writes slots 3, 0, 1, 2.
                    int p2 = (idx1 + words - 1) % words;
                    int a = phase1Arr[idx1 % words];
                    int d = config.stride;
                    short leftKeyA = (short) (RandomSource.getSeedInt() ^ (~-1324499152 & 0x4ef24d80 | ~1324502400 & 0xb10dbf30));
                    short leftKeyB = (short) (RandomSource.getSeedInt() ^ ((~1594534187 & 0x3420001a | ~874512410 & 0x5f0aa92b) ^ 0x94d527a0));
                    int[] leftChars = new int["".length()];
                    CodePointReader leftSource = new CodePointReader("");
                    int leftLength = 0;
                    while (leftSource.hasNext()) {
                        int point = leftSource.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        int code = mapper.toCode(point);
                        leftChars[leftLength] = mapper.fromCode(leftKeyA + leftLength + code - leftKeyB);
                        leftLength++;
                    }
                    Class<?> cls2 = Class.forName(new String(leftChars, 0, leftLength));
                    Class<?>[] leftTypes = new Class<?>[(0x79669e08 | 0x79669e0a) & (~2036768264 | ~2036768266)];
                    leftTypes[0] = int.class;
                    leftTypes[1] = int.class;
                    Object[] leftArgs = new Object[0x14ba8f0 ^ 0x14ba8f2];
                    leftArgs[0] = a;
                    leftArgs[1] = d;
                    int leftMaskA = (0xd94453f | 0x5738cdff) & (~227820863 | ~1463340543);
                    int leftMaskB = (leftMaskA | 0xa55300bc) & (~leftMaskA | ~-1521286980);
                    int leftSeed = ValueSeed.value();
                    Method trans3 = cls2.getDeclaredMethod(AxisDecoder.decode("", (short) (leftMaskB ^ leftSeed),
                            (short) (ValueSeed.value() ^ (~-2062905953 & 0x7af542b0 | ~2062893744 & 0x850a8d9f))), leftTypes);
                    Object leftResult;
                    try {
                        trans3.setAccessible(true);
                        // Invoked on this instance with (a, stride). Its int result plus
                        // exp[idx1], XOR the round number idx1, overwrites phase1Arr[p2]. Int
                        // addition wraps on overflow.
                        leftResult = trans3.invoke(this, leftArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int sum = ((Integer) leftResult).intValue() + exp[idx1];
                    phase1Arr[p2] = sum ^ idx1;

                    int next = idx1 + 1;
                    // c is the entry fixed on the previous pass, or exp[0] on the first. Each new
                    // entry therefore chains from the one before it and from the key word just
                    // mixed.
                    int c = exp[idx1];
                    int cols = config.columnCount;
                    int colsMaskA = (0x2adfdf11 | 0x51ae2903) & (~719314705 | ~1370368259);
                    int colsMaskB = ~-2071041934 & colsMaskA | ~colsMaskA & 0x848e6872;
                    int colsSeed = RandomSource.getSeedInt();
                    short colsKey = (short) (colsMaskB ^ colsSeed);
                    int[] colsChars = new int["".length()];
                    CodePointReader colsSource = new CodePointReader("");
                    int colsLength = 0;
                    while (colsSource.hasNext()) {
                        int point = colsSource.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        colsChars[colsLength] = mapper.fromCode(mapper.toCode(point) - (colsKey + colsLength));
                        colsLength++;
                    }
                    Class<?> cls3 = Class.forName(new String(colsChars, 0, colsLength));
                    Class<?>[] colsTypes = new Class<?>[0x79b6a741 ^ 0x6605475a ^ 0x1fb3e019];
                    colsTypes[0] = int.class;
                    colsTypes[1] = int.class;
                    int colsArgsMask = (0x259f502b | 0x39a01065) & (~631197739 | ~966791269);
                    Object[] colsArgs = new Object[~473907276 & colsArgsMask | ~colsArgsMask & 0x1c3f404c];
                    colsArgs[0] = c;
                    colsArgs[1] = cols;
                    short trans4KeyA = (short) (TableSeed.value() ^ ((0x6ebc553c | 0x5b93a6a6) & (~1857836348 | ~1536403110) ^ 0x352fbff1));
                    short trans4KeyB = (short) (TableSeed.value() ^ (0x7d93ee63 ^ 0x1340fb8f ^ 0x6ed3791b));
                    int[] trans4Chars = new int["".length()];
                    CodePointReader trans4Source = new CodePointReader("");
                    int trans4Length = 0;
                    while (trans4Source.hasNext()) {
                        int point = trans4Source.next();
                        GlyphMapper mapper = GlyphMapper.of(point);
                        int code = mapper.toCode(point);
                        short[] offsets = ShiftTable.OFFSETS;
                        short offset = offsets[trans4Length % offsets.length];
                        int shift = trans4Length * trans4KeyB + trans4KeyA;
                        // Subtracts offset ^ (position * trans4KeyB + trans4KeyA), so the
                        // per-position step is trans4KeyB and the base is trans4KeyA.
                        trans4Chars[trans4Length] = mapper.fromCode(code - (offset ^ shift));
                        trans4Length++;
                    }
                    Method trans4 = cls3.getDeclaredMethod(new String(trans4Chars, 0, trans4Length), colsTypes);
                    Object trans4Obj;
                    try {
                        trans4.setAccessible(true);
                        // Called on this instance with (c, columnCount). The result XOR the
                        // freshly written phase1Arr[p2] becomes exp[next].
                        trans4Obj = trans4.invoke(this, colsArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    exp[next] = ((Integer) trans4Obj).intValue() ^ phase1Arr[p2];
                    idx1++;
                }
            }
            matchIndex++;
        }

        // Reached only when no accepted size matched. Builds a message from a decoded prefix,
        // Arrays.toString(keySizes) (for sizes 8 and 16 that part reads [8, 16]), and a decoded
        // suffix.
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (ValueSeed.value() ^ (~-559128522 & 0x2153e48c | ~559146124 & 0xdeac6036));
        int[] prefixChars = new int["".length()];
        CodePointReader prefixSource = new CodePointReader("");
        int prefixLength = 0;
        while (prefixSource.hasNext()) {
            int point = prefixSource.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            int code = mapper.toCode(point);
            short[] offsets = ShiftTable.OFFSETS;
            // + binds tighter than ^, so each code is lowered by the offset XOR (prefixKey +
            // prefixLength), not by (offset ^ prefixKey) + prefixLength.
            prefixChars[prefixLength] = mapper.fromCode(code - (offsets[prefixLength % offsets.length] ^ prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder message = builder.append(new String(prefixChars, 0, prefixLength)).append(Arrays.toString(keySizes));
        short suffixKey = (short) (SignSeed.value() ^ (~1084332762 & 0x40a1b170 | ~1084338544 & 0x40a19ada));
        int[] suffixChars = new int["".length()];
        CodePointReader suffixSource = new CodePointReader("");
        int suffixLength = 0;
        while (suffixSource.hasNext()) {
            int point = suffixSource.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            // The suffix shift is suffixKey XOR position, added to the code, unlike the
            // subtraction used for the prefix.
            suffixChars[suffixLength] = mapper.fromCode((suffixKey ^ suffixLength) + mapper.toCode(point));
            suffixLength++;
        }
        String text = message.append(new String(suffixChars, 0, suffixLength)).toString();
        // Thrown only after every accepted size has been compared, so the caller always sees the
        // full list in the message.
        throw new IllegalArgumentException(text);
    }

    /**
     * Reads two words from arr at pos and pos + halfLength, runs one round per table entry from
     * the last index down to 0, and writes left, then right, to arrCopy at posCopy and posCopy +
     * halfLength. Returns 2 * halfLength, the number of bytes read and written. Every Throwable,
     * checked or not, leaves through sneakyThrow.
     */
    @Override
    public int encode(byte[] arr, int pos, byte[] arrCopy, int posCopy)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int blockLen = config.halfLength;
            int keySeed = KeySeed.value();
            int firstMask = (keySeed | 0x9b806199) & (~keySeed | ~-1686085223);
            int nameSeed = NameSeed.value();
            short firstKey = (short) (nameSeed ^ firstMask);
            int[] firstChars = new int["".length()];
            CodePointReader firstSource = new CodePointReader("");
            int firstLength = 0;
            while (firstSource.hasNext()) {
                int point = firstSource.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                // firstKey is added twice, plus the position: for example, firstKey 2 shifts the
                // codes down by 4, 5, 6 for positions 0, 1, 2.
                firstChars[firstLength] = mapper.fromCode(mapper.toCode(point) - (firstKey + firstKey + firstLength));
                firstLength++;
            }
            Class<?> cls = Class.forName(new String(firstChars, 0, firstLength));
            int typesSeed = TableSeed.value();
            // ~C & s | ~s & C is s XOR C for the same constant C in hex and decimal, so the array
            // length is TableSeed.value() XOR a constant. The slot index below uses the same seed,
            // so length and index move together with that value.
            Class<?>[] types = new Class<?>[~932469196 & typesSeed | ~typesSeed & 0x379459cc];
            types[0] = byte[].class;
            types[1] = int.class;
            types[TableSeed.value() ^ 0x379459cd] = int.class;
            Object[] args = new Object[ValueSeed.value() ^ (0x5d723e44 ^ 0x717ec7d)];
            args[0] = arr;
            args[1] = pos;
            int argsSeed = TableSeed.value();
            int argsMask = (0x7dbcdf06 | 0x4a2886cb) & (~2109529862 | ~1244169931);
            args[argsSeed ^ argsMask] = blockLen;
            int m1Mask = FieldSeed.value() ^ 0xcb3cff5d;
            int m1Seed = TableSeed.value();
            Method m1 = cls.getDeclaredMethod(JoinDecoder.decode("", (short) (m1Seed ^ m1Mask)), types);
            Object result;
            try {
                m1.setAccessible(true);
                // Static reader call. Its Integer result is the first word, left.
                result = m1.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int left = (Integer) result;
            // pos is the parameter's local copy, so advancing it to the second word does not
            // affect the caller.
            pos += blockLen;

            int secondMask = 0x62ee205b ^ 0x62ee7f82;
            int signSeed = SignSeed.value();
            Class<?> cls1 = Class.forName(KindDecoder.decode("", (short) (signSeed ^ secondMask)));
            Class<?>[] sig1 = new Class<?>[0x5db576af ^ 0x5db576ac];
            sig1[0] = byte[].class;
            sig1[1] = int.class;
            sig1[(0xc53dd3 | 0xb7a4d06) & (~12926419 | ~192564486) ^ 0xbbf70d7] = int.class;
            Object[] args1 = new Object[(0x3b65893d | 0x5424330e) & (~996510013 | ~1411658510) ^ 0x6f41ba30];
            args1[0] = arr;
            args1[1] = pos;
            args1[0x1fce679a ^ 0x1fce6798] = blockLen;
            int m2MaskA = ~457986103 & 0x2265ae2 | ~36068066 & 0x1b4c5037;
            int m2MaskB = ~426381594 & m2MaskA | ~m2MaskA & 0x196a111a;
            int m2Seed = NameSeed.value();
            short m2Key = (short) (m2MaskB ^ m2Seed);
            int[] m2Chars = new int["".length()];
            CodePointReader m2Source = new CodePointReader("");
            int m2Length = 0;
            while (m2Source.hasNext()) {
                int point = m2Source.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                int shift = m2Key + m2Key + m2Length;
                m2Chars[m2Length] = mapper.fromCode(shift + code);
                // Adds 2 * m2Key + position to each code, the mirror image of the subtraction used
                // for the first reader's name.
                m2Length++;
            }
            Method m2 = cls1.getDeclaredMethod(new String(m2Chars, 0, m2Length), sig1);
            Object resultObj;
            try {
                m2.setAccessible(true);
                resultObj = m2.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) resultObj;

            // rounds run over the key table backwards
            for (int round = table.length - 1; round >= 0; round--) {
                // mixed must combine both words before left is reassigned from the call's result a
                // few steps below.
                int mixed = right ^ left;
                int cols = config.columnCount;
                int leftMask = 0x3b9ffc14 ^ 0xc4600026;
                int leftSeed = ValueSeed.value();
                short leftKey = (short) (leftMask ^ leftSeed);
                int[] leftChars = new int["".length()];
                CodePointReader leftSource = new CodePointReader("");
                int leftLength = 0;
                while (leftSource.hasNext()) {
                    int point = leftSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    leftChars[leftLength] = mapper.fromCode(mapper.toCode(point) - (leftLength ^ leftKey));
                    leftLength++;
                }
                Class<?> cls2 = Class.forName(new String(leftChars, 0, leftLength));
                Class<?>[] sig2 = new Class<?>[(0x7cfe6823 | 0x7cfe6821) & (~2097047587 | ~2097047585)];
                sig2[0] = int.class;
                sig2[1] = int.class;
                Object[] args2 = new Object[~224042253 & 0xd5a9d0f | ~224042255 & 0xd5a9d0d];
                args2[0] = mixed;
                args2[1] = cols;
                int m3MaskA = 0x231d4045 ^ 0x3f363e77;
                int m3MaskB = (m3MaskA | 0x1c2b04e7) & (~m3MaskA | ~472581351);
                int m3MaskC = 0x2d04f1c4 ^ 0x2d04dc3f;
                int m3SeedA = TableSeed.value();
                int m3SeedB = TableSeed.value();
                Method m3 = cls2.getDeclaredMethod(KeyDecoder.decode("", (short) (m3SeedA ^ m3MaskB),
                        (short) (m3MaskC ^ m3SeedB)), sig2);
                Object rotated;
                try {
                    m3.setAccessible(true);
                    // Invoked on this instance with (right ^ left, columnCount). The int result
                    // replaces left for the rest of the round.
                    rotated = m3.invoke(this, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                left = (Integer) rotated;
                int roundKey = table[round];
                // diff uses the new left, so this half-step must follow the one above. (roundKey ^
                // right) - left wraps on int overflow rather than failing.
                int diff = (roundKey ^ right) - left;
                int stride = config.stride;
                int rightMaskA = 0x64fd1e4 ^ 0x4365ab62;
                int rightMaskB = (rightMaskA | 0x452a1530) & (~rightMaskA | ~1160385840);
                int rightSeed = SignSeed.value();
                short rightKey = (short) (rightMaskB ^ rightSeed);
                int[] rightChars = new int["".length()];
                CodePointReader rightSource = new CodePointReader("");
                int rightLength = 0;
                while (rightSource.hasNext()) {
                    int point = rightSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    int code = mapper.toCode(point);
                    rightChars[rightLength] = mapper.fromCode(rightKey + rightLength + code);
                    rightLength++;
                }
                Class<?> cls3 = Class.forName(new String(rightChars, 0, rightLength));
                int sig3Mask = ~1815107418 & 0x53c011c1 | ~1405096385 & 0x6c30575a;
                Class<?>[] sig3 = new Class<?>[(sig3Mask | 0x3ff04699) & (~sig3Mask | ~1072711321)];
                sig3[0] = int.class;
                sig3[1] = int.class;
                Object[] args3 = new Object[(0x754c2741 | 0x754c2743) & (~1967925057 | ~1967925059)];
                args3[0] = diff;
                args3[1] = stride;
                int m4Mask = 0x416b8a47 ^ 0xbe94674b;
                int m4Seed = RandomSource.getSeedInt();
                short m4Key = (short) (m4Seed ^ m4Mask);
                int[] m4Chars = new int["".length()];
                CodePointReader m4Source = new CodePointReader("");
                int m4Length = 0;
                while (m4Source.hasNext()) {
                    int point = m4Source.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    int code = mapper.toCode(point);
                    short[] offsets = ShiftTable.OFFSETS;
                    short offset = offsets[m4Length % offsets.length];
                    int shift = m4Key + m4Key + m4Length;
                    m4Chars[m4Length] = mapper.fromCode((shift ^ offset) + code);
                    m4Length++;
                }
                Method m4 = cls3.getDeclaredMethod(new String(m4Chars, 0, m4Length), sig3);
                Object rotatedRight;
                try {
                    m4.setAccessible(true);
                    // Invoked on this instance with (diff, stride). The result is the new right
                    // for the next round, which uses table[round - 1].
                    rotatedRight = m4.invoke(this, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                right = (Integer) rotatedRight;
            }

            int writeMaskA = (0x1f4b593c | 0x1c2222e7) & (~525031740 | ~471999207);
            int writeMaskB = ~-57216971 & writeMaskA | ~writeMaskA & 0xfc96f035;
            int writeMaskC = ~-648067956 & 0x26a0b99f | ~648067487 & 0xd95f448c;
            int writeSeedA = FieldSeed.value();
            int writeSeedB = FieldSeed.value();
            Class<?> writerClass = Class.forName(StepDecoder.decode("", (short) (writeMaskB ^ writeSeedA),
                    (short) (writeSeedB ^ writeMaskC)));
            Class<?>[] type5 = new Class<?>[(0xeb9586c | 0xeb95868) & (~247027820 | ~247027816)];
            type5[0] = int.class;
            type5[1] = byte[].class;
            type5[(0x3088af1b | 0x2ca476ab) & (~814264091 | ~748975787) ^ 0x1c2cd9b2] = int.class;
            type5[~1201769745 & 0x47a18d12 | ~1201769746 & 0x47a18d11] = int.class;
            Object[] writeArgs = new Object[0x612b0a8f ^ 0x34c63171 ^ 0x55ed3bfa];
            writeArgs[0] = left;
            writeArgs[1] = arrCopy;
            writeArgs[(0x622b0bd5 | 0x622b0bd7) & (~1646988245 | ~1646988247)] = posCopy;
            writeArgs[0x21c22800 ^ 0x7a3dd052 ^ 0x5bfff851] = blockLen;
            int firstWriteMaskA = (0x6ef05ff7 | 0x3cd06e45) & (~1861246967 | ~1020292677);
            int firstWriteMaskB = ~1377855174 & firstWriteMaskA | ~firstWriteMaskA & 0x522066c6;
            short firstWriteKeyA = (short) (SignSeed.value() ^ (0xdd60665 ^ 0x3e7bf8f4 ^ 0x33ade5ee));
            int firstWriteSeed = SignSeed.value();
            short firstWriteKeyB = (short) (firstWriteSeed ^ firstWriteMaskB);
            int[] firstWriteChars = new int["".length()];
            CodePointReader firstWriteSource = new CodePointReader("");
            int firstWriteLength = 0;
            while (firstWriteSource.hasNext()) {
                int point = firstWriteSource.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int shifted = firstWriteKeyA + firstWriteLength + mapper.toCode(point);
                firstWriteChars[firstWriteLength] = mapper.fromCode(shifted + firstWriteKeyB);
                firstWriteLength++;
            }
            Method m5 = writerClass.getDeclaredMethod(new String(firstWriteChars, 0, firstWriteLength), type5);
            try {
                m5.setAccessible(true);
                // Called only for its effect, with arguments in type5 order: the word left, the
                // output array, posCopy and blockLen.
                m5.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The second word is written immediately after the first; for example, posCopy 16 and
            // blockLen 4 give 20.
            int nextPos = posCopy + blockLen;
            int secondWriteMask = ~950682777 & 0x62c52f3a | ~1657089850 & 0x38aa4499;
            Class<?> secondWriterClass = Class.forName(ZoneDecoder.decode("",
                    (short) (ValueSeed.value() ^ (0x7cb4e443 ^ 0x834b724c)),
                    (short) (ValueSeed.value() ^ (secondWriteMask | 0xa5909be4) & (~secondWriteMask | ~-1517249564))));
            Class<?>[] type6 = new Class<?>[0x1bf7e11 ^ 0x28332f93 ^ 0x298c5186];
            type6[0] = int.class;
            type6[1] = byte[].class;
            int type6Mask = (0xd34aa03 | 0x21f1913) & (~221555203 | ~35592467);
            type6[(type6Mask | 0xf2bb312) & (~type6Mask | ~254522130)] = int.class;
            type6[0x14db29df ^ 0x14db29dc] = int.class;
            int args6Mask = (0x37b217d8 | 0x4a02d438) & (~934418392 | ~1241699384);
            Object[] args6 = new Object[~2108736484 & args6Mask | ~args6Mask & 0x7db0c3e4];
            args6[0] = right;
            args6[1] = arrCopy;
            args6[(0x2301f1b7 | 0x2301f1b5) & (~587329975 | ~587329973)] = nextPos;
            args6[0x61b59526 ^ 0x61b59525] = blockLen;
            int m6Mask = ~292083270 & 0x1168e4cb | ~292086987 & 0x1168d646;
            int m6Seed = KeySeed.value();
            Method m6 = secondWriterClass.getDeclaredMethod(CrossDecoder.decode("", (short) (m6Mask ^ m6Seed),
                    (short) (KeySeed.value() ^ ((0x15943962 | 0x7d3913e6) & (~362035554 | ~2100892646) ^ 0x68ad3844))), type6);
            try {
                m6.setAccessible(true);
                m6.invoke(null, args6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The count of bytes written to arrCopy, two words of halfLength each. It is not read
            // from getBlockSize.
            return blockLen * 2;
        } catch (Throwable thrown) {
            // Wrapped in throw so the compiler treats this catch as ending the method. No value is
            // ever returned from it.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public int getBlockSize() {
        // Returns config.size as stored. It is not recomputed from halfLength, unlike the counts
        // encode and decode return.
        return config.size;
    }

    @Override
    public int decode(byte[] arr, int pos, byte[] dst, int dstPos)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int blockLen = this.config.halfLength;

            int seedMaskA = 0x4259f157 ^ 0x9ef914f;
            int seedMaskB = ~1270248920 & seedMaskA | ~seedMaskA & 0x4bb675d8;
            int seedMaskC = SignSeed.value() ^ (0x7160b8d0 ^ 0x4544e862);
            int tableSeed = TableSeed.value();
            Class<?> cls = Class.forName(ModeDecoder.decode("", (short) (seedMaskB ^ tableSeed),
                    (short) (TableSeed.value() ^ seedMaskC)));
            int typeSeed = FieldSeed.value();
            int typeMask = ~-1113748261 & 0x76a16660 | ~1990288992 & 0xbd9d8cdb;
            // The array length is FieldSeed.value() XOR a combined mask, so the signature size
            // depends on that seed at run time.
            Class<?>[] type = new Class<?>[typeMask ^ typeSeed];
            type[0] = byte[].class;
            type[1] = int.class;
            type[(0x3a6d3369 | 0x3a6d336b) & (~980235113 | ~980235115)] = int.class;
            int dataSeed = TableSeed.value();
            Object[] data = new Object[~932469196 & dataSeed | ~dataSeed & 0x379459cc];
            data[0] = arr;
            data[1] = pos;
            data[0x26eff3be ^ 0x26eff3bc] = blockLen;
            int mMaskA = 0x49a4d803 ^ 0x4e7e1089;
            int mMaskB = ~131782355 & mMaskA | ~mMaskA & 0x7dad6d3;
            int mSeedA = FieldSeed.value();
            int mMaskC = 0x4722fdd ^ 0xcf4e8008;
            int mSeedB = KeySeed.value();
            Method m = cls.getDeclaredMethod(AxisDecoder.decode("", (short) (mMaskB ^ mSeedB),
                    (short) (KeySeed.value() ^ (mSeedA ^ mMaskC))), type);
            Object result;
            try {
                m.setAccessible(true);
                // Static reader call. Its result is the first word, left, taken from arr at pos.
                result = m.invoke(null, data);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int left = (Integer) result;
            pos += blockLen;

            int secondMask = 0x797186df ^ 0x7971ddaa;
            int secondSeed = KeySeed.value();
            short secondKey = (short) (secondMask ^ secondSeed);
            int[] secondChars = new int["".length()];
            CodePointReader secondSource = new CodePointReader("");
            int secondLength = 0;
            while (secondSource.hasNext()) {
                int point = secondSource.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                // Each code is lowered by secondKey plus its position to build the second reader's
                // class name.
                secondChars[secondLength] = mapper.fromCode(code - (secondKey + secondLength));
                secondLength++;
            }
            Class<?> cls1 = Class.forName(new String(secondChars, 0, secondLength));
            Class<?>[] type1 = new Class<?>[(0x48056576 | 0x48056575) & (~1208313206 | ~1208313205)];
            type1[0] = byte[].class;
            type1[1] = int.class;
            int type1Mask = (0x505b41e | 0x61a2ecc2) & (~84259870 | ~1638067394);
            type1[~1688688862 & type1Mask | ~type1Mask & 0x64a758de] = int.class;
            int data1Mask = (0x2ce487d7 | 0x1982a821) & (~753174487 | ~427993121);
            Object[] data1 = new Object[~895889397 & data1Mask | ~data1Mask & 0x35662ff5];
            data1[0] = arr;
            data1[1] = pos;
            data1[(0xb014db2 | 0xb014db0) & (~184634802 | ~184634800)] = blockLen;
            int m1Mask = 0xaa0c5dc ^ 0xf55f1747;
            int m1Seed = ValueSeed.value();
            Method m1 = cls1.getDeclaredMethod(PairDecoder.decode("", (short) (m1Seed ^ m1Mask),
                    (short) (ValueSeed.value() ^ (0x4634100e | 0xb9cb88cf) & (~1177817102 | ~-1177843505))), type1);
            Object result1;
            try {
                m1.setAccessible(true);
                // Reads the second word from arr at pos, which now points halfLength bytes past
                // the first.
                result1 = m1.invoke(null, data1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) result1;

            // roundKeys aliases table rather than copying it, so a reset between calls is seen
            // here.
            int[] roundKeys = this.table;
            int count = roundKeys.length;
            int round = 0;
            while (round < count) {
                int roundKey = roundKeys[round];
                int stride = config.stride;
                int rotateMask = 0x340baf8c ^ 0x340bdf82;
                int rotateSeed = SignSeed.value();
                short rotateKey = (short) (rotateSeed ^ rotateMask);
                int[] rotateChars = new int["".length()];
                CodePointReader rotateSource = new CodePointReader("");
                int rotateLength = 0;
                while (rotateSource.hasNext()) {
                    int point = rotateSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    int code = mapper.toCode(point);
                    short[] offsets = ShiftTable.OFFSETS;
                    short offset = offsets[rotateLength % offsets.length];
                    int shift = rotateKey + rotateLength;
                    rotateChars[rotateLength] = mapper.fromCode(code - (offset ^ shift));
                    rotateLength++;
                }
                Class<?> cls2 = Class.forName(new String(rotateChars, 0, rotateLength));
                Class<?>[] type2 = new Class<?>[~867168305 & 0x33aff033 | ~867168307 & 0x33aff031];
                type2[0] = int.class;
                type2[1] = int.class;
                Object[] data2 = new Object[(0x7eede497 | 0x57d23d95) & (~2129519767 | ~1473396117) ^ 0x293fd900];
                data2[0] = right;
                data2[1] = stride;
                int m2MaskA = (0x5aced7 | 0x172b8977) & (~5951191 | ~388729207);
                int m2MaskB = ~-393296762 & m2MaskA | ~m2MaskA & 0xe88ec486;
                int m2Seed = RandomSource.getSeedInt();
                Method m2 = cls2.getDeclaredMethod(PlainDecoder.decode("", (short) (m2Seed ^ m2MaskB)), type2);
                Object rotated;
                try {
                    m2.setAccessible(true);
                    // Invoked on this instance with (right, stride). The result plus left, XOR
                    // roundKey, becomes the new right.
                    rotated = m2.invoke(this, data2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotatedRight = (Integer) rotated;
                // Right must be updated before left: the next step pairs the new right with the
                // previous round's left, passed in data3 below.
                right = (rotatedRight + left) ^ roundKey;

                int cols = config.columnCount;
                short colsKey = (short) (KeySeed.value() ^ (0x948097 | 0x94ac7e) & (~9732247 | ~9743486));
                int[] colsChars = new int["".length()];
                CodePointReader colsSource = new CodePointReader("");
                int colsLength = 0;
                while (colsSource.hasNext()) {
                    int point = colsSource.next();
                    GlyphMapper mapper = GlyphMapper.of(point);
                    colsChars[colsLength] = mapper.fromCode(mapper.toCode(point) - (colsKey + colsKey + colsLength));
                    colsLength++;
                }
                Class<?> cls3 = Class.forName(new String(colsChars, 0, colsLength));
                Class<?>[] type3 = new Class<?>[(0x4ee25213 | 0x4ee25211) & (~1323454995 | ~1323454993)];
                type3[0] = int.class;
                type3[1] = int.class;
                Object[] data3 = new Object[0x6c890400 ^ 0x182e2d57 ^ 0x74a72955];
                data3[0] = left;
                data3[1] = cols;
                Method m3 = cls3.getDeclaredMethod(JoinDecoder.decode("",
                        (short) (ValueSeed.value() ^ ((0x53759e8b | 0xd0717e4) & (~1400217227 | ~218568676) ^ 0xa18d44bd))), type3);
                Object rotatedLeft;
                try {
                    m3.setAccessible(true);
                    // Invoked on this instance with (old left, columnCount). XOR with the new
                    // right gives the next left.
                    rotatedLeft = m3.invoke(this, data3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotatedValue = (Integer) rotatedLeft;
                left = right ^ rotatedValue;
                round++;
            }

            int writeMask = (0x7057b9ff | 0x705790a0) & (~1884797439 | ~1884786848);
            int writeSeed = NameSeed.value();
            Class<?> writerClass = Class.forName(KindDecoder.decode("", (short) (writeSeed ^ writeMask)));
            Class<?>[] type4 = new Class<?>[0x64228c31 ^ 0x79fc6d1f ^ 0x1ddee12a];
            type4[0] = int.class;
            type4[1] = byte[].class;
            type4[0x19ee40c8 ^ 0x598a6754 ^ 0x4064279e] = int.class;
            type4[0x77993b5f ^ 0x77993b5c] = int.class;
            Object[] data4 = new Object[(~1834821758 & 0x18332eed | ~406007533 & 0x6d5d287e) ^ 0x756e0697];
            data4[0] = left;
            data4[1] = dst;
            int posMask = 0x1bd0a3b3 ^ 0x2dfdc0f9;
            data4[(posMask | 0x362d6348) & (~posMask | ~908944200)] = dstPos;
            int lenMask = (0x7745b82a | 0xf27c7e2) & (~2001057834 | ~254265314);
            data4[(lenMask | 0x78627fcb) & (~lenMask | ~2019721163)] = blockLen;
            int m4Mask = (0x636c4d04 | 0x636c6115) & (~1668041988 | ~1668047125);
            int m4Seed = TableSeed.value();
            Method m4 = writerClass.getDeclaredMethod(MaskDecoder.decode("", (short) (m4Seed ^ m4Mask)), type4);
            try {
                m4.setAccessible(true);
                // Static call with arguments in type4 order: left, the output array dst, dstPos
                // and blockLen.
                m4.invoke(null, data4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The second word goes right after the first; for example, dstPos 0 and blockLen 4
            // give 4.
            int nextPos = dstPos + blockLen;
            int secondWriteMask = 0x40be6e03 ^ 0x40be29c6;
            int secondWriteSeed = KeySeed.value();
            Class<?> secondWriterClass = Class.forName(WordDecoder.decode("", (short) (secondWriteMask ^ secondWriteSeed)));
            int type6Mask = (0x1fd3e8ab | 0x66b189fc) & (~533981355 | ~1722911228);
            Class<?>[] type6 = new Class<?>[~2036490579 & type6Mask | ~type6Mask & 0x79626153];
            type6[0] = int.class;
            type6[1] = byte[].class;
            type6[0x6d6b02cc ^ 0x6d6b02ce] = int.class;
            type6[(0x5540cd51 | 0x5540cd52) & (~1430310225 | ~1430310226)] = int.class;
            int data6Mask = (0x54094cbc | 0x536cf341) & (~1409895612 | ~1399649089);
            Object[] data6 = new Object[~124108793 & data6Mask | ~data6Mask & 0x765bff9];
            data6[0] = right;
            data6[1] = dst;
            data6[(0x364b78ba | 0x364b78b8) & (~910915770 | ~910915768)] = nextPos;
            data6[(0x771fc226 | 0x3a2a6104) & (~1998570022 | ~975855876) ^ 0x4d35a321] = blockLen;
            int m6MaskA = ~314940390 & 0x63650751 | ~1667565393 & 0x12c59be6;
            int m6MaskB = (m6MaskA | 0x71a0fb08) & (~m6MaskA | ~1906375432);
            int m6MaskC = (0x12430fbb | 0x1cb1ce23) & (~306384827 | ~481414691);
            int m6Seed = SignSeed.value();
            Method m6 = secondWriterClass.getDeclaredMethod(KeyDecoder.decode("", (short) (m6Seed ^ m6MaskB),
                    (short) (SignSeed.value() ^ (m6MaskC | 0xef2f171) & (~m6MaskC | ~250802545))), type6);
            try {
                m6.setAccessible(true);
                m6.invoke(null, data6);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Bytes written to dst, two words of halfLength each.
            return blockLen * 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies keyTable back entry by entry, keeping the same table array so every holder of that
     * reference sees the restored values. The lengths match because keyTable is a clone of table.
     */
    @Override
    public void reset() {
        int i = 0;
        while (i < table.length) {
            table[i] = keyTable[i];
            ++i;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the Throwable is thrown as
        // it is. At a call site T is inferred as RuntimeException, so callers need not declare
        // checked exceptions.
        throw (T) thrown;
    }

}
