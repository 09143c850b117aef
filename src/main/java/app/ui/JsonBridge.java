/*
 * Appends values to JSON arrays held in a JSONObject that lives in a field reached only through
 * name-based reflection. The constructor writes the given JSONObject into that field. addValues
 * reads it back through three separate lookups, makes sure an array exists under paths.toString(),
 * then appends each element of obj in order. Every class and field name is rebuilt at runtime,
 * either by a decoder call or by an inline loop that shifts each code point by an offset that
 * depends on its position. The constructor must have stored the object before addValues runs,
 * because addValues casts and uses whatever the lookup returns.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBridge {
    /**
     * owner is kept as a plain final field. The JSON object is written only through the reflective
     * set below, and any lookup or access error is caught.
     */
    public JsonBridge(JsonStore owner, JSONObject original) {
        this.owner = owner;
        // the JSON object is stored through a field that is looked up by reflection
        int classKey = RandomSource4.nextInt() ^ (~1247228293 & 0x1032a851 | ~271755345 & 0x4a573185);
        String className = BindingFactory2.unscrambleText("", (short) (SplitMixRandom.nextInt() ^ classKey));
        int fieldKey = 0x2c551e2 ^ 0xfd3ab0b6;
        int fieldSeed = RandomSource4.nextInt();
        String fieldName = ViewBindingFactory5.decodeText("", (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey));
        try {
            Class<?> ownerClass = Class.forName(className);
            Field field;
            if ((0 != 0)) {
                field = ownerClass.getField(fieldName);
            } else {
                // getDeclaredField finds a field of any visibility declared on that class itself,
                // but not an inherited one. setAccessible is then needed to reach a private field.
                field = ownerClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Writes into this instance, so the field must belong to a class that this object is
            // an instance of.
            field.set(this, original);
        } catch (Throwable t) {
        }
    }

    // appends the values to the array stored under the sink's key, creating the array when it is missing
    public void addValues(Sink paths, Object[] obj) {
        // The store class name is rebuilt one code point at a time. forIndex picks a
        // CipherOperation, mask turns the code point into an int, the offset (position XOR shift)
        // is subtracted, and unmask maps the result back. For example, at position 3 with shift 5
        // the offset is 3 ^ 5 = 6.
        int storeClassKey = (0x78fa5da4 | 0x70dfd69f) & (~2029673892 | ~1893717663) ^ 0x825d456;
        int storeClassSeed = SeedGenerator.intSeed();
        short storeClassShift = (short) ((storeClassSeed | storeClassKey) & (~storeClassSeed | ~storeClassKey));
        // The array is sized by the source's char count, which is never less than its code point
        // count, so the loop cannot overrun it. The length counter records how many entries were
        // filled.
        int[] storeClassChars = new int["".length()];
        StringCursor storeClassCursor = new StringCursor("");
        int storeClassLength = 0;
        while (storeClassCursor.hasNext()) {
            int codePoint = storeClassCursor.nextCodePoint();
            CipherOperation operation = CipherOperation.forIndex(codePoint);
            storeClassChars[storeClassLength] = operation.unmask(operation.mask(codePoint) - (storeClassLength ^ storeClassShift));
            storeClassLength++;
        }
        String storeClassName = new String(storeClassChars, 0, storeClassLength);
        int firstSeed = RandomSource.getSeedInt();
        int storeFieldBase = (0x6dc09fed | 0x6824c7d4) & (~1841340397 | ~1747240916);
        int secondSeed = RandomSource.getSeedInt();
        int storeFieldStepKey = ~98840537 & secondSeed | ~secondSeed & 0x5e42fd9;
        short storeFieldShift = (short) (RandomSource.getSeedInt() ^ (firstSeed | storeFieldBase) & (~firstSeed | ~storeFieldBase));
        int thirdSeed = RandomSource.getSeedInt();
        short storeFieldStep = (short) ((thirdSeed | storeFieldStepKey) & (~thirdSeed | ~storeFieldStepKey));
        int[] storeFieldChars = new int["".length()];
        StringCursor storeFieldCursor = new StringCursor("");
        int storeFieldLength = 0;
        while (storeFieldCursor.hasNext()) {
            int codePoint = storeFieldCursor.nextCodePoint();
            CipherOperation operation = CipherOperation.forIndex(codePoint);
            int value = operation.mask(codePoint);
            // Here the offset also XORs an entry of ShortLookup.values chosen by position modulo
            // the table size, so the entries repeat. With a 4-entry table, position 5 uses entry
            // 1.
            short[] table = ShortLookup.values;
            short tableKey = table[storeFieldLength % table.length];
            // Adds tableKey XOR (2 * shift + position * step). With shift 2, step 3 and position
            // 4, that is tableKey ^ 16.
            storeFieldChars[storeFieldLength] = operation.unmask((tableKey ^ (storeFieldShift + storeFieldShift + storeFieldLength * storeFieldStep)) + value);
            storeFieldLength++;
        }
        String storeFieldName = new String(storeFieldChars, 0, storeFieldLength);
        Object go = null;
        try {
            Class<?> storeClass = Class.forName(storeClassName);
            Field storeField;
            if ((0 != 0)) {
                storeField = storeClass.getField(storeFieldName);
            } else {
                storeField = storeClass.getDeclaredField(storeFieldName);
            }
            storeField.setAccessible(true);
            go = storeField.get(this);
        } catch (Throwable t) {
        }
        JSONObject jsonObject = (JSONObject) go;
        // paths.toString() is the key for the check, the creation and the append below, so all
        // three work on the same entry.
        if (!jsonObject.has(paths.toString())) {
            // A new empty array is stored only when the key is absent. Values from earlier calls
            // are therefore kept, and repeated calls keep appending to them.
            JSONArray list = new JSONArray();
            int listClassKey = 0x247b10ca ^ 0x2f7fa1e0 ^ 0xf4fb656b;
            int listClassSeed = NativeSeedHolder.intSeed();
            short listClassShift = (short) (~listClassKey & listClassSeed | ~listClassSeed & listClassKey);
            int[] listClassChars = new int["".length()];
            StringCursor listClassCursor = new StringCursor("");
            int listClassLength = 0;
            while (listClassCursor.hasNext()) {
                int codePoint = listClassCursor.nextCodePoint();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                int value = operation.mask(codePoint);
                listClassChars[listClassLength] = operation.unmask(listClassShift + listClassLength + value);
                listClassLength++;
            }
            String listClassName = new String(listClassChars, 0, listClassLength);
            int listFieldMix = ~1333718121 & 0x539dbc63 | ~1402846307 & 0x4f7eec69;
            int listFieldKey = ~484668707 & listFieldMix | ~listFieldMix & 0x1ce37523;
            int listFieldSeed = SeedGenerator.intSeed();
            short listFieldShift = (short) (~listFieldKey & listFieldSeed | ~listFieldSeed & listFieldKey);
            int[] listFieldChars = new int["".length()];
            StringCursor listFieldCursor = new StringCursor("");
            int listFieldLength = 0;
            while (listFieldCursor.hasNext()) {
                int codePoint = listFieldCursor.nextCodePoint();
                CipherOperation operation = CipherOperation.forIndex(codePoint);
                int value = operation.mask(codePoint);
                short[] table = ShortLookup.values;
                short tableKey = table[listFieldLength % table.length];
                // Same table-based offset as for the store field name, but with no step: tableKey
                // XOR (2 * shift + position).
                int mixed = tableKey ^ (listFieldShift + listFieldShift + listFieldLength);
                listFieldChars[listFieldLength] = operation.unmask(mixed + value);
                listFieldLength++;
            }
            String listFieldName = new String(listFieldChars, 0, listFieldLength);
            Object wo = null;
            try {
                Class<?> listClass = Class.forName(listClassName);
                Field listField;
                if ((0 != 0)) {
                    listField = listClass.getField(listFieldName);
                } else {
                    listField = listClass.getDeclaredField(listFieldName);
                }
                listField.setAccessible(true);
                wo = listField.get(this);
            } catch (Throwable t) {
            }
            JSONObject localObject = (JSONObject) wo;
            try {
                localObject.put(paths.toString(), list);
            } catch (JSONException e) {
            }
        }
        // A null obj skips appending, but the array created above stays under the key.
        if ((obj != null)) {
            JSONArray array = null;
            int firstKey = 0x3c6387d4 ^ 0xc39c07ac;
            int secondKey = (0x4578829a | 0xba873c0b) & (~1165525658 | ~-1165542389);
            int firstKeySeed = RandomSource.getSeedInt();
            int secondKeySeed = RandomSource.getSeedInt();
            // decodeKeyed receives two short keys, each a runtime seed XORed with a constant.
            String targetClassName = ViewBindingFactory6.decodeKeyed("", (short) (~firstKey & firstKeySeed | ~firstKeySeed & firstKey),
                    (short) (~secondKey & secondKeySeed | ~secondKeySeed & secondKey));
            int fieldFirstKey = (0x38935d18 | 0x38932278) & (~949181720 | ~949166712);
            int fieldMix = ~507011620 & 0x78d44636 | ~2027177526 & 0x1e386224;
            int fieldSecondKey = (fieldMix | 0x66ec2b2c) & (~fieldMix | ~1726753580);
            int fieldFirstSeed = SeedProvider.nextSeed();
            int fieldSecondSeed = SeedProvider.nextSeed();
            String targetFieldName = BindingFactoryKt.decodeText("", (short) ((fieldFirstSeed | fieldFirstKey) & (~fieldFirstSeed | ~fieldFirstKey)),
                    (short) ((fieldSecondSeed | fieldSecondKey) & (~fieldSecondSeed | ~fieldSecondKey)));
            Object po = null;
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field targetField;
                if ((0 != 0)) {
                    targetField = targetClass.getField(targetFieldName);
                } else {
                    targetField = targetClass.getDeclaredField(targetFieldName);
                }
                targetField.setAccessible(true);
                po = targetField.get(this);
            } catch (Throwable t) {
            }
            JSONObject localObject = (JSONObject) po;
            try {
                // Fetches the array that either existed already or was just created. The cast
                // assumes the value under that key is a JSONArray.
                array = ((JSONArray) localObject.get(paths.toString()));
            } catch (JSONException e) {
            }

            // Appends each element at the end, in order. Three values grow the array by three, and
            // an empty obj leaves it unchanged.
            for (int i = 0; (i) < (obj.length); i = (i + 1)) {
                array.put(obj[i]);
            }
        }
    }

    final JsonStore owner;
    private JSONObject jsonObject;
}
