/*
 * Restores two fields from a saved Bundle by reflection and then passes them to
 * IntegrityChecker3.dispatchField. Every class and field name is derived at run time from seed
 * values rather than written in the source. Each reflective step swallows any Throwable and leaves
 * its value null. When the bundle holds a BundleStateHolder, an int array and a JSON string are
 * read from it: the array is written into a field of this object, and the string is wrapped in a
 * ReflectJsonStore and written into another. Whether or not a holder was found, two fields are
 * then read back from this object and dispatched.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class ReflectiveStateRestorer implements BundleRestorable {
    /**
     * Not assigned directly anywhere in this class; onRestore reaches fields only through
     * reflection.
     */
    int[] data;
    ReflectJsonStore payload;

    @Override
    public void onRestore(Bundle inState) {
        // The bundle key is built at run time; a missing key yields null, and a value of another
        // serializable type throws ClassCastException.
        BundleStateHolder holder = (BundleStateHolder) inState.getSerializable(LayoutBinders3.decodeString("", (short) (SeedSource.seed() ^ 0x75b5)));
        if (holder != null) {
            String holderClassName = ViewBindingFactory8.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfa1bd286 ^ RandomSource3.nextInt3()));
            int fieldNameKey = RandomSource2.nextInt2() ^ 0xcbdb96b0;
            String fieldName = ViewBindingFactory6.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfffff031), (short) (RandomSource.getSeedInt() ^ fieldNameKey));
            Object dataValue = null;
            try {
                Class<?> bundleClass = Class.forName(holderClassName);
                Field field;
                // The flag is fixed at true, so getField is used, which finds only public fields,
                // including inherited ones.
                boolean flagSet = true;
                if (flagSet) {
                    field = bundleClass.getField(fieldName);
                } else {
                    field = bundleClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Any failure from class lookup through access leaves dataValue null.
                dataValue = field.get(holder);
            } catch (Throwable ignored) {
            }
            // Casting null succeeds, so a failed lookup carries null forward instead of throwing;
            // a non-array value would throw ClassCastException here.
            int[] v2 = (int[]) dataValue;

            String targetClassName = BindingFactoryKt.decodeText("", (short) (Gen2.nextInt() ^ 0x7c6e), (short) (Gen2.nextInt() ^ 0x3674));
            String fieldName2 = ViewBinders19.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffbaa8), (short) (RandomSource.getSeedInt() ^ 0xffffdd43));
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field2;
                // Fixed at false, so getDeclaredField is used, which sees private fields of
                // exactly that class but not inherited ones.
                boolean flagSet2 = false;
                if (flagSet2) {
                    field2 = targetClass.getField(fieldName2);
                } else {
                    field2 = targetClass.getDeclaredField(fieldName2);
                }
                field2.setAccessible(true);
                // Field.set rejects an object that is not an instance of the field's class; that
                // failure is swallowed like the others.
                field2.set(this, v2);
            } catch (Throwable ignored) {
            }

            String stateClassName = ViewBindingUtils.decodeString("", (short) (SeedSource.seed() ^ 0x2aff), (short) (SeedSource.seed() ^ 0x50ac));
            short nameBase = (short) (Gen2.nextInt() ^ 0x576c);
            short nameShift = (short) (Gen2.nextInt() ^ 0x58fa);
            // Each decode loop sizes its output by the source length, then maps every code point
            // through its CharTable, moving its index by a key plus its position. Example: base b
            // and shift s at position 2 use index b + 2 + index(c) - s.
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            // The counter both indexes the output and feeds the per-position offset, so it
            // advances once per code point.
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int c = nameReader.next();
                CharTable table = CharTable.forChar(c);
                nameCodes[nameCount] = table.charAt(nameBase + nameCount + table.indexOf(c) - nameShift);
                nameCount++;
            }
            // Builds the name only from the entries the loop filled.
            String fieldName3 = new String(nameCodes, 0, nameCount);
            Object obj = null;
            try {
                Class<?> stateClass = Class.forName(stateClassName);
                Field field3;
                boolean flagSet3 = true;
                if (flagSet3) {
                    field3 = stateClass.getField(fieldName3);
                } else {
                    field3 = stateClass.getDeclaredField(fieldName3);
                }
                field3.setAccessible(true);
                // This value is read from holder, not from this object.
                obj = field3.get(holder);
            } catch (Throwable ignored) {
            }
            // A non-String value would throw ClassCastException; null is passed on to
            // ReflectJsonStore as it is.
            String json = (String) obj;
            ReflectJsonStore store = new ReflectJsonStore(json);

            String selfClassName = ViewBindingFactory7.decodeString("", (short) (SeedSource.seed() ^ 0x5f69), (short) (SeedSource.seed() ^ 0x6d1c));
            short payloadShift = (short) (RandomSource.getSeedInt() ^ 0xffffa1f9);
            int[] payloadCodes = new int["".length()];
            CodePointReader payloadReader = new CodePointReader("");
            int payloadCount = 0;
            while (payloadReader.hasNext()) {
                int c = payloadReader.next();
                CharTable table = CharTable.forChar(c);
                // Moves the index back by payloadShift plus the position; for example, shift k at
                // position 3 moves it back by k + 3.
                payloadCodes[payloadCount] = table.charAt(table.indexOf(c) - (payloadShift + payloadCount));
                payloadCount++;
            }
            String fieldName4 = new String(payloadCodes, 0, payloadCount);
            try {
                Class<?> selfClass = Class.forName(selfClassName);
                Field field4;
                boolean flagSet4 = false;
                if (flagSet4) {
                    field4 = selfClass.getField(fieldName4);
                } else {
                    field4 = selfClass.getDeclaredField(fieldName4);
                }
                field4.setAccessible(true);
                // Stores the wrapped JSON into this object under the derived field name.
                field4.set(this, store);
            } catch (Throwable ignored) {
            }
        }

        // Runs even when no holder was found, so dispatch still receives whatever the fields hold
        // at that point.
        short ownerBase = (short) (RandomSource3.nextInt3() ^ 0x3fae);
        short ownerStep = (short) (RandomSource3.nextInt3() ^ 0x4b03);
        int[] ownerCodes = new int["".length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerCount = 0;
        while (ownerReader.hasNext()) {
            int c = ownerReader.next();
            CharTable table = CharTable.forChar(c);
            // Cycles through KeyTable.KEYS by position; an empty KEYS array would make the modulo
            // throw ArithmeticException.
            short[] keys = KeyTable.KEYS;
            short key = keys[ownerCount % keys.length];
            int step = ownerCount * ownerStep;
            // The shift at position n is KEYS[n mod length] xor (n * ownerStep + ownerBase),
            // subtracted from the character's index.
            ownerCodes[ownerCount] = table.charAt(table.indexOf(c) - (key ^ (step + ownerBase)));
            ownerCount++;
        }
        String ownerClassName = new String(ownerCodes, 0, ownerCount);

        short dataShift = (short) (KeySource.key() ^ 0x4aa8);
        int[] dataCodes = new int["".length()];
        CodePointReader dataReader = new CodePointReader("");
        int dataCount = 0;
        while (dataReader.hasNext()) {
            int c = dataReader.next();
            CharTable table = CharTable.forChar(c);
            short[] keys = KeyTable.KEYS;
            short key = keys[dataCount % keys.length];
            // Same table scheme, with the position added to dataShift before the xor.
            dataCodes[dataCount] = table.charAt(table.indexOf(c) - (key ^ (dataShift + dataCount)));
            dataCount++;
        }
        String dataFieldName = new String(dataCodes, 0, dataCount);
        Object dataValue = null;
        try {
            Class<?> ownerClass = Class.forName(ownerClassName);
            Field field;
            boolean flagSet = false;
            if (flagSet) {
                field = ownerClass.getField(dataFieldName);
            } else {
                field = ownerClass.getDeclaredField(dataFieldName);
            }
            field.setAccessible(true);
            // Reads from this object, so the result depends on what, if anything, the restore
            // steps above wrote.
            dataValue = field.get(this);
        } catch (Throwable ignored) {
        }
        int[] currentData = (int[]) dataValue;

        short classKey = (short) (RandomSource3.nextInt3() ^ 0x1b53);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classCount = 0;
        while (classReader.hasNext()) {
            int c = classReader.next();
            CharTable table = CharTable.forChar(c);
            // The position is xored with the key and added to the index; for example, key k at
            // position 1 moves it forward by (1 ^ k).
            classCodes[classCount] = table.charAt((classCount ^ classKey) + table.indexOf(c));
            classCount++;
        }
        String payloadClassName = new String(classCodes, 0, classCount);

        short nameKey = (short) (KeySource.key() ^ 0x129a);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int c = nameReader.next();
            CharTable table = CharTable.forChar(c);
            // Moves the index back by twice nameKey plus the position.
            nameCodes[nameCount] = table.charAt(table.indexOf(c) - (nameKey + nameKey + nameCount));
            nameCount++;
        }
        String payloadFieldName = new String(nameCodes, 0, nameCount);
        Object payloadValue = null;
        try {
            Class<?> payloadClass = Class.forName(payloadClassName);
            Field field;
            boolean flagSet = false;
            if (flagSet) {
                field = payloadClass.getField(payloadFieldName);
            } else {
                field = payloadClass.getDeclaredField(payloadFieldName);
            }
            field.setAccessible(true);
            payloadValue = field.get(this);
        } catch (Throwable ignored) {
        }
        // Either argument is null when its lookup failed above.
        IntegrityChecker3.dispatchField(currentData, (ReflectJsonStore) payloadValue);
    }

}
