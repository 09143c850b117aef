/*
 * Builds a table that maps ReturnCode constants, by ordinal, to case numbers: 1 and 2 for two
 * codes and 0 for the rest. At class load, a class name and a static method name are decoded
 * through CipherOperation, and that method is invoked reflectively to get the ReturnCode array
 * whose length sizes the table. Any failure is rethrown unchecked, so the class fails to
 * initialise.
 */
package app.ui;

import com.garvario.mymobione.network.ReturnCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReturnCodeIndexMap {
    /**
     * Indexed by ReturnCode ordinal; for example, codeIndexes[EXPIRE_ERROR.ordinal()] is 1.
     */
    static final int[] codeIndexes;

    // Switch map over ReturnCode ordinals; the value array is fetched reflectively.
    static {
        try {
            String encodedClassName = "";
            short classKey = (short) (NativeSeedHolder.intSeed() ^ (0x4f572be7 ^ 0xb0a8a5ff));
            int[] decodedClassName = new int[encodedClassName.length()];
            StringCursor cursor = new StringCursor(encodedClassName);
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CipherOperation cipherOperation = CipherOperation.forIndex(next);
                int mask = cipherOperation.mask(next);
                // The carry loop adds classKey to itself and the next line adds it once more, so
                // offset is three times classKey; classKey 2 gives sum 4 and offset 6.
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = (sum & classKey) + (sum | classKey);
                // Class-name characters add offset plus position: with offset 6 at i = 1, unmask
                // receives mask + 7.
                decodedClassName[i] = cipherOperation.unmask((offset & i) + (offset | i) + mask);
                // (i & 1) + (i | 1) equals i + 1.
                i = (i & 1) + (i | 1);
            }
            Class<?> cls = Class.forName(new String(decodedClassName, 0, i));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            String encodedMethodName = "";
            short methodKey = (short) (RandomSource4.nextInt() ^ (~-1473090552 & 0x57cda33d | ~1473094461 & 0xa8326c08));
            int[] decodedMethodName = new int[encodedMethodName.length()];
            StringCursor cursor2 = new StringCursor(encodedMethodName);
            int j = 0;
            while (cursor2.hasNext()) {
                int next2 = cursor2.nextChar();
                CipherOperation cipherOperation2 = CipherOperation.forIndex(next2);
                int mask2 = cipherOperation2.mask(next2);
                // offset again becomes three times methodKey and the loop below adds j; unlike the
                // class name, this sum is subtracted from mask2.
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = sum + methodKey;
                int position = j;
                while (position != 0) {
                    int partial = offset ^ position;
                    position = (offset & position) << 1;
                    offset = partial;
                }
                decodedMethodName[j] = cipherOperation2.unmask(mask2 - offset);
                j = (j & 1) + (j | 1);
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(decodedMethodName, 0, j), parameterTypes);
            ReturnCode[] values = null;
            try {
                declaredMethod.setAccessible(true);
                // Invoked on null, so the method must be static.
                values = (ReturnCode[]) declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception the invoked method threw, so the outer catch sees the
                // original cause.
                throw e.getCause();
            }
            codeIndexes = new int[values.length];
            try {
                // Each assignment has its own try, so a constant absent at run time skips only its
                // own entry.
                codeIndexes[ReturnCode.EXPIRE_ERROR.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                codeIndexes[ReturnCode.MDS_TOKEN_ERROR.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Casts to an erased type parameter, so a checked throwable leaves without a throws clause.
     * The RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    private static <X extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws X {
        throw (X) t;
    }
}
