/*
 * Checks the signing certificates of the installed package against a stored list of certificate
 * hashes and reports the outcome through ViewBindingUtils2.invokeReflective with a title and a
 * message. The static initializer runs first. It calls a no-argument static method found by name
 * and writes the returned String array into a static field found by name, and isSignedByKnownCert
 * later reads that field back. checkAndNotify chooses between two title and message pairs based on
 * that result. Class, method and field names, and every message, are rebuilt at run time from
 * literals and key values.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class SignatureChecker {

    public static String[] decodedStrings;

    static {
        // Any failure below leaves the class initializer through sneakyThrow, so loading
        // SignatureChecker fails, typically surfacing as ExceptionInInitializerError.
        try {
            int nameKey = ~-966618795 & 0x399d0f6a | ~966594410 & 0xc6629155;
            // & binds tighter than ^, so this is PrimaryKey.get() XOR the masked constant.
            int nameStep = PrimaryKey.get() ^ (0x3e57bc2 | 0xcb8eaa65) & (~65371074 | ~-879842715);
            int mask = SecondaryKey.get();
            int stepMask = SecondaryKey.get();
            // Both shorts are XOR mixes of constant keys with SecondaryKey.get(), and the string
            // built from them is loaded as a class.
            Class<?> ownerClass = Class.forName(DualKeyDecoder.decode("", (short) (~nameKey & mask | ~mask & nameKey),
                    (short) (~nameStep & stepMask | ~stepMask & nameStep)));
            // The empty parameter and argument arrays mean the method looked up below takes no
            // arguments.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = (0x5628b00e | 0x769e795) & (~1445507086 | ~124381077);
            int methodKey = ~1363216323 & methodSeed | ~methodSeed & 0x514107c3;
            int tertiary = TertiaryKey.get();
            short methodShift = (short) (~methodKey & tertiary | ~tertiary & methodKey);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // sum starts at methodShift plus the position, and the carry loop then adds the
                // code value. For example, shift 2 at index 1 with value 10 gives 13.
                int sum = methodShift + methodIndex;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                methodChars[methodIndex] = codec.fromValue(sum);
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            Method declaredMethod = ownerClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the called method to return a String[]; anything else throws and
            // aborts the initializer.
            String[] values = (String[]) result;
            int classSeed = (0x94dfd67 | 0xf6b26bc4) & (~156106087 | ~-156079164);
            int shiftMask = ShiftKey.get();
            // classShift is ShiftKey.get() XOR classSeed.
            short classShift = (short) (~classSeed & shiftMask | ~shiftMask & classSeed);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = CipherTable.KEYS;
                short tableKey = table[classIndex % table.length];
                // The two carry loops make sum equal to twice classShift plus classIndex. For
                // example, shift 3 at index 2 gives 8.
                int sum = classShift;
                int carry = classShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = classIndex;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                // mixed is sum XOR the cycling table key, and the loop below adds the code value
                // to it to produce the output code point.
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                classChars[classIndex] = codec.fromValue(mixed);
                int one = 1;
                while (one != 0) {
                    int partial = classIndex ^ one;
                    one = (classIndex & one) << 1;
                    classIndex = partial;
                }
            }
            String className = new String(classChars, 0, classIndex);
            int fieldSeed = (0x5663ee1d | 0x11b4aff6) & (~1449389597 | ~297054198) ^ 0x47d72d22;
            // fieldStep is PrimaryKey.get() XOR a constant made by XORing two literals.
            short fieldStep = (short) (PrimaryKey.get() ^ (0x33d10186 ^ 0x33d10a13));
            int primary = PrimaryKey.get();
            short fieldShift = (short) ((primary | fieldSeed) & (~primary | ~fieldSeed));
            int[] fieldChars = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldIndex = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each field-name character is value - (fieldStep + index) - fieldShift. For
                // example, value 50, step 4, index 1 and shift 5 give 40.
                fieldChars[fieldIndex] = codec.fromValue(codec.toValue(codePoint) - (fieldStep + fieldIndex) - fieldShift);
                fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldIndex);
            // Stores the decoded values into a static field; failures are ignored.
            try {
                Class<?> targetClass = Class.forName(className);
                Field field;
                // 0 != 0 is always false, so only getDeclaredField runs. It finds a field of any
                // access level declared on the class itself, but not an inherited one.
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // A null target means the field must be static, and its value is replaced by the
                // array returned above.
                field.set(null, values);
            } catch (Throwable e) {}
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave the initializer without being declared or
            // wrapped here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the text that StepDecoder builds from a literal and two shorts. The shift is
     * OffsetKey.get() XOR (PrimaryKey.get() XOR a constant), and the step is OffsetKey.get() XOR
     * (TertiaryKey.get() XOR a seed).
     */
    public static String getKeyName() {
        int shiftKey = PrimaryKey.get() ^ 0x37941e40;
        int tertiary = TertiaryKey.get();
        int stepSeed = (0x1ba45bf6 | 0x80245c73) & (~463756278 | ~-2145100685);
        int stepKey = (tertiary | stepSeed) & (~tertiary | ~stepSeed);
        short shift = (short) (OffsetKey.get() ^ shiftKey);
        int offset = OffsetKey.get();
        return StepDecoder.decode("", shift, (short) ((offset | stepKey) & (~offset | ~stepKey)));
    }

    /**
     * Builds a string one code point at a time, adding (index * step) XOR offset to each value.
     * Both offset and step come from XorKey.get() mixed with constants.
     */
    public static String getTagName() {
        int xorKey = XorKey.get();
        int seed = ~-898837543 & 0x6ff6a062 | ~1878433890 & 0xca6cd3d9;
        int offsetKey = (xorKey | seed) & (~xorKey | ~seed);
        int primary = PrimaryKey.get();
        int stepKey = (primary | 0xc86bb4b3) & (~primary | ~-932465485);
        int offsetMask = XorKey.get();
        short offset = (short) ((offsetMask | offsetKey) & (~offsetMask | ~offsetKey));
        int stepMask = XorKey.get();
        short step = (short) ((stepMask | stepKey) & (~stepMask | ~stepKey));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = index * step ^ offset;
            // (shift & value) + (shift | value) equals shift + value. For example, with step 2,
            // offset 1 and index 3, (6 ^ 1) = 7 is added.
            chars[index] = codec.fromValue((shift & value) + (shift | value));
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * Fills a String array at index 0, index 1 and a third index computed from three XORed
     * constants. Slots that are not written stay null.
     */
    public static String[] buildStrings() {
        int maskKey = MaskKey.get();
        // The length is MaskKey.get() XOR a constant; a negative result would throw
        // NegativeArraySizeException.
        String[] values = new String[(maskKey | 0x4a99093a) & (~maskKey | ~1251543354)];
        int firstSeed = (0x6743f5cd | 0x674396c4) & (~1732507085 | ~1732482756);
        // firstShift is TertiaryKey.get() XOR the XOR of three literals.
        short firstShift = (short) (TertiaryKey.get() ^ (0x38d9727c ^ 0x31e36a3b ^ 0x93a2f74));
        int tertiary = TertiaryKey.get();
        short firstOffset = (short) (~firstSeed & tertiary | ~tertiary & firstSeed);
        int[] firstChars = new int[""
                .length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = firstShift;
            int carry = firstIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is value + firstShift + index + firstOffset: the carry loop adds the
            // index, this line adds the value, and (a & b) + (a | b) adds the offset. For example,
            // shift 2, index 1, value 10 and offset 3 give 16.
            int shifted = sum + value;
            firstChars[firstIndex] = codec.fromValue((shifted & firstOffset) + (shifted | firstOffset));
            int one = 1;
            while (one != 0) {
                int partial = firstIndex ^ one;
                one = (firstIndex & one) << 1;
                firstIndex = partial;
            }
        }
        values[0] = new String(firstChars, 0, firstIndex);
        int offsetKey = OffsetKey.get();
        int secondSeed = (0x4186b784 | 0x39b89b5a) & (~1099347844 | ~968399706);
        int secondMix = 0x424ce574 ^ 0x6dbd3e82;
        short secondShift = (short) (PrimaryKey.get() ^ (~secondSeed & offsetKey | ~offsetKey & secondSeed));
        short secondOffset = (short) (PrimaryKey.get() ^ (~804382929 & secondMix | ~secondMix & 0x2ff1e8d1));
        int[] secondChars = new int[""
                .length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = secondShift;
            int carry = secondIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The second string uses value - (secondShift + index) + secondOffset, with the last
            // addition done by the carry loop. For example, value 20, shift 4, index 2 and offset
            // 1 give 15.
            int difference = value - sum;
            int offsetCarry = secondOffset;
            while (offsetCarry != 0) {
                int partial = difference ^ offsetCarry;
                offsetCarry = (difference & offsetCarry) << 1;
                difference = partial;
            }
            secondChars[secondIndex] = codec.fromValue(difference);
            secondIndex++;
        }
        values[1] = new String(secondChars, 0, secondIndex);
        int primary = PrimaryKey.get();
        int thirdMix = 0x455cc858 ^ 0x72c8b29c;
        int thirdKey = (primary | thirdMix) & (~primary | ~thirdMix);
        int stepSeed = ~2084688194 & 0xbd3408 | ~12399624 & 0x7c41d142;
        int thirdStep = ~2096951104 & stepSeed | ~stepSeed & 0x7cfcef40;
        int keyMask = PrimaryKey.get();
        int stepMask = PrimaryKey.get();
        // The third slot's index is the XOR of three constants, and its text comes from
        // OffsetDecoder with two shorts, each being PrimaryKey.get() XOR a constant mix.
        values[0x203f5379 ^ 0x2c1ed221 ^ 0xc21815a] = OffsetDecoder.decode("",
                (short) ((keyMask | thirdKey) & (~keyMask | ~thirdKey)), (short) ((stepMask | thirdStep) & (~stepMask | ~thirdStep)));
        return values;
    }

    public static void checkAndNotify() {
        boolean mismatch = false;
        // whoHolder receives, through setName, the hash of each certificate examined.
        SettableHolder whoHolder = new SettableHolder();
        try {
            // isSignedByKnownCert returns true on a match. Because 1 == 0 is false and 1 != 0 is
            // true, the condition below reduces to that returned value, so the flag ends up as its
            // negation.
            mismatch = isSignedByKnownCert(whoHolder);
            // A known certificate clears the flag, anything else sets it.
            if (!mismatch && 1 == 0 || mismatch && 1 != 0) {
                mismatch = false;
            } else {
                mismatch = true;
            }
        } catch (Exception e) {
            // Any Exception thrown while checking counts as a mismatch, but an Error is not caught
            // here and propagates.
            mismatch = true;
        }
        // Both branches build a title and a message and pass them to
        // ViewBindingUtils2.invokeReflective; only the texts differ.
        if (mismatch) {
            int seed = ~1574765466 & 0x33d00b7 | ~54329527 & 0x5ddd039a;
            int titleKey = ~-1591770518 & seed | ~seed & 0xa11f826a;
            int secondary = SecondaryKey.get();
            String title = ViewBinders2.decodeString("", (short) (~titleKey & secondary | ~secondary & titleKey));
            int messageSeed = ~1481789999 & 0x58526768 | ~1481795432 & 0x5852522f;
            int primary = PrimaryKey.get();
            short messageOffset = (short) (~messageSeed & primary | ~primary & messageSeed);
            short messageStep = (short) (PrimaryKey.get() ^ (0x1997508c | 0x19973c76) & (~429346956 | ~429341814));
            int[] messageChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = CipherTable.KEYS;
                // index * messageStep + messageOffset is computed first, then XORed with the
                // cycling table key, and the result is subtracted. For example, step 2, offset 1,
                // index 3 and key 4 give 7 ^ 4 = 3.
                messageChars[index] = codec.fromValue(value - (table[index % table.length] ^ index * messageStep + messageOffset));
                int one = 1;
                while (one != 0) {
                    int partial = index ^ one;
                    one = (index & one) << 1;
                    index = partial;
                }
            }
            ViewBindingUtils2.invokeReflective(title, new String(messageChars, 0, index));
        } else {
            int titleKey = ~1190800756 & 0x46fa151c | ~1190794524 & 0x46fa2d74;
            int primary = PrimaryKey.get();
            String title = ViewBinders15.decryptString("", (short) ((primary | titleKey) & (~primary | ~titleKey)));
            int messageKey = ~1678097153 & 0x64058cfc | ~1678085372 & 0x6405bb01;
            int offset = OffsetKey.get();
            ViewBindingUtils2.invokeReflective(title,
                    BindingFactory6.decryptText("", (short) ((offset | messageKey) & (~offset | ~messageKey))));
        }
    }

    /**
     * Returns true as soon as any certificate of the package file hashes to a value in the stored
     * list, and false once all certificates are checked without a match. The Context comes from a
     * no-argument static method found by name, not from a parameter. whoOut.setName is called with
     * each computed hash in turn.
     */
    public static boolean isSignedByKnownCert(SettableHolder whoOut) throws NoSuchAlgorithmException {
        try {
            int maskKey = MaskKey.get();
            int classSeed = ~2041462665 & 0x333773e3 | ~859272163 & 0x79ae3f89;
            int classKey = (maskKey | classSeed) & (~maskKey | ~classSeed);
            int offset = OffsetKey.get();
            short classShift = (short) ((offset | classKey) & (~offset | ~classKey));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // sum is three times classShift, since (s & s) + (s | s) is 2s, and the carry loop
                // then adds classIndex. Each character is the value minus that sum.
                int sum = (classShift & classShift) + (classShift | classShift) + classShift;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classIndex] = codec.fromValue(value - sum);
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = ~1783817166 & 0x74e465a7 | ~1961125287 & 0x6a52e3ce;
            short methodShift = (short) (SecondaryKey.get() ^ (methodSeed | 0xe1493cb0) & (~methodSeed | ~-515294032));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The method-name shift is twice methodShift plus the index, and the second loop
                // then adds the code value.
                int sum = methodShift + methodShift;
                int carry = methodIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                methodChars[methodIndex] = codec.fromValue(sum);
                methodIndex++;
            }
            Method declaredMethod = contextClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            Object context;
            try {
                declaredMethod.setAccessible(true);
                context = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // ApkCertificates.read is given the path of the installed package file, and each item
            // it returns is cast to X509Certificate.
            Iterator iterator = ApkCertificates.read(((Context) context).getPackageResourcePath()).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // index restarts at 0 for each certificate, so the whole stored list is scanned
                // again on every pass.
                int index = 0;
                if (!hasNext) {
                    return false;
                }
                X509Certificate certificate = (X509Certificate) iterator.next();
                String hash;
                try {
                    hash = hashCertificate(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    // A certificate that cannot be encoded is skipped, and whoOut is left
                    // unchanged for it.
                    continue;
                }
                whoOut.setName(hash);
                int ownerSeed = ~907445180 & 0x3616ca39 | ~907463225 & 0x361683bc;
                int offsetMask = OffsetKey.get();
                // The owner class name and the field name are rebuilt on every pass through the
                // loop.
                String ownerName = SingleKeyDecoder.decode("", (short) (~ownerSeed & offsetMask | ~offsetMask & ownerSeed));
                int fieldMix = 0x581f1ee4 ^ 0x67e822fc;
                int fieldStep = (fieldMix | 0x3ff7431e) & (~fieldMix | ~1073169182);
                short fieldShift = (short) (TertiaryKey.get() ^ (0x6135e107 | 0x61359eb7) & (~1630920967 | ~1630903991));
                int tertiary = TertiaryKey.get();
                String fieldName = DualKeyDecoder.decode("", fieldShift, (short) (~fieldStep & tertiary | ~tertiary & fieldStep));
                // Reads the stored list of known certificate hashes.
                Object stored = null;
                try {
                    Class<?> ownerClass = Class.forName(ownerName);
                    Field field;
                    // As in the initializer, only getDeclaredField runs because 0 != 0 is false.
                    if (0 != 0) {
                        field = ownerClass.getField(fieldName);
                    } else {
                        field = ownerClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    stored = field.get(null);
                } catch (Throwable e) {}
                String[] knownHashes = (String[]) stored;
                int length = knownHashes.length;
                for (; index < length; index = (index & 1) + (index | 1)) {
                    // The comparison uses equals, so stored entries must use the same text form
                    // that hashCertificate produces.
                    if (knownHashes[index].equals(hash)) {
                        return true;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, including checked ones the method does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Digests the certificate's encoded bytes with Digester and turns the digest into text with
     * ByteEncoder. NoSuchAlgorithmException is passed through to the caller.
     */
    private static String hashCertificate(byte[] encoded) throws NoSuchAlgorithmException {
        return ByteEncoder.encode(Digester.digest(encoded));
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable can be thrown without
     * being declared. The return type lets callers write throw sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
