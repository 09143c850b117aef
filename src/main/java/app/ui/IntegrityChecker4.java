/*
 * Checks the signing certificates of the installed package against a list of hash strings and acts
 * on the outcome. The static initializer obtains a String array from a reflectively found static
 * method and stores it in a static field found by name. checkCertificates reads a String array
 * from a field located the same way and compares it with the hash of each certificate. check()
 * runs that comparison and calls one of two reflectively named methods depending on whether any
 * certificate matched.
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

public class IntegrityChecker4 {
    /**
     * Public and static, but nothing in this class reads or writes it directly; the initializer
     * and checkCertificates work only on fields resolved by name.
     */
    public static String[] trustedHashes;

    // Obtains the hash list through a reflective call and stores it in a field looked up by name.
    static {
        try {
            // Keys mix SplitMixRandom and RandomSource2 values with constants through XOR; the
            // short casts keep only the low 16 bits.
            int salt = SplitMixRandom.nextInt();
            int stepKey = 0x6118c68e ^ 0x6118fd92;
            short start = (short) (RandomSource2.nextInt2() ^ salt ^ 0x4a990dd8);
            short step = (short) (RandomSource2.nextInt2() ^ stepKey);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Each code point is turned into a code by its CharMapper, offset by (index * step) ^
            // start and mapped back, so the result depends on position as well as character. The
            // array is sized by the literal's char count, never below its code point count, so
            // index stays in range.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                codes[index] = mapper.fromCode(((index * step) ^ start) + code);
                index++;
            }
            // Only the first index entries are used, so slots left unused by surrogate pairs do
            // not enter the class name.
            Class<?> provider = Class.forName(new String(codes, 0, index));
            // The getter takes no parameters and is invoked with a null receiver, so it must be
            // static; setAccessible allows it to be private.
            Method hashGetter = provider.getDeclaredMethod(
                    StringDecoder.decode("", (short) (MaskSource.value() ^ (0x2413cdc1 ^ 0xdbec0139))), new Class[0]);
            Object result;
            try {
                hashGetter.setAccessible(true);
                result = hashGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A result that is not a String array fails here with ClassCastException, which
            // reaches the outer catch and escapes class initialization, wrapped by the JVM in
            // ExceptionInInitializerError unless it is an Error.
            String[] hashes = (String[]) result;
            int classKey = 0x17f25d9f ^ 0x36b64e41 ^ 0x21444238;
            String classPath = LayoutBinders.decryptString("", (short) (RandomSource2.nextInt2() ^ classKey),
                    (short) (RandomSource2.nextInt2() ^ (0x3a0d3655 ^ 0x3a0d7b6e)));
            int fieldKey = 0x503d8aa0 ^ 0x02b73a5a ^ 0x528ae9f2;
            String fieldName = ViewBinders7.unScrambleString("", (short) (fieldKey ^ TweakSource.value()));
            // Failures while resolving or writing the target field are swallowed, so a bad name
            // leaves the list unstored without aborting class loading; only the earlier steps can
            // make initialization fail.
            try {
                Class<?> c = Class.forName(classPath);
                Field f;
                if (false) {
                    f = c.getField(fieldName);
                } else {
                    f = c.getDeclaredField(fieldName);
                }
                f.setAccessible(true);
                f.set(null, hashes);
            } catch (Throwable t) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds each hash string at runtime from mapped code points; the array length and the third
     * slot's index are XOR results of constant pairs, and slots 0, 1 and that index are the ones
     * filled.
     */
    public static String[] expectedHashes() {
        String[] hashes = new String[0x5704ac67 ^ 0x5704ac64];
        int shift = MersenneTwister.nextInt();
        int firstKey = (0x0737464e ^ 0x7f0925c7) ^ shift;
        short first = (short) (firstKey ^ OffsetSource.value());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // The offset for each code point is first XOR index, so neighbouring positions get
            // different shifts.
            codes[index] = mapper.fromCode((first ^ index) + code);
            index++;
        }
        hashes[0] = new String(codes, 0, index);
        // The second slot comes from ViewBinders13.decodeString, keyed by PadSource mixed with a
        // constant.
        hashes[1] = ViewBinders13.decodeString("", (short) (PadSource.value() ^ (0x66533ecf ^ 0x99acf4e0)));
        int thirdKey = RandomSource2.nextInt2() ^ (0x6c7bb8ff ^ 0xa7a06f6a);
        short third = (short) (NonceSource.value() ^ thirdKey);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Here the offset is three times the key plus the index, an additive mix instead of
            // XOR.
            thirdCodes[thirdIndex] = mapper.fromCode(third + third + third + thirdIndex + code);
            thirdIndex++;
        }
        hashes[0x42c2c2b0 ^ 0x42c2c2b2] = new String(thirdCodes, 0, thirdIndex);
        return hashes;
    }

    /**
     * Returns true as soon as one certificate's hash appears in the stored list, false if none
     * matches or there are no certificates. Each hashed certificate is passed to the recorder
     * before comparison, so the recorder sees every hash up to and including the first match.
     */
    public static boolean checkCertificates(HashRecorder recorder) throws NoSuchAlgorithmException {
        try {
            // The Context comes from a static parameterless method on a class named at runtime, so
            // this method needs no Context argument.
            int contextKey = SplitMixRandom.nextInt() ^ 0x4a996c31;
            Class<?> contextHolder = Class.forName(
                    LayoutBinder.decryptText("", (short) (contextKey ^ MersenneTwister.nextInt())));
            int nonce = NonceSource.value();
            Method contextGetter = contextHolder.getDeclaredMethod(
                    ViewBinders13.decodeString("", (short) (RandomSource2.nextInt2() ^ (nonce ^ 0x5a65bb2b))), new Class[0]);
            Object result;
            try {
                contextGetter.setAccessible(true);
                result = contextGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context ctx = (Context) result;
            // The package resource path is handed to LayoutBinders7.readSigningCertificates, and
            // each element it yields is cast to X509Certificate.
            String packageCodePath = ctx.getPackageResourcePath();
            Iterator certUnit = LayoutBinders7.readSigningCertificates(packageCodePath).iterator();
            X509Certificate certificate;
            while (certUnit.hasNext()) {
                certificate = (X509Certificate) certUnit.next();
                String certHash;
                try {
                    byte[] encoded = certificate.getEncoded();
                    certHash = certificateHash(encoded);
                } catch (CertificateEncodingException e) {
                    // A certificate whose encoding fails is skipped entirely: it is neither
                    // recorded nor compared.
                    continue;
                }
                recorder.record(certHash);
                int holderKey = 0x45e7ba6 ^ 0x6e8a2694 ^ 0x952bc411;
                String holderName = TextUnmasker.unmask("", (short) (MaskSource.value() ^ holderKey));
                short key = (short) (MaskSource.value() ^ (0x480a43d2 ^ 0x3c2931d1 ^ 0x8bdc82c3));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    codes[index] = mapper.fromCode(code - (key + key + key + index));
                    index++;
                }
                String fieldName = new String(codes, 0, index);
                Object value = null;
                try {
                    // The list is read again from the static field for every certificate. Lookup
                    // errors are swallowed and leave value null; the loop below then throws
                    // NullPointerException, which the outer catch passes to the caller.
                    Class<?> c = Class.forName(holderName);
                    Field f;
                    if (false) {
                        f = c.getField(fieldName);
                    } else {
                        f = c.getDeclaredField(fieldName);
                    }
                    f.setAccessible(true);
                    value = f.get(null);
                } catch (Throwable t) {
                }
                String[] hashes = (String[]) value;
                // Comparison is exact and case-sensitive, so stored hashes must use the same text
                // form that certificateHash produces.
                for (String zeLength : hashes) {
                    if (zeLength.equals(certHash))
                        return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Rethrown unchanged, including a checked NoSuchAlgorithmException from hashing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Digests the DER encoding of the certificate with ViewBinders5.sha256Digest and renders the
     * bytes as text with IntegrityChecker.toHexString.
     */
    private static String certificateHash(byte[] containerCert) throws NoSuchAlgorithmException {
        return IntegrityChecker.toHexString(ViewBinders5.sha256Digest(containerCert));
    }

    /**
     * Runs the certificate check and dispatches: when no certificate matched, the first branch
     * runs; when one matched or the check threw an Exception, the second runs. Errors are not
     * caught and propagate. The recorder is local, so the recorded hashes are dropped when this
     * returns.
     */
    public static void check() {

        boolean checkRes;
        HashRecorder recorder = new HashRecorder();
        try {
            checkRes = checkCertificates(recorder);
            // Inverted so that checkRes is true exactly when no hash matched.
            checkRes = !checkRes;
        } catch (Exception e) {
            // Any Exception, including checked ones rethrown through sneakyThrow, lands in the
            // same branch as a successful match.
            checkRes = false;
        }

        if (checkRes) {
            String className = LayoutBindings3.decryptString("", (short) (MaskSource.value() ^ (0x63bb01fb ^ 0x9c44ef35)));
            short key = (short) (MaskSource.value() ^ (0x791f2742 ^ 0x57a64c59 ^ 0xd1469d4d));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                codes[index] = mapper.fromCode(key + key + index + code);
                index++;
            }
            // Both names are built at runtime and handed to ViewBindingUtils2.invokeReflective.
            ViewBindingUtils2.invokeReflective(className, new String(codes, 0, index));
        } else {
            int nameKey = 0x5018b266 ^ 0x546d22de ^ 0x0475cc67;
            short key = (short) (nameKey ^ SplitMixRandom.nextInt());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The offset per position is index XOR key, subtracted from each code rather than
                // added.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (index ^ key));
                index++;
            }
            String className = new String(codes, 0, index);
            int baseKey = 0x6ca40044 ^ 0x6ca42571;
            int stepKey = 0x083e3730 ^ 0x76e9f95a ^ 0x7ed78281;
            short base = (short) (MersenneTwister.nextInt() ^ baseKey);
            short step = (short) (stepKey ^ MersenneTwister.nextInt());
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Each position also mixes in a KeyTable.VALUES entry picked by index modulo the
                // table length, so the table must not be empty; with a 4-entry table, position 5
                // uses entry 1.
                short[] table = KeyTable.VALUES;
                short tableKey = table[methodIndex % table.length];
                int mixed = tableKey ^ (base + base + methodIndex * step);
                methodCodes[methodIndex] = mapper.fromCode(mixed + code);
                methodIndex++;
            }
            ViewBindingUtils2.invokeReflective(className, new String(methodCodes, 0, methodIndex));
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
