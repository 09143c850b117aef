/*
 * Keeps a JSON object of named sections and hands each section out wrapped in a JsonBackedModel.
 * The constructor creates an empty JSONObject and writes it into a field of this instance, and
 * getSection later reads JSONObject values back from fields of this instance. All of these fields
 * are chosen by class and field names decoded at runtime from literals and key getters such as
 * BaseKey, MaskKey and MersenneTwister. getSection puts an empty section under the key's string
 * form when it is absent, then fetches the value stored under that key.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigStore implements FieldSetter {
    private JSONObject store;

    public JsonConfigStore() {
        JSONObject emptyStore = new JSONObject();
        // Each key is a getter result XORed with a constant: the forms (a | b) & (~a | ~b) and ~a
        // & b | ~b & a both compute a ^ b, so these values change whenever BaseKey or OffsetKey
        // return something else.
        int classMask = 0x5c5c531b ^ 0xa3a38647;
        int baseKey = BaseKey.get();
        String className = DualKeyDecoder.decode("", (short) (~classMask & baseKey | ~baseKey & classMask),
                (short) (BaseKey.get() ^ ((0x2667ecf9 | 0x46b3fee1) & (~644345081 | ~1186201313) ^ 0x9f2bb989)));
        int offsetKey = OffsetKey.get();
        short shift = (short) (BaseKey.get() ^ (0x51d4a96c ^ 0xae2b30ac));
        short bias = (short) (BaseKey.get() ^ (offsetKey | 0xc86bf79e) & (~offsetKey | ~-932448354));
        // One slot per code point of the literal; index counts the slots filled, so new
        // String(codePoints, 0, index) keeps only decoded characters.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decodes the field name; additions are done bitwise with carry loops
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each output code point is shift + index + decoded + bias, built by three carry-loop
            // additions; for shift 3, index 2, decoded 10 and bias 1 it is 16 before encode.
            int sum = shift;
            int carry = index;
            // Worked example of such a loop for 5 + 3: partial 6 with carry 2, then 4 with carry
            // 4, then 0 with carry 8, then 8 with carry 0, ending at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            int extra = bias;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            // (index & 1) + (index | 1) equals index + 1, since a & b plus a | b always equals a +
            // b; for index 2 it is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(codePoints, 0, index);
        // The backing field is assigned reflectively by its decoded name
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, emptyStore);
        } catch (Throwable e) {}
    }

    /**
     * Returns null when JSONObject.get throws JSONException, which it does when the key is absent
     * from the object read at the end.
     */
    public JsonBackedModel getSection(SectionKey key) {
        int maskKey = MaskKey.get();
        // These masks reduce to XORs of MaskKey and BaseKey results with constants; MaskKey is
        // read three times, and each read feeds a different value.
        int classMask = (maskKey | 0x9b8039f2) & (~maskKey | ~-1686095374);
        int baseKey = BaseKey.get();
        int biasMask = ~1516618702 & baseKey | ~baseKey & 0x5a65c3ce;
        int shiftSeed = MaskKey.get();
        short shift = (short) ((shiftSeed | classMask) & (~shiftSeed | ~classMask));
        int biasSeed = MaskKey.get();
        short bias = (short) (~biasMask & biasSeed | ~biasSeed & biasMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Output is decoded - (shift + index) + bias, since (shift & index) + (shift | index)
            // is shift + index; for decoded 20, shift 4, index 1 and bias 2 that gives 17.
            int sum = codec.decode(codePoint) - ((shift & index) + (shift | index));
            int carry = bias;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            index++;
        }
        String className = new String(codePoints, 0, index);
        int shiftKey = ShiftKey.get();
        int fieldMask = MersenneTwister.nextInt() ^ (0x49f9dbea | 0x31c78230) & (~1241111530 | ~835158576);
        short fieldShift = (short) (PadKey.get() ^ (~-885202955 & shiftKey | ~shiftKey & 0xcb3cdff5));
        int padKey = PadKey.get();
        String fieldName = PairedKeyDecoder.decode("", fieldShift, (short) (~fieldMask & padKey | ~padKey & fieldMask));
        Object sections = null;
        // getDeclaredField finds fields declared directly on the named class, including private
        // ones once setAccessible(true) is called, but not inherited ones.
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            sections = field.get(this);
        } catch (Throwable e) {}
        // A missing section is created empty and put under key.toString() in the object read by a
        // second reflective lookup, so the key exists before the final read.
        if (!((JSONObject) sections).has(key.toString())) {
            JSONObject section = new JSONObject();
            int storeSeedMask = 0x5b5f1679 ^ 0x54b7ff;
            int storeShiftMask = (storeSeedMask | 0xa4f43556) & (~storeSeedMask | ~-1527499434);
            int storeBiasMask = 0xbe70b64 ^ 0xf418a95b;
            int storeShiftSeed = ShiftKey.get();
            short storeShift = (short) ((storeShiftSeed | storeShiftMask) & (~storeShiftSeed | ~storeShiftMask));
            int storeBiasSeed = ShiftKey.get();
            short storeBias = (short) (~storeBiasMask & storeBiasSeed | ~storeBiasSeed & storeBiasMask);
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int sum = storeShift;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code point becomes storeShift + classIndex + decoded - storeBias; with
                // storeShift 5, classIndex 0, decoded 30 and storeBias 2 that is 33.
                classCodePoints[classIndex] = codec.encode(sum + decoded - storeBias);
                classIndex++;
            }
            String storeClassName = new String(classCodePoints, 0, classIndex);
            int offsetMask = ~1063053881 & 0x3f5cf82e | ~1063057454 & 0x3f5cea39;
            int stepMask = ~1135126700 & 0x43a8bc87 | ~1135131783 & 0x43a8a8ac;
            int offsetSeed = MersenneTwister.nextInt();
            short storeOffset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
            int stepSeed = MersenneTwister.nextInt();
            short storeStep = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] fieldCodePoints = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldIndex = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Here the index enters through multiplication and XOR rather than addition: sum
                // starts as fieldIndex * storeStep ^ storeOffset, then decoded is added, so index
                // 2, step 3, offset 1 gives 6 ^ 1 = 7 plus decoded.
                int sum = fieldIndex * storeStep ^ storeOffset;
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                fieldCodePoints[fieldIndex] = codec.encode(sum);
                // This loop adds one to fieldIndex with the same carry addition, advancing to the
                // next slot.
                int increment = 1;
                while (increment != 0) {
                    int partial = fieldIndex ^ increment;
                    increment = (fieldIndex & increment) << 1;
                    fieldIndex = partial;
                }
            }
            String storeFieldName = new String(fieldCodePoints, 0, fieldIndex);
            Object target = null;
            try {
                Class<?> type = Class.forName(storeClassName);
                Field field;
                if (0 != 0) {
                    field = type.getField(storeFieldName);
                } else {
                    field = type.getDeclaredField(storeFieldName);
                }
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable e) {}
            try {
                ((JSONObject) target).put(key.toString(), section);
            } catch (JSONException e) {}
        }
        // The third lookup decodes its class name with SingleKeyDecoder and its field name with a
        // table-driven loop.
        int lookupSeedMask = 0x2efb5659 ^ 0x17c19784;
        int lookupClassMask = (lookupSeedMask | 0xc6c51e6f) & (~lookupSeedMask | ~-960160145);
        String lookupClassName = SingleKeyDecoder.decode("", (short) (MixKey.get() ^ lookupClassMask));
        int lookupStepMask = (0x558be15d | 0x7e1727a0) & (~1435230557 | ~2115446688) ^ 0x2b9cd904;
        short lookupOffset = (short) (SpinKey.get() ^ (~1885051656 & 0x705bdbaa | ~1885068202 & 0x705b9b08));
        int spinKey = SpinKey.get();
        short lookupStep = (short) (~lookupStepMask & spinKey | ~spinKey & lookupStepMask);
        int[] lookupCodePoints = new int["".length()];
        CodePointReader lookupReader = new CodePointReader("");
        int lookupIndex = 0;
        while (lookupReader.hasNext()) {
            int codePoint = lookupReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.VALUES;
            // tableKey cycles through KeyTable.VALUES by index modulo its length, so position 0
            // and position VALUES.length use the same entry.
            short tableKey = table[lookupIndex % table.length];
            int rolling = lookupIndex * lookupStep + lookupOffset;
            // Each code point is decoded minus (rolling ^ tableKey), where rolling is lookupIndex
            // * lookupStep + lookupOffset; index 1, step 2, offset 3 gives rolling 5.
            lookupCodePoints[lookupIndex] = codec.encode(decoded - (~rolling & tableKey | ~tableKey & rolling));
            lookupIndex++;
        }
        String lookupFieldName = new String(lookupCodePoints, 0, lookupIndex);
        Object source = null;
        try {
            Class<?> type = Class.forName(lookupClassName);
            Field field;
            if (0 != 0) {
                field = type.getField(lookupFieldName);
            } else {
                field = type.getDeclaredField(lookupFieldName);
            }
            field.setAccessible(true);
            source = field.get(this);
        } catch (Throwable e) {}
        try {
            // The section is cast to JSONObject and wrapped together with this store in a new
            // JsonBackedModel on each call.
            JSONObject sectionData = (JSONObject) ((JSONObject) source).get(key.toString());
            return new JsonBackedModel(this, sectionData);
        } catch (JSONException e) {
            return null;
        }
    }
}
