/*
 * Builds an ActionDispatcher during construction by looking up a factory class and a static method
 * by name at run time, then calling that method with the given Context. Both names are assembled
 * character by character from string literals, each shifted by values taken from key getters such
 * as OffsetKey.get(). The result is stored once, and getService and getApiService both return that
 * same instance.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceHolder implements ApiProvider, ApiClient {

    /**
     * This field is written only by the constructor and is read by both getters.
     */
    private ActionDispatcher service;

    public ActionDispatcher getService() {
        return this.service;
    }

    @Override
    public ActionDispatcher getApiService() {
        return this.service;
    }

    public ServiceHolder(Context context) throws Throwable {
        int seed = (0x11b50fbf | 0x4313ebbd) & (~297078719 | ~1125379005);
        int classKey = ~1386656071 & seed | ~seed & 0x52a6b147;
        int offset = OffsetKey.get();
        // classShift is OffsetKey.get() XOR classKey, written as (a|b)&(~a|~b).
        short classShift = (short) ((offset | classKey) & (~offset | ~classKey));
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.KEYS;
            short tableKey = table[classIndex % table.length];
            int sum = classShift;
            int carry = classIndex;
            // This loop adds classIndex to classShift without using +. XOR gives the sum bits and
            // the shifted AND gives the carries, repeating until no carry is left. For example,
            // 5+3 goes through the pairs 6/2, 4/4 and 0/8, then 8/0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code point is the value minus (table key XOR (shift + index)). The key
            // cycles through CipherTable.KEYS by index modulo the table length.
            classChars[classIndex] = codec.fromValue(value - (tableKey ^ sum));
            // (i & 1) + (i | 1) equals i + 1, because a + b always equals (a & b) + (a | b).
            classIndex = (classIndex & 1) + (classIndex | 1);
        }
        Class<?> factoryClass = Class.forName(new String(classChars, 0, classIndex));
        Class[] parameterTypes = new Class[1];
        int typeKey = (~341999342 & 0x7828791a | ~2015918362 & 0x14627eee) ^ 0x6c4a0807;
        int typeOffset = OffsetKey.get();
        // The single parameter type is also resolved by name, so the method is matched by its
        // exact signature.
        parameterTypes[0] = Class.forName(BindingFactory6.decryptText("", (short) (~typeKey & typeOffset | ~typeOffset & typeKey)));
        Object[] arguments = {context};
        int methodKey = TertiaryKey.get() ^ 0x9b802cf3;
        int methodOffset = OffsetKey.get();
        short methodShift = (short) (~methodKey & methodOffset | ~methodOffset & methodKey);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (s & s) + (s | s) is 2 * s, and the next line uses the same pattern to add
            // methodIndex. Each character is therefore shifted down by twice methodShift plus its
            // position.
            int doubled = (methodShift & methodShift) + (methodShift | methodShift);
            methodChars[methodIndex] = codec.fromValue(value - ((doubled & methodIndex) + (doubled | methodIndex)));
            int one = 1;
            while (one != 0) {
                int partial = methodIndex ^ one;
                one = (methodIndex & one) << 1;
                methodIndex = partial;
            }
        }
        Method declaredMethod = factoryClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // Passing null as the receiver requires a static method, and setAccessible lets a
            // non-public one be called.
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // This rethrows the factory's own exception rather than the reflection wrapper, which
            // is why the constructor declares Throwable.
            throw e.getCause();
        }
        // The cast throws ClassCastException if the factory returns anything other than an
        // ActionDispatcher.
        this.service = (ActionDispatcher) result;
    }
}
