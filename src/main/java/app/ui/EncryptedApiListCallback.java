/*
 * Turns the result of the encrypted API list request into a value for a suspended coroutine.
 * Success resumes the continuation with the response or with NullStatus. Failure resumes it with
 * an ErrorMessage4 or NullStatus after comparing the status code's valid code with a value read by
 * reflection from ReturnCode.SSLException. Any exception on the failure path is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.loading.EncryptedApiListResponse;
import com.garvario.mymobione.network.ReturnCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlinx.coroutines.CancellableContinuation;

public final class EncryptedApiListCallback extends RestfulCallback<EncryptedApiListResponse> {
    final CancellableContinuation<? super AbstractContainer<EncryptedApiListResponse>> continuation;

    EncryptedApiListCallback(EncryptedApiListToken type,
            CancellableContinuation<? super AbstractContainer<EncryptedApiListResponse>> continuation) {
        super(type);
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(EncryptedApiListResponse response) {
        // The response is passed on only when the IV, the secret key and the list are all
        // non-empty; if any one is empty, the caller gets NullStatus instead.
        if (response.getIvBytes().length() != 0
                && response.getSecretKey().length() != 0
                && !response.getList().isEmpty()) {
            continuation.resumeWith(new ValueHolder2<>(response));
        } else {
            continuation.resumeWith(NullStatus.INSTANCE);
        }
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        try {
            String validCode = statusCode.getValidCode();
            ReturnCode code = ReturnCode.SSLException;
            int classMask = (0x32528dc5 | 0x32529990) & (~844271045 | ~844274064);
            int classBase = ~1381514436 & 0x5e8922b9 | ~1586045625 & 0x52583cc4;
            int classShift = ~215048719 & classBase | ~classBase & 0xcd1620f;
            int maskSeed = MaskSeed.value();
            int secondMaskSeed = MaskSeed.value();
            // The code of the SSL exception is read through reflection.
            Class<?> codeClass = Class.forName(TextDecoder.decode("",
                    (short) (~classMask & maskSeed | ~maskSeed & classMask),
                    (short) ((secondMaskSeed | classShift) & (~secondMaskSeed | ~classShift))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (RandomSource.getSeedInt() ^ (0x11fcee12 ^ 0xee032823));
            int[] methodChars = new int["".length()];
            CodePointScanner scanner = new CodePointScanner("");
            int index = 0;
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                int value = operation.mask(codePoint);
                short[] table = ShortLookup.values;
                short tableValue = table[index % table.length];
                // (methodKey & index) + (methodKey | index) equals methodKey + index; for example,
                // 6 and 3 give 2 + 7 = 9.
                int shift = (methodKey & index) + (methodKey | index);
                methodChars[index] = operation.unmask(value - (~shift & tableValue | ~tableValue & shift));
                // This loop adds one to index with bitwise steps only: from 3, sum and carry go 2
                // and 2, then 0 and 4, then 4 and 0, so index ends at 4; index is also the number
                // of characters used for the method name.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Method method = codeClass.getMethod(new String(methodChars, 0, index), parameterTypes);
            Object codeValue;
            try {
                method.setAccessible(true);
                codeValue = method.invoke(code, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes an exception thrown by the invoked method propagate
                // as itself rather than as InvocationTargetException.
                throw e.getCause();
            }
            // Only a failure whose valid code matches the reflected value is reported with its
            // valid message; every other failure resumes with NullStatus.
            if (Objects.equals(validCode, (String) codeValue)) {
                continuation.resumeWith(new ErrorMessage4(statusCode.getValidMessage()));
            } else {
                continuation.resumeWith(NullStatus.INSTANCE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T lets a checked Throwable leave methods that do not declare it; the
     * RuntimeException return type exists so callers can write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
