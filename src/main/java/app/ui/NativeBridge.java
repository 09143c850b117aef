/*
 * Declares native methods and uses reflection to move a string between classes whose names are
 * built at run time. The static initializer resolves a class and a no-argument static method on
 * it, calls that method, and stores the returned string into a static field of another class. A
 * failure during that store is ignored, while any other failure is rethrown unchecked. bootstrap
 * reads a static field by reflection and passes its value as the only argument of a static method
 * on a third class, and decodeName builds a string with the same per-character scheme.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public final class NativeBridge {
    private static String cachedValue;

    static {
        try {
            int seed0 = SplitMixRandom.nextInt();
            // (seed0 | c) & (~seed0 | ~c) is seed0 XOR c; k1 uses the equivalent ~c & s | ~s & c
            // form.
            int k0 = (seed0 | 0x4a990d5a) & (~seed0 | ~1251544410);
            int seed1 = SplitMixRandom.nextInt();
            int k1 = ~1251566764 & seed1 | ~seed1 & 0x4a9964ac;
            int pk0 = KeySeedSource.nextSeed();
            int pk1 = KeySeedSource.nextSeed();
            // decodeText gets two short keys, each formed by XORing a KeySeedSource value with k0
            // or k1.
            Class<?> target = Class.forName(BindingFactoryKt.decodeText("", (short) (~k0 & pk0 | ~pk0 & k0),
                    (short) ((pk1 | k1) & (~pk1 | ~k1))));
            // Empty arrays mean the resolved method is looked up and called with no arguments.
            Class[] paramTypes = new Class[0];
            Object[] parameters = new Object[0];
            int k2 = SeedGenerator.intSeed() ^ 0x647ffaaf;
            int offsetSeed = OffsetSeedSource.nextSeed();
            short byteIdx = (short) (~k2 & offsetSeed | ~offsetSeed & k2);
            short byteBias = (short) (OffsetSeedSource.nextSeed() ^ (0x5f8af10a ^ 0xa07536fd));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int n0 = 0;
            while (nameCursor.hasNext()) {
                int mc = nameCursor.next();
                CipherOperation cop = CipherOperation.forIndex(mc);
                // (byteIdx & n0) + (byteIdx | n0) equals byteIdx + n0; for example, 5 and 3 give 1
                // + 7 = 8. That sum is subtracted from the masked code and byteBias is added back.
                nameChars[n0] = cop.unmask(cop.mask(mc) - ((byteIdx & n0) + (byteIdx | n0)) + byteBias);
                n0 = (n0 & 1) + (n0 | 1);
            }
            Method mthd = target.getDeclaredMethod(new String(nameChars, 0, n0), paramTypes);
            String opCode;
            try {
                mthd.setAccessible(true);
                // The null receiver requires the method to be static, and the result must be a
                // String or the cast throws.
                opCode = (String) mthd.invoke(null, parameters);
            } catch (InvocationTargetException e) { throw e.getCause(); }
            int passBase = 0x66d94fab ^ 0xb7eb643;
            int passMix = (0x46ffa3ea | 0x7719e460) & (~1191158762 | ~1998185568);
            int passMask = (passMix | 0x31e614d5) & (~passMix | ~837162197);
            short passSize = (short) (SplitMixRandom.nextInt() ^ (~1839721027 & passBase | ~passBase & 0x6da7ea43));
            int passSeed = SplitMixRandom.nextInt();
            short passKey = (short) (~passMask & passSeed | ~passSeed & passMask);
            int[] splitChars = new int["".length()];
            StringCursor splitCursor = new StringCursor("");
            int n1 = 0;
            while (splitCursor.hasNext()) {
                int mc = splitCursor.next();
                CipherOperation cop = CipherOperation.forIndex(mc);
                int maskedVal = cop.mask(mc);
                int step = n1 * passKey;
                // Subtracts (step XOR passSize), where step is n1 times passKey, from each masked
                // code.
                splitChars[n1] = cop.unmask(maskedVal - ((step | passSize) & (~step | ~passSize)));
                int carry = 1;
                while (carry != 0) {
                    int sum = n1 ^ carry;
                    carry = (n1 & carry) << 1;
                    n1 = sum;
                }
            }
            String splitName = new String(splitChars, 0, n1);
            int saltMix = (0x2a5a1902 | 0x7ada4a61) & (~710547714 | ~2061126241);
            int indexBias = ~1350583492 & saltMix | ~saltMix & 0x508044c4;
            short trySalt = (short) (MersenneTwister.nextInt() ^ (0x29dc07f3 | 0x29dc30bb) & (~702285811 | ~702296251));
            int tagSeed = MersenneTwister.nextInt();
            // The field name comes from DualKeyDecoder with two short keys, the second being
            // tagSeed XOR indexBias.
            String tag0 = DualKeyDecoder.decode("", trySalt, (short) (~indexBias & tagSeed | ~tagSeed & indexBias));

            // store the native-provided value in the resolved static field
            try {
            Class<?> cls = Class.forName(splitName);

            // This is false, so getDeclaredField is used, which finds a field of any access level
            // declared on cls itself but not inherited ones.
            boolean shouldExtractPublic = (0) != 0;

            java.lang.reflect.Field f = shouldExtractPublic
                    ? cls.getField(tag0)
                    : cls.getDeclaredField(tag0);

            // Needed so that a private or otherwise inaccessible field can be written.
            f.setAccessible(true);

            // A null target means the field must be static; a failure here is swallowed by the
            // inner catch.
            f.set(null, opCode);
            } catch (Throwable ignored) {}
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The private constructor leaves only static use.
     */
    private NativeBridge() {}

    public static String decodeName() {
        int seed = SplitMixRandom.nextInt();
        // This is seed XOR 0x4a99304b, because 1251553355 is the same value.
        int stringKey = ~1251553355 & seed | ~seed & 0x4a99304b;
        int saltMix = ~2044051035 & 0x5fcc99fe | ~1607244286 & 0x79d5be5b;
        int stringSalt = (saltMix | 0x26195718) & (~saltMix | ~639194904);
        int keySeed = MersenneTwister.nextInt();
        short stringBias = (short) ((keySeed | stringKey) & (~keySeed | ~stringKey));
        int stepSeed = MersenneTwister.nextInt();
        short stringStep = (short) ((stepSeed | stringSalt) & (~stepSeed | ~stringSalt));

        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int mc = cursor.next();
            CipherOperation cop = CipherOperation.forIndex(mc);
            int maskedVal = cop.mask(mc);
            int step = i * stringStep;
            int decodeVal = (step | stringBias) & (~step | ~stringBias);

            // (a & b) + (a | b) equals a + b, so each character is unmask(maskedVal + (step XOR
            // stringBias)).
            chars[i] = cop.unmask((decodeVal & maskedVal) + (decodeVal | maskedVal));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return new String(chars, 0, i);
    }

    /**
     * These bodies are implemented in native code; calling any of them before a matching native
     * library is loaded throws UnsatisfiedLinkError.
     */
    public static native void ITrdK();

    public static native Set VxERn(byte[] p0);

    public static native long WXXeyfcZ(long p0, long p1, long p2);

    public static void bootstrap() throws Throwable {
        int typeSize = SeedGenerator.intSeed();
        int k0 = ~1686089908 & typeSize | ~typeSize & 0x647fb0b4;
        int typeKey = RandomSource4.nextInt();
        short typeXor = (short) ((typeKey | k0) & (~typeKey | ~k0));

        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int n0 = 0;
        while (classCursor.hasNext()) {
            int mc = classCursor.next();
            CipherOperation cop = CipherOperation.forIndex(mc);
            // Each character's masked code is reduced by typeXor plus its position.
            classChars[n0] = cop.unmask(cop.mask(mc) - (typeXor + n0));
            n0 = (n0 & 1) + (n0 | 1);
        }
        String s0 = new String(classChars, 0, n0);

        int hashSize = (0x9320e96 | 0x2e0b1248) & (~154275478 | ~772477512);
        int k1 = ~710166414 & 0x2a545dd9 | ~710172121 & 0x2a54478e;
        short hashKey = (short) (SplitMixRandom.nextInt() ^ (hashSize | 0x273916c3) & (~hashSize | ~658052803));
        int hashSeed = SplitMixRandom.nextInt();
        short hashXor = (short) ((hashSeed | k1) & (~hashSeed | ~k1));

        int[] fieldChars = new int["".length()];
        StringCursor fieldCursor = new StringCursor("");
        int n1 = 0;
        while (fieldCursor.hasNext()) {
            int mc = fieldCursor.next();
            CipherOperation cop = CipherOperation.forIndex(mc);
            int maskedVal = cop.mask(mc);

            short[] ops = ShortLookup.values;
            // The table entry is chosen by position modulo the table length, so the keys repeat
            // once the table runs out.
            short key = ops[n1 % ops.length];
            int step = n1 * hashXor + hashKey;

            // Subtracts (step XOR key), where step is n1 times hashXor plus hashKey.
            fieldChars[n1] = cop.unmask(maskedVal - (~step & key | ~key & step));
            int carry = 1;
            while (carry != 0) {
                int sum = n1 ^ carry;
                carry = (n1 & carry) << 1;
                n1 = sum;
            }
        }
        String s2 = new String(fieldChars, 0, n1);

        // If the class or field lookup fails, the error is ignored and fieldValue stays null, so
        // null is what gets passed on.
        Object fieldValue = null;
        try {
            Class<?> cls = Class.forName(s0);

            boolean shouldExtractPublic = (0) != 0;

            java.lang.reflect.Field f = shouldExtractPublic
                    ? cls.getField(s2)
                    : cls.getDeclaredField(s2);

            f.setAccessible(true);

            fieldValue = f.get(null);
        } catch (Throwable ignored) {}
        // This cast is outside the try, so a non-String field value throws ClassCastException from
        // bootstrap.
        String norm = (String) fieldValue;

        int k2 = 0x41985bcf ^ 0x41980acf;
        int k3 = MersenneTwister.nextInt();
        // The holder class name comes from OffsetDecoder with the short key k2 XOR k3.
        Class<?> holder = Class.forName(OffsetDecoder.decode("", (short) (~k2 & k3 | ~k3 & k2)));

        Class[] paramTypes = new Class[1];
        int k4 = 0x87f3666 ^ 0x87f594e;
        int typeSeed = KeySeedSource.nextSeed();
        // The target method's single parameter type is also resolved by name.
        paramTypes[0] = Class.forName(SingleKeyDecoder.decode("",
                (short) ((typeSeed | k4) & (~typeSeed | ~k4))));

        Object[] parameters = new Object[] { norm };
        int k5 = (~1649254850 & 0x6dcbfe1 | ~115130337 & 0x624da1c2) ^ 0x649118c7;
        int nameSeed = KeySeedSource.nextSeed();
        short nameKey = (short) ((nameSeed | k5) & (~nameSeed | ~k5));

        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int n2 = 0;
        while (methodCursor.hasNext()) {
            int mc = methodCursor.next();
            CipherOperation cop = CipherOperation.forIndex(mc);
            int maskedVal = cop.mask(mc);
            // decodeVal starts at twice nameKey, and the inner carry loop adds n2 to it.
            int decodeVal = nameKey + nameKey;
            int passKey = n2;
            while (passKey != 0) {
                int passSize = decodeVal ^ passKey;
                passKey = (decodeVal & passKey) << 1;
                decodeVal = passSize;
            }

            methodChars[n2] = cop.unmask(maskedVal - decodeVal);
            int carry = 1;
            while (carry != 0) {
                int sum = n2 ^ carry;
                carry = (n2 & carry) << 1;
                n2 = sum;
            }
        }
        // A missing method throws NoSuchMethodException, which propagates because bootstrap
        // declares Throwable.
        Method m = holder.getDeclaredMethod(new String(methodChars, 0, n2), paramTypes);

        try {
            m.setAccessible(true);
            // Static call with the field value as its only argument; the method's own exception is
            // unwrapped below.
            m.invoke(null, parameters);
            return;
        } catch (InvocationTargetException e) { throw e.getCause(); }
    }

    public static native long bEV(long p0);

    public static native long cslwf();

    public static native void cwbSSbVb();

    public static native long faz(Method p0);

    public static native void hQvE();

    public static native long hzHPHKw(long p0);

    public static native void iaYBOA();

    public static native boolean mNdxK();

    public static native byte[] rZzZXy(long p0, int p1);

    public static native boolean stgMEllX();

    public static native void uoK();

    public static native boolean wdqMTk();

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave the static
     * initializer without being declared; the initializer failure then surfaces to class users.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
