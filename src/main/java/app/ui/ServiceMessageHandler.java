/*
 * Handler bound to the main looper that acts on messages whose what is 2 and passes every other
 * code to the base Handler. Construction stores the service connection and the restore callback
 * into fields located by reflection, with class and field names built at run time from seeded
 * keys. For a what-2 message it lowers the shared bind count under ServiceBindingState.lock,
 * unbinds through a reflectively obtained Context when the count reaches zero, then hands the
 * message's Bundle to a callback read back by reflection. Reflection failures are caught and
 * dropped throughout, so a failed lookup leaves a field null instead of throwing.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceMessageHandler extends Handler {

    /**
     * No code here reads this field or the next one by name; access goes through reflection with
     * names decoded at run time.
     */
    ServiceConnection serviceConnection;

    BundleRestorable callback;

    // Both fields are assigned reflectively, through decoded class and field names.
    public ServiceMessageHandler(ServiceConnection serviceConnection, BundleRestorable callback) {
        // Using the main looper makes handleMessage run on the UI thread whichever thread
        // constructs the handler.
        super(Looper.getMainLooper());
        {
            int intSeedValue = SeedGenerator.intSeed();
            int mask = (0x239d0fa0 | 0x47e2a5c2) & (~597495712 | ~1206035906);
            // (a | b) & (~a | ~b) equals a ^ b, so classKey is the seed XORed with mask; the form
            // ~a & b | ~b & a used for the short keys below is the same XOR.
            int classKey = (intSeedValue | mask) & (~intSeedValue | ~mask);
            int nextIntValue = KeySource.nextInt();
            String className = BindingFactory6.decryptText("", (short) (~classKey & nextIntValue | ~nextIntValue & classKey));
            int nextIntValue2 = RandomSource2.nextInt2();
            short s2 = (short) (NativeSeedHolder.intSeed() ^ (~874776951 & nextIntValue2 | ~nextIntValue2 & 0x34240977));
            int[] rawName = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CipherOperation operation = CipherOperation.forIndex(code);
                int maskedCode = operation.mask(code);
                // Doubling happens in int arithmetic, so the short key cannot overflow; each
                // character is shifted down by twice the key plus its position.
                int keyVal = s2 + s2;
                rawName[idx] = operation.unmask(maskedCode - (keyVal + idx));
                idx++;
            }
            String fieldName = new String(rawName, 0, idx);
            try {
                Class<?> clazz = Class.forName(className);
                // 0 != 0 is false, so getDeclaredField is always taken: it finds a field of any
                // visibility declared on that class itself but not an inherited one, which is why
                // setAccessible follows.
                Field field = 0 != 0 ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                // Any lookup or access error is caught and dropped, leaving the field at its
                // default null.
                field.set(this, serviceConnection);
            } catch (Throwable t) {
            }
        }
        {
            int mask = ~1339844283 & 0x4fdc4e06 | ~1339837958 & 0x4fdc66bb;
            int intSeedValue = NativeSeedHolder.intSeed();
            short key = (short) (~mask & intSeedValue | ~intSeedValue & mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CipherOperation operation = CipherOperation.forIndex(code);
                int maskedCode = operation.mask(code);
                // Here the tripled key plus position is added rather than subtracted, so this
                // decoder cannot be swapped with the one above.
                int keyVal = key + key + key + idx;
                chars[idx] = operation.unmask(keyVal + maskedCode);
                idx++;
            }
            String className = new String(chars, 0, idx);
            int mask2 = (0x6899264b | 0x686cff99) & (~1754867275 | ~1751973785);
            int fieldMask = ~16121462 & mask2 | ~mask2 & 0xf5fe76;
            int intSeedValue2 = SeedGenerator.intSeed();
            String fieldName = LayoutBinders3.decodeString("", (short) (~fieldMask & intSeedValue2 | ~intSeedValue2 & fieldMask));
            try {
                Class<?> cls = Class.forName(className);
                Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(this, callback);
            } catch (Throwable t) {
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 2: {
                // Holding the lock makes the decrement and the zero check one step with respect to
                // any other code synchronizing on the same lock.
                synchronized (ServiceBindingState.lock) {
                    ServiceBindingState.bindCount = ServiceBindingState.bindCount - 1;
                    // Unbinding happens only when the count lands exactly on zero, so each what-2
                    // message must pair with one earlier increment; a count of 2 needs two
                    // messages before the unbind runs.
                    if (ServiceBindingState.bindCount == 0) {
                        // Last binding released: unbind the service from the context returned by a reflective call.
                        try {
                            Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                    (short) (KeySource.nextInt() ^ (0x127db0d8 | 0xed826fe2) & (~310227160 | ~-310218782))));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodMask = (0x19193ff | 0x7696b6e0) & (~26317823 | ~1989588704);
                            Method declaredMethod = contextClass.getDeclaredMethod(SymbolDecoder.decode("",
                                    (short) (KeySource.nextInt() ^ (~-1996949013 & methodMask | ~methodMask & 0x88f8f9eb))), parameterTypes);
                            Object result;
                            try {
                                declaredMethod.setAccessible(true);
                                // Passing null as the target means the looked-up method must be
                                // static, and the empty arrays mean it takes no arguments.
                                result = declaredMethod.invoke(null, arguments);
                            } catch (InvocationTargetException e) {
                                // Rethrowing the cause surfaces the method's own exception instead
                                // of the reflection wrapper; the outer catch still absorbs it.
                                throw e.getCause();
                            }
                            Context context = (Context) result;
                            int baseMask = (~1827797960 & 0x757c67c3 | ~1971087299 & 0x6cf1fbc8) ^ 0x198d925b;
                            int stepMask = 0x798cba19 ^ 0x798cbc17;
                            int intSeedValue = SeedGenerator.intSeed();
                            short key = (short) (~baseMask & intSeedValue | ~intSeedValue & baseMask);
                            int intSeedValue2 = SeedGenerator.intSeed();
                            short step = (short) ((intSeedValue2 | stepMask) & (~intSeedValue2 | ~stepMask));
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                CipherOperation operation = CipherOperation.forIndex(code);
                                int maskedCode = operation.mask(code);
                                short[] keys = KeyTable.values;
                                // The table index wraps by position: with a four-key table,
                                // character 5 uses keys[1].
                                short tableKey = keys[idx % keys.length];
                                // Adding idx * step makes the shift grow linearly along the string
                                // rather than by one per character.
                                int keyVal = key + key + idx * step;
                                chars[idx] = operation.unmask((tableKey ^ keyVal) + maskedCode);
                                idx++;
                            }
                            String className = new String(chars, 0, idx);
                            String fieldName = NameDecoder.decode("",
                                    (short) (SeedStore.currentSeed() ^ (~173775283 & 0xa5be2d1 | ~173794001 & 0xa5b99b3)));
                            Object connection = null;
                            try {
                                Class<?> cls = Class.forName(className);
                                Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                                field.setAccessible(true);
                                connection = field.get(this);
                            } catch (Throwable t) {
                            }
                            context.unbindService((ServiceConnection) connection);
                        } catch (Throwable t) {
                        }
                        // This sits after the try, so the active connection is cleared even when
                        // getting the context or unbinding threw.
                        ServiceBindingState.activeConnection = null;
                    }
                }
                // The cast throws ClassCastException if obj holds anything but a Bundle; a null
                // obj passes through to onRestore as null.
                Bundle bundle = (Bundle) message.obj;
                int baseMask = 0x47dc6dd0 ^ 0x33169f4c;
                int classMask = ~-1959441322 & baseMask | ~baseMask & 0x8b354c56;
                int nextIntValue = KeySource.nextInt();
                short key = (short) (~classMask & nextIntValue | ~nextIntValue & classMask);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CipherOperation operation = CipherOperation.forIndex(code);
                    int maskedCode = operation.mask(code);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[idx % keys.length];
                    int keyVal = key + key + idx;
                    // Unlike the unbind loop, the position is added once before the XOR with the
                    // table key, with no step multiplier.
                    int mixed = keyVal ^ tableKey;
                    chars[idx] = operation.unmask(mixed + maskedCode);
                    idx++;
                }
                String className = new String(chars, 0, idx);
                int offsetBase = ~1553311584 & 0x1c00da4a | ~469817930 & 0x5c95a760;
                int offsetMask = (offsetBase | 0x40954751) & (~offsetBase | ~1083524945);
                int shiftMask = (0x581ae162 | 0x581ab3da) & (~1478156642 | ~1478144986);
                int nextIntValue2 = RandomSource2.nextInt2();
                short offset = (short) ((nextIntValue2 | offsetMask) & (~nextIntValue2 | ~offsetMask));
                int nextIntValue3 = RandomSource2.nextInt2();
                short shift = (short) ((nextIntValue3 | shiftMask) & (~nextIntValue3 | ~shiftMask));
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIdx = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.nextChar();
                    CipherOperation operation = CipherOperation.forIndex(code);
                    // Same subtract-key-plus-position-then-offset scheme as the other decoders,
                    // with both shorts XOR-derived from separate random draws.
                    nameChars[nameIdx] = operation.unmask(operation.mask(code) - (offset + nameIdx) - shift);
                    nameIdx++;
                }
                String fieldName = new String(nameChars, 0, nameIdx);
                Object val = null;
                try {
                    Class<?> cls = Class.forName(className);
                    Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    val = field.get(this);
                } catch (Throwable t) {
                }
                ((BundleRestorable) val).onRestore(bundle);
                break;
            }
            default:
                // Handler's own handleMessage does nothing, so codes other than 2 are effectively
                // ignored here.
                super.handleMessage(message);
                break;
        }
    }
}
