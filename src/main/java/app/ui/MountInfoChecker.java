package app.ui;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class MountInfoChecker extends StaticLockHolder {

    // Reads the file line by line and reports true when the value of the prefixed line differs from the expected one.
    private static boolean checkMountFile() {
        int fileKeyBase = (0x38861f70 | 0x2571352e) & (~948313968 | ~628176174) ^ 0x1df76b67;
        short fileKey = (short) (fileKeyBase ^ CipherSeed.value());
        int[] fileChars = new int["".length()];
        CodePointIterator fileIterator = new CodePointIterator("");
        int fileLength = 0;
        while (fileIterator.hasNext()) {
            int codePoint = fileIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.VALUES[fileLength % KeyTable.VALUES.length];
            fileChars[fileLength] = codec.fromValue((tableKey ^ (fileKey + fileKey + fileLength)) + value);
            fileLength++;
        }
        String decodedData = new String(fileChars, 0, fileLength);
        int modeBase = 0x5d6ede7b ^ 0x3b3aefca;
        int modeKeyA = (modeBase | 0x99abcb02) & (~modeBase | ~-1716794622);
        int modeKeyB = ~478508635 & 0x303bd9f3 | ~809228787 & 0x1c85765b;
        int salt = CipherSalt.value();
        String mode = PairKeyDecoder.decode("", (short) (salt ^ modeKeyA),
                (short) (CipherSalt.value() ^ (modeKeyB | 0xd34122c3) & (~modeKeyB | ~-750705981)));
        RandomAccessFile reader = null;

        boolean mismatch = false;
        try {
            reader = new RandomAccessFile(decodedData, mode);
            String line;
            while ((line = reader.readLine()) != null) {
                int prefixBase = 0x18c737d2 ^ 0x10cc9389;
                int prefixKeyA = (prefixBase | 0xf7f4210a) & (~prefixBase | ~-134995702);
                int prefixKeyB = 0x3f04c44f ^ 0xc0fb5407;
                int mask = CipherMask.value();
                int mask1 = CipherMask.value();
                String prefix = MaskedKeyDecoder.decode("", (short) (prefixKeyA ^ mask), (short) (mask1 ^ prefixKeyB));
                if (line.startsWith(prefix)) {
                    int separatorBase = (0x5fe9fac0 | 0xa01675f4) & (~1609169600 | ~-1609140748);
                    short separatorOffset = (short) (CipherMask.value() ^ (~-719232713 & 0x2adea410 | ~719234064 & 0xd5216137));
                    short separatorShift = (short) (separatorBase ^ CipherMask.value());
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(
                                codec.toValue(codePoint) - (separatorOffset + separatorLength) + separatorShift);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    String[] decodeBuffer = line.split(separator);
                    if (decodeBuffer.length != 2) {
                        break;
                    }
                    int expectedBase = 0x1d5df11c ^ 0x1d5d9232;
                    int expectedMix = (0x22c8c6cc | 0x453f8dd2) & (~583583436 | ~1161792978);
                    int expectedKey = ~1744270642 & expectedMix | ~expectedMix & 0x67f77532;
                    int seed = CipherSeed.value();
                    int seed1 = CipherSeed.value();
                    String expected = SeededKeyDecoder.decode("", (short) (expectedBase ^ seed), (short) (seed1 ^ expectedKey));
                    if (!decodeBuffer[1].equals(expected)) {
                        mismatch = true;
                        break;
                    }
                }
            }
        } catch (Throwable ignore) {
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Throwable ignore) {
                mismatch = false;
            }
        }

        return mismatch;
    }

    
    public static boolean runGuardedCheck() {
        short lockClassKey = (short) (CipherOffset.value() ^ (~1549523591 & 0x5c5b8194 | ~1549500820 & 0x5c5bda87));
        int[] lockClassChars = new int["".length()];
        CodePointIterator lockClassIterator = new CodePointIterator("");
        int lockClassLength = 0;
        while (lockClassIterator.hasNext()) {
            int codePoint = lockClassIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            lockClassChars[lockClassLength] = codec.fromValue((lockClassKey ^ lockClassLength) + codec.toValue(codePoint));
            lockClassLength++;
        }
        String lockClassName = new String(lockClassChars, 0, lockClassLength);
        int lockFieldKey = ~867607481 & 0x134f9399 | ~323982233 & 0x33b6a3b9;
        String lockFieldName = ShortKeyDecoder.decode("",
                (short) (CipherSalt.value() ^ (lockFieldKey | 0xdf06f4cb) & (~lockFieldKey | ~-553192245)));
        Object lockObject = null;
        try {
            Class<?> managerClazz = Class.forName(lockClassName);
            Field lockField;
            if (false) lockField = managerClazz.getField(lockFieldName);
            else lockField = managerClazz.getDeclaredField(lockFieldName);
            lockField.setAccessible(true);
            lockObject = lockField.get(null);
        } catch (Throwable ignore) {
        }

        try {
            if (!((ReentrantLock) lockObject).tryLock(50, TimeUnit.MILLISECONDS)) {
                return false;
            }
        } catch (InterruptedException e) {
            return false;
        }

        boolean detected = false;
        try {
            if (checkMountFile()) {
                detected = true;
            } else {
                int verifierKeyBase = 0x5bbe6d75 ^ 0x4a89045f ^ 0x11370539;
                short verifierKey = (short) (CipherOffset.value() ^ verifierKeyBase);
                int[] verifierChars = new int["".length()];
                CodePointIterator verifierIterator = new CodePointIterator("");
                int verifierLength = 0;
                while (verifierIterator.hasNext()) {
                    int codePoint = verifierIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    verifierChars[verifierLength] = codec.fromValue(verifierKey + verifierKey + verifierKey + verifierLength + value);
                    verifierLength++;
                }
                String verifierName = new String(verifierChars, 0, verifierLength);
                Class<?> verifier = Class.forName(verifierName);
                int methodMix = (0x2994fd19 | 0x72fd2968) & (~697629977 | ~1929193832);
                int methodKeyBase = (methodMix | 0x5b69bc66) & (~methodMix | ~1533656166);
                short methodKey = (short) (methodKeyBase ^ CipherOffset.value());
                int[] methodChars = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    methodChars[methodLength] = codec.fromValue(value - (methodKey + methodKey + methodKey + methodLength));
                    methodLength++;
                }
                String methodName = new String(methodChars, 0, methodLength);
                Method verifyMethod = verifier.getDeclaredMethod(methodName, new Class[]{});
                Object result;
                try {
                    verifyMethod.setAccessible(true);
                    result = verifyMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                detected = (Boolean) result;
            }
        } catch (Throwable ignore) {
            // Any failure releases the lock and reports nothing detected
            int retryMix = ~1191979202 & 0x361586fb | ~907380475 & 0x470c28c2;
            int retryKeyA = (retryMix | 0x7119a265) & (~retryMix | ~1897505381);
            int retryKeyB = (0x6c546538 | 0x6c5462db) & (~1817470264 | ~1817469659);
            short retryClassKey = (short) (CipherOffset.value() ^ retryKeyA);
            short retryClassStep = (short) (retryKeyB ^ CipherOffset.value());
            int[] retryClassChars = new int["".length()];
            CodePointIterator retryClassIterator = new CodePointIterator("");
            int retryClassLength = 0;
            while (retryClassIterator.hasNext()) {
                int codePoint = retryClassIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.VALUES[retryClassLength % KeyTable.VALUES.length];
                retryClassChars[retryClassLength] = codec.fromValue(
                        (tableKey ^ (retryClassKey + retryClassKey + retryClassLength * retryClassStep)) + value);
                retryClassLength++;
            }
            String retryClassName = new String(retryClassChars, 0, retryClassLength);
            short retryFieldKey = (short) ((0x124930c3 ^ 0xedb6baf2) ^ CipherShift.value());
            int[] retryFieldChars = new int["".length()];
            CodePointIterator retryFieldIterator = new CodePointIterator("");
            int retryFieldLength = 0;
            while (retryFieldIterator.hasNext()) {
                int codePoint = retryFieldIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                retryFieldChars[retryFieldLength] = codec.fromValue(retryFieldKey + retryFieldLength + value);
                retryFieldLength++;
            }
            String retryFieldName = new String(retryFieldChars, 0, retryFieldLength);
            Object retryLock = null;
            try {
                Class<?> managerClazz = Class.forName(retryClassName);
                Field lockField;
                if (false) lockField = managerClazz.getField(retryFieldName);
                else lockField = managerClazz.getDeclaredField(retryFieldName);
                lockField.setAccessible(true);
                retryLock = lockField.get(null);
            } catch (Throwable ignored) {
            }
            ((ReentrantLock) retryLock).unlock();
            return false;
        }

        short releaseClassKey = (short) (CipherShift.value() ^ ((0x125ea161 | 0xeda11a8d) & (~308191585 | ~-308209011)));
        int[] releaseClassChars = new int["".length()];
        CodePointIterator releaseClassIterator = new CodePointIterator("");
        int releaseClassLength = 0;
        while (releaseClassIterator.hasNext()) {
            int codePoint = releaseClassIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            releaseClassChars[releaseClassLength] = codec.fromValue(releaseClassKey + releaseClassKey + releaseClassLength + value);
            releaseClassLength++;
        }
        String releaseClassName = new String(releaseClassChars, 0, releaseClassLength);
        int releaseMix = (0x3423b5f4 | 0x5846dbff) & (~874755572 | ~1481038847);
        int releaseKey = (releaseMix | 0x939acb0a) & (~releaseMix | ~-1818572022);
        String releaseFieldName = SingleKeyDecoder.decode("", (short) (releaseKey ^ CipherSalt.value()));
        Object releaseLock = null;
        try {
            Class<?> managerClazz = Class.forName(releaseClassName);
            Field lockField;
            if (false) lockField = managerClazz.getField(releaseFieldName);
            else lockField = managerClazz.getDeclaredField(releaseFieldName);
            lockField.setAccessible(true);
            releaseLock = lockField.get(null);
        } catch (Throwable ignore) {
        }
        ((ReentrantLock) releaseLock).unlock();

        return detected;
    }
}
