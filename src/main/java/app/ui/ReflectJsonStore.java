/*
 * Wraps a JSONObject that the methods never read or write by name: every access goes through
 * reflection, with class and field names built at runtime from constants mixed with seed values.
 * The no-argument constructor stores an empty object, and the string constructor stores the parsed
 * input or an empty object. getItem makes sure an object exists under a key and returns it wrapped
 * in a JsonStore, and toString serialises the stored object. Every reflective step swallows any
 * Throwable, so a failed lookup leaves the field unset or the value read as null.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

// the backing field is resolved reflectively through runtime-decoded class and field names
public class ReflectJsonStore implements Flag {
    /**
     * Holds the wrapped object; no method refers to it by name.
     */
    private JSONObject json;

    public ReflectJsonStore() {
        JSONObject obj = new JSONObject();
        int classBase = 0x14bbd874 ^ 0x5f6cfb41;
        String className = ClassNameDecoder.decode("", (short) (MixSeed.value() ^ (~1272394879 & classBase | ~classBase & 0x4bd7347f)));
        String fieldName = FieldNameDecoder.decode("", (short) (FieldSeed.value() ^ (0x4491e2fb ^ 0xbb6e096b)));
        try {
            Class<?> clazz = Class.forName(className);
            // getDeclaredField is the branch taken. It finds fields declared on that exact class,
            // private ones included, but not inherited ones, which is why setAccessible follows.
            Field field = false
                    ? clazz.getField(fieldName)
                    : clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // set writes into this instance, so the declaring class must be this class or one of
            // its superclasses; otherwise set throws and the catch drops the value.
            field.set(this, obj);
        } catch (Throwable ignored) {}
    }

    /**
     * Malformed input is not reported. A JSONException falls back to an empty object, so a string
     * such as "{bad" gives the same state as the no-argument constructor.
     */
    public ReflectJsonStore(String input) {
        JSONObject obj;
        try {
            obj = new JSONObject(input);
        } catch (JSONException e) {
            obj = new JSONObject();
        }

        int classKey = (0x490049f6 | 0xb6ffa234) & (~1224755702 | ~-1224760780);
        short classShift = (short) (classKey ^ BaseSeed.value());
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code moves by three times classShift plus its index; for example, with
            // classShift 2 the character at index 1 moves by 7.
            classCodes[classLength] = codec.fromCode(classShift + classShift + classShift + classLength + codec.toCode(codePoint));
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int fieldBase = (0x67edea88 | 0x32c2137a) & (~1743645320 | ~851579770);
        int fieldKey = fieldBase ^ 0xaad04b85;
        String fieldName = StoreFieldDecoder.decode("", (short) (fieldKey ^ FieldSeed.value()));

        try {
            Class<?> clazz = Class.forName(className);
            Field field = false
                    ? clazz.getField(fieldName)
                    : clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, obj);
        } catch (Throwable ignored) {}
    }

    /**
     * Resolves three fields by separate reflective lookups: one to check for the key, one to
     * insert an empty object when the key is missing, and one to read the object back. An existing
     * object under the key is kept, and the result is wrapped together with this store.
     */
    public JsonStore getItem(ClassKey key) {
        int mapSeed = ShiftSeed.value();
        int mapKey = mapSeed ^ 0xc86bb484;
        short mapShift = (short) (FieldSeed.value() ^ mapKey);
        int[] mapCodes = new int["".length()];
        CodePointReader mapReader = new CodePointReader("");
        int mapLength = 0;
        while (mapReader.hasNext()) {
            int codePoint = mapReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Here each code moves by twice mapShift plus its index.
            mapCodes[mapLength] = codec.fromCode(mapShift + mapShift + mapLength + codec.toCode(codePoint));
            mapLength++;
        }
        String mapFieldClass = new String(mapCodes, 0, mapLength);
        int mapNameKey = (~1875184271 & 0x764f2c15 | ~1984900117 & 0x6fc50a8f) ^ 0x198a5be5;
        String mapFieldName = MapFieldDecoder.decode("", (short) (mapNameKey ^ MixSeed.value()));

        Object mapObj = null;
        try {
            Class<?> clsMap = Class.forName(mapFieldClass);
            Field fMap = false
                    ? clsMap.getField(mapFieldName)
                    : clsMap.getDeclaredField(mapFieldName);
            fMap.setAccessible(true);
            // If any step fails, mapObj stays null for the check below.
            mapObj = fMap.get(this);
        } catch (Throwable ignored) {}

        if (!((JSONObject) mapObj).has(key.toString())) {
            JSONObject inner = new JSONObject();

            int nestedKey = (0x134cc616 | 0x7d2aac94) & (~323798550 | ~2099948692) ^ 0x6e6646a1;
            short nestedShift = (short) (NestSeed.value() ^ nestedKey);
            short nestedStep = (short) (NestSeed.value() ^ (~2014356941 & 0x7810fcdc | ~2014379228 & 0x7810a5cd));
            int[] nestedCodes = new int["".length()];
            CodePointReader nestedReader = new CodePointReader("");
            int nestedLength = 0;
            while (nestedReader.hasNext()) {
                int codePoint = nestedReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short[] shifts = ShiftTable.VALUES;
                // The table is indexed modulo its length, so it repeats; with 4 entries, index 5
                // uses entry 1. The table value is XORed with twice nestedShift plus index times
                // nestedStep before it is added to the code.
                short tableShift = shifts[nestedLength % shifts.length];
                int mixed = tableShift ^ (nestedShift + nestedShift + nestedLength * nestedStep);
                nestedCodes[nestedLength] = codec.fromCode(mixed + code);
                nestedLength++;
            }
            String nestedFieldClass = new String(nestedCodes, 0, nestedLength);
            int nestedNameBase = 0x69af12df ^ 0x5aa9c259;
            int nestedNameKey = nestedNameBase ^ 0xccf9270f;
            String nestedFieldName = NestedFieldDecoder.decode("", (short) (nestedNameKey ^ LogSeed.value()));

            Object nestedObj = null;
            try {
                Class<?> clsNested = Class.forName(nestedFieldClass);
                Field fNested = false
                        ? clsNested.getField(nestedFieldName)
                        : clsNested.getDeclaredField(nestedFieldName);
                fNested.setAccessible(true);
                nestedObj = fNested.get(this);
            } catch (Throwable ignored) {}

            // This runs only when has returned false, so put never replaces an existing object; a
            // JSONException here is ignored.
            try {
                ((JSONObject) nestedObj).put(key.toString(), inner);
            } catch (JSONException ignored) {}
        }

        int outerClassKey = 0x20dd1cb2 ^ 0xdf229a2d;
        String outerFieldClass = OwnerClassDecoder.decode("", (short) (outerClassKey ^ LogSeed.value()));
        int outerNameBase = ~908328552 & 0x39c8a249 | ~969450057 & 0x3623fe68;
        int outerFirstKey = outerNameBase ^ 0xfeb2cef;
        int outerSecondKey = 0x216605ab ^ 0x23187c96 ^ 0x27e4771;
        int firstSeed = NestSeed.value();
        int secondSeed = NestSeed.value();
        // PairKeyDecoder takes two short keys, each mixed from its own NestSeed read.
        String outerFieldName = PairKeyDecoder.decode("", (short) (outerFirstKey ^ firstSeed), (short) (outerSecondKey ^ secondSeed));

        Object moduleObj = null;
        try {
            Class<?> clsOuter = Class.forName(outerFieldClass);
            Field fOuter = false
                    ? clsOuter.getField(outerFieldName)
                    : clsOuter.getDeclaredField(outerFieldName);
            fOuter.setAccessible(true);
            moduleObj = fOuter.get(this);
        } catch (Throwable ignored) {}

        try {
            // get throws JSONException when the key is still absent, for example if the insert
            // above was skipped by a failed lookup, and that case returns null. A value that is
            // not a JSONObject fails the cast with a ClassCastException, which is not caught here.
            JSONObject result = (JSONObject) ((JSONObject) moduleObj).get(key.toString());
            return new JsonStore(this, result);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Resolves the stored object through a field whose class and name are both rebuilt at runtime,
     * then returns its JSON text.
     */
    @Override
    public String toString() {
        int classBase = ~196152420 & 0xaa8627e | ~178807422 & 0xbb10c64;
        int classKey = classBase ^ 0x11903f5;
        short classShift = (short) (TextSeed.value() ^ classKey);
        short classOffset = (short) (TextSeed.value() ^ ((~1609305616 & 0x63529480 | ~1666356352 & 0x5fec0e10) ^ 0x3cbecdc5));
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The class-name code moves by classShift plus index plus classOffset; for example,
            // classShift 3 and classOffset 1 at index 2 add 6.
            int code = classShift + classLength + codec.toCode(codePoint);
            classCodes[classLength] = codec.fromCode(code + classOffset);
            classLength++;
        }
        String outerFieldClass = new String(classCodes, 0, classLength);

        int nameBase = ~630768787 & 0x373d7da2 | ~926776738 & 0x2598c493;
        int nameKey = nameBase ^ 0x12a5a977;
        int offsetBase = 0x6dcd2a1c ^ 0x34f5eb3c;
        int offsetKey = offsetBase ^ 0x5938d643;
        short nameShift = (short) (nameKey ^ MixSeed.value());
        short nameOffset = (short) (offsetKey ^ MixSeed.value());
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The field-name code loses nameShift plus its index and then gains nameOffset; for
            // example, nameShift 3, index 2 and nameOffset 10 give a net shift of 5.
            int code = codec.toCode(codePoint) - (nameShift + nameLength);
            nameCodes[nameLength] = codec.fromCode(code + nameOffset);
            nameLength++;
        }
        String outerFieldName = new String(nameCodes, 0, nameLength);

        Object outerObj = null;
        try {
            Class<?> clsOuter = Class.forName(outerFieldClass);
            Field fOuter = false
                    ? clsOuter.getField(outerFieldName)
                    : clsOuter.getDeclaredField(outerFieldName);
            fOuter.setAccessible(true);
            outerObj = fOuter.get(this);
        } catch (Throwable ignored) {}

        // JSONObject.toString returns compact JSON text with no indentation.
        return ((JSONObject) outerObj).toString();
    }
}
