/*
 * Wraps a JSONObject and adds entries to it only when their key is not already present. Each
 * method first builds a class name and a field name at runtime, character by character, by mixing
 * constant keys with values from the Source helpers, then uses reflection to find that declared
 * field on this instance. The constructor stores the supplied JSON object through that field, and
 * putValue and putArray read it back the same way before inserting anything. A null input becomes
 * an empty JSONObject or JSONArray, and an array input becomes a new JSONArray holding its
 * elements. Reflection and JSON errors are caught and discarded.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBackedModel {

    final JsonConfigStore owner;
    /**
     * This class never reads or writes this field by name; its methods reach a field only through
     * reflection, using names built at runtime.
     */
    private JSONObject json;

    /**
     * The json parameter shadows the field of the same name, so the reflective store below writes
     * the argument itself. The put methods read back what this store installs.
     */
    public JsonBackedModel(JsonConfigStore owner, JSONObject json) {
        this.owner = owner;
        // Decode the owning class name
        int classKey = ~-2094704560 & 0x7cdab42a | ~2094707754 & 0x83255850;
        int classSeed = SeedSource.value();
        // (a | b) & (~a | ~b) is a ^ b. The short cast keeps the low 16 bits, which are
        // sign-extended when used in int arithmetic, so 0x00018001 becomes 0x8001, that is -32767.
        short classShift = (short) ((classSeed | classKey) & (~classSeed | ~classKey));
        // There is one int slot per source character. classLength counts the filled slots, so the
        // String built after the loop uses exactly that many.
        int[] classCodes = new int["".length()];
        StringIndexer classIndexer = new StringIndexer("");
        int classLength = 0;
        while (classIndexer.hasNext()) {
            int code = classIndexer.next();
            // A provider is chosen per code point, and that provider's mask and unmask bracket the
            // arithmetic, so each shift is applied in the provider's masked space.
            CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
            int masked = codec.mask(code);
            // This carry loop is addition without +: XOR gives the bitwise sum, and AND shifted
            // left gives the carries, repeated until no carry remains. Starting from sum 5 and
            // carry 3, it passes through 6/2, 4/4 and 0/8 and ends at 8. Here the loop yields
            // twice classShift.
            int sum = classShift;
            int carry = classShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The per-character offset is twice classShift plus the position, so equal source
            // characters at different positions come out differently.
            int offset = sum + classLength;
            // (x & y) + (x | y) equals x + y, because AND counts the bits set in both and OR
            // counts every set bit once. With 6 and 3 this is 2 + 7 = 9.
            classCodes[classLength] = codec.unmask((offset & masked) + (offset | masked));
            classLength++;
        }
        // String(int[], int, int) reads each int as a Unicode code point and throws
        // IllegalArgumentException for a value outside the code point range.
        String className = new String(classCodes, 0, classLength);
        // Decode the backing field name
        int fieldSeed = OffsetSource.value();
        int fieldConstant = ~1516280972 & 0x6df49199 | ~1844744601 & 0x5a609c8c;
        int fieldKey = (fieldSeed | fieldConstant) & (~fieldSeed | ~fieldConstant);
        int fieldBase = BaseSource.value();
        short fieldShift = (short) ((fieldBase | fieldKey) & (~fieldBase | ~fieldKey));
        int[] fieldCodes = new int["".length()];
        StringIndexer fieldIndexer = new StringIndexer("");
        int fieldLength = 0;
        while (fieldIndexer.hasNext()) {
            int code = fieldIndexer.next();
            CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
            // Here the position is XORed into the shift and the result is subtracted, rather than
            // added as for the class name. fieldLength serves as both the index and the count.
            fieldCodes[fieldLength] = codec.unmask(codec.mask(code) - (fieldShift ^ fieldLength));
            // This adds 1 to fieldLength with the same carry loop. Starting from 3: 3^1 gives 2
            // with carry 2, then 2^2 gives 0 with carry 4, then 0^4 gives 4 with carry 0, so the
            // result is 4.
            int carry = 1;
            while (carry != 0) {
                int partial = fieldLength ^ carry;
                carry = (fieldLength & carry) << 1;
                fieldLength = partial;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        // Store the JSON object in the backing field through reflection
        try {
            // Class.forName resolves the name with the caller's class loader and initializes the
            // class if it has not been initialized yet.
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                // This is the branch taken. getDeclaredField finds fields of any access level
                // declared on that class itself, but not inherited ones.
                field = cls.getDeclaredField(fieldName);
            }
            // setAccessible lifts the Java access check, so a private field can be written.
            field.setAccessible(true);
            // If any step above throws, the catch below skips the store and construction still
            // completes.
            field.set(this, json);
        } catch (Throwable th) {
        }
    }

    /**
     * A key is added only if it is absent, so the first value written for a key is kept. The
     * backing object is fetched by reflection on every call, and each branch then writes through a
     * separately resolved field.
     */
    public void putValue(JsonKey key, Object value) {
        int classConstant = ~776537211 & 0x1bf07058 | ~468742232 & 0x2e49047b;
        int classKey = (classConstant | 0xca46b885) & (~classConstant | ~-901334907);
        // The BaseSource value XORed with a constant gives the step key. The resulting step
        // multiplies the character position in the loop below.
        int stepKey = BaseSource.value() ^ 0x87c1d948;
        int shiftSeed = ShiftSource.value();
        short classShift = (short) (~classKey & shiftSeed | ~shiftSeed & classKey);
        int stepSeed = ShiftSource.value();
        short classStep = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
        int[] classCodes = new int["".length()];
        StringIndexer classIndexer = new StringIndexer("");
        int classLength = 0;
        while (classIndexer.hasNext()) {
            int code = classIndexer.next();
            CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
            int masked = codec.mask(code);
            // Table entries are reused cyclically by position; with a 4-entry table, position 5
            // takes entry 1.
            short[] table = KeyTable.entries;
            short tableValue = table[classLength % table.length];
            // The sum starts at twice classShift and the carry loop adds position times classStep.
            // For example, shift 3, step 2 and position 4 give 6 + 8 = 14.
            int sum = classShift + classShift;
            int carry = classLength * classStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~a & b | ~b & a is another form of a ^ b, so the table entry is XORed into the sum
            // before the result is added to the masked code.
            int offset = ~sum & tableValue | ~tableValue & sum;
            classCodes[classLength] = codec.unmask((offset & masked) + (offset | masked));
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int fieldKey = (0x13314d2a | 0xeccef84a) & (~321998122 | ~-321980342);
        int fieldSeed = ShiftSource.value();
        // This field name comes from TextDecoder, using a single short key built from ShiftSource.
        String fieldName = TextDecoder.decode("", (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)));
        Object target = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // This reads the field from this instance. The object found there is what the
            // constructor stored.
            target = field.get(this);
        } catch (Throwable th) {
        }
        // The JSON name is key.toString(), so two keys with equal strings count as the same entry.
        if (((JSONObject) target).has(key.toString())) {
            return;
        }
        // A null value is stored as an empty JSONObject rather than as JSON null.
        if (value == null) {
            int emptyClassKey = 0x7f4ca3da ^ 0x7f4cd85f;
            int emptyClassSeed = BaseSource.value();
            String emptyClassName = StringDecoder.decode("", (short) ((emptyClassSeed | emptyClassKey) & (~emptyClassSeed | ~emptyClassKey)));
            int emptyFieldKey = (0x4c354d93 | 0xb3caf9d5) & (~1278561683 | ~-1278543403);
            short emptyFieldShift = (short) (ShiftSource.value() ^ (0x16060d6c ^ 0xff007ca ^ 0xe609adbc));
            int emptyFieldSeed = ShiftSource.value();
            // KeyedStringDecoder takes two shorts: a shift from ShiftSource XORed with a constant,
            // and a key built by the same XOR pattern.
            String emptyFieldName = KeyedStringDecoder.decode("", emptyFieldShift, (short) (~emptyFieldKey & emptyFieldSeed | ~emptyFieldSeed & emptyFieldKey));
            Object emptyTarget = null;
            try {
                Class<?> cls = Class.forName(emptyClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(emptyFieldName);
                } else {
                    field = cls.getDeclaredField(emptyFieldName);
                }
                field.setAccessible(true);
                emptyTarget = field.get(this);
            } catch (Throwable th) {
            }
            // The has check above has already returned for a present key, so this put only ever
            // adds. A JSONException here is caught, and the key stays absent.
            try {
                ((JSONObject) emptyTarget).put(key.toString(), new JSONObject());
            } catch (JSONException e) {
            }
        } else {
            int valueClassKey = 0x61807965 ^ 0x5b367048 ^ 0x3ab63c42;
            int valueConstant = ~647736285 & 0x5e5c4463 | ~1583105123 & 0x269babdd;
            int valueStepKey = (valueConstant | 0x78c7c1f6) & (~valueConstant | ~2026357238);
            int padSeed = PadSource.value();
            int padStep = PadSource.value();
            // PairedStringDecoder receives two shorts, each made from a PadSource value XORed with
            // its own constant.
            String valueClassName = PairedStringDecoder.decode("", (short) ((padSeed | valueClassKey) & (~padSeed | ~valueClassKey)), (short) (~valueStepKey & padStep | ~padStep & valueStepKey));
            int valueFieldConstant = (0x37b92406 | 0xedf3172) & (~934880262 | ~249508210);
            int valueFieldKey = (valueFieldConstant | 0x396612bf) & (~valueFieldConstant | ~962990783);
            short valueFieldShift = (short) (BaseSource.value() ^ (0x53240516 ^ 0x1b8782d9 ^ 0x48a3a410));
            int baseSeed = BaseSource.value();
            String valueFieldName = SteppedStringDecoder.decode("", valueFieldShift, (short) (~valueFieldKey & baseSeed | ~baseSeed & valueFieldKey));
            Object valueTarget = null;
            try {
                Class<?> cls = Class.forName(valueClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(valueFieldName);
                } else {
                    field = cls.getDeclaredField(valueFieldName);
                }
                field.setAccessible(true);
                valueTarget = field.get(this);
            } catch (Throwable th) {
            }
            // Android's org.json rejects non-finite numbers with a JSONException. That case is
            // caught here, leaving the key unset.
            try {
                ((JSONObject) valueTarget).put(key.toString(), value);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * The absent-key rule is the same as in putValue, but the values stored are arrays: null
     * becomes an empty JSONArray, and otherwise the elements are copied in order into a new
     * JSONArray.
     */
    public void putArray(JsonKey key, Object[] values) {
        int mixSeed = MixSource.value();
        int classConstant = 0x35169f6c ^ 0x908ca3c1;
        int classKey = ~classConstant & mixSeed | ~mixSeed & classConstant;
        int stepConstant = ~890366737 & 0x7fdab39d | ~2145039261 & 0x3511eb11;
        int stepKey = ~-1254832023 & stepConstant | ~stepConstant & 0xb534c869;
        int classSeed = SeedSource.value();
        short classShift = (short) ((classSeed | classKey) & (~classSeed | ~classKey));
        int stepSeed = SeedSource.value();
        short classStep = (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey));
        int[] classCodes = new int["".length()];
        StringIndexer classIndexer = new StringIndexer("");
        int classLength = 0;
        while (classIndexer.hasNext()) {
            int code = classIndexer.next();
            CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
            // The offset is position times classStep, XORed with classShift, and it is subtracted
            // from the masked code. With shift 5, step 2 and position 3, the offset is 6 ^ 5 = 3.
            classCodes[classLength] = codec.unmask(codec.mask(code) - (classLength * classStep ^ classShift));
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int fieldMixSeed = MixSource.value();
        int fieldConstant = 0x785045d2 ^ 0x2235d3fd;
        int fieldKey = (fieldMixSeed | fieldConstant) & (~fieldMixSeed | ~fieldConstant);
        int biasConstant = ~367437197 & 0x6f0ecbe1 | ~1863240673 & 0x15e6a58d;
        int biasKey = (biasConstant | 0x7ae858eb) & (~biasConstant | ~2062047467);
        int fieldSeed = BiasSource.value();
        short fieldShift = (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey);
        int biasSeed = BiasSource.value();
        // fieldBias is subtracted after the position-dependent offset is added, so each character
        // moves by fieldShift plus its position minus fieldBias in masked space.
        short fieldBias = (short) (~biasKey & biasSeed | ~biasSeed & biasKey);
        int[] fieldCodes = new int["".length()];
        StringIndexer fieldIndexer = new StringIndexer("");
        int fieldLength = 0;
        while (fieldIndexer.hasNext()) {
            int code = fieldIndexer.next();
            CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
            int masked = codec.mask(code);
            int offset = fieldShift + fieldLength;
            fieldCodes[fieldLength] = codec.unmask((offset & masked) + (offset | masked) - fieldBias);
            int carry = 1;
            while (carry != 0) {
                int partial = fieldLength ^ carry;
                carry = (fieldLength & carry) << 1;
                fieldLength = partial;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        Object target = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
        } catch (Throwable th) {
        }
        if (((JSONObject) target).has(key.toString())) {
            return;
        }
        if (values == null) {
            int emptyConstant = (0x38dcb122 | 0x7a3f2ae7) & (~953987362 | ~2050960103);
            int emptyClassKey = (emptyConstant | 0xbd1c173b) & (~emptyConstant | ~-1122232517);
            int emptyStepKey = (0x353f27b0 | 0x35869928) & (~893331376 | ~898013480) ^ 0xff466d4f;
            int emptyClassSeed = MixSource.value();
            short emptyClassShift = (short) ((emptyClassSeed | emptyClassKey) & (~emptyClassSeed | ~emptyClassKey));
            int emptyStepSeed = MixSource.value();
            short emptyClassStep = (short) ((emptyStepSeed | emptyStepKey) & (~emptyStepSeed | ~emptyStepKey));
            int[] emptyClassCodes = new int["".length()];
            StringIndexer emptyClassIndexer = new StringIndexer("");
            int emptyClassLength = 0;
            while (emptyClassIndexer.hasNext()) {
                int code = emptyClassIndexer.next();
                CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
                int masked = codec.mask(code);
                int step = emptyClassLength * emptyClassStep;
                // This is the same XOR-with-shift pattern as the class name at the top of
                // putArray, but here the offset is added to the masked code instead of subtracted.
                int offset = (step | emptyClassShift) & (~step | ~emptyClassShift);
                emptyClassCodes[emptyClassLength] = codec.unmask((offset & masked) + (offset | masked));
                emptyClassLength++;
            }
            String emptyClassName = new String(emptyClassCodes, 0, emptyClassLength);
            int emptyFieldKey = 0x7d712d5b ^ 0x269f4071;
            String emptyFieldName = MaskedStringDecoder.decode("", (short) (TweakSource.value() ^ (~1542356290 & emptyFieldKey | ~emptyFieldKey & 0x5bee7d42)));
            Object emptyTarget = null;
            try {
                Class<?> cls = Class.forName(emptyClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(emptyFieldName);
                } else {
                    field = cls.getDeclaredField(emptyFieldName);
                }
                field.setAccessible(true);
                emptyTarget = field.get(this);
            } catch (Throwable th) {
            }
            try {
                ((JSONObject) emptyTarget).put(key.toString(), new JSONArray());
            } catch (JSONException e) {
            }
        } else {
            // Elements go in input order. The caller's array itself is not kept, only its
            // elements.
            JSONArray array = new JSONArray();
            for (Object item : values) {
                array.put(item);
            }
            int arrayConstant = ~1310299114 & 0x5499482a | ~1419331626 & 0x4e1993ea;
            int arrayClassKey = ~-444637955 & arrayConstant | ~arrayConstant & 0xe57f5cfd;
            int arrayStepConstant = (0x2b7493c6 | 0x337f855f) & (~729060294 | ~863995231);
            int arrayStepKey = ~-403384308 & arrayStepConstant | ~arrayStepConstant & 0xe7f4d80c;
            int arrayClassSeed = SeedSource.value();
            int arrayStepSeed = SeedSource.value();
            String arrayClassName = MixedStringDecoder.decode("", (short) (~arrayClassKey & arrayClassSeed | ~arrayClassSeed & arrayClassKey), (short) (~arrayStepKey & arrayStepSeed | ~arrayStepSeed & arrayStepKey));
            int arrayFieldConstant = (0x37f866fd | 0x13e5ca90) & (~939026173 | ~333826704);
            int arrayFieldKey = ~-605939977 & arrayFieldConstant | ~arrayFieldConstant & 0xdbe216f7;
            int arrayFieldSeed = MixSource.value();
            short arrayFieldShift = (short) ((arrayFieldSeed | arrayFieldKey) & (~arrayFieldSeed | ~arrayFieldKey));
            int[] arrayFieldCodes = new int["".length()];
            StringIndexer arrayFieldIndexer = new StringIndexer("");
            int arrayFieldLength = 0;
            while (arrayFieldIndexer.hasNext()) {
                int code = arrayFieldIndexer.next();
                CodecMaskProvider codec = CodecMaskProvider.nextMask(code);
                int masked = codec.mask(code);
                short[] table = KeyTable.entries;
                short tableValue = table[arrayFieldLength % table.length];
                int sum = arrayFieldShift;
                int carry = arrayFieldLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The value subtracted is the table entry XORed with shift plus position. For
                // example, with shift 4 at position 2 and entry 1, it subtracts 1 ^ 6 = 7.
                arrayFieldCodes[arrayFieldLength] = codec.unmask(masked - (tableValue ^ sum));
                // (n & 1) + (n | 1) equals n + 1. At 2 this is 0 + 3 = 3, and at 3 it is 1 + 3 =
                // 4.
                arrayFieldLength = (arrayFieldLength & 1) + (arrayFieldLength | 1);
            }
            String arrayFieldName = new String(arrayFieldCodes, 0, arrayFieldLength);
            Object arrayTarget = null;
            try {
                Class<?> cls = Class.forName(arrayClassName);
                Field field;
                if (0 != 0) {
                    field = cls.getField(arrayFieldName);
                } else {
                    field = cls.getDeclaredField(arrayFieldName);
                }
                field.setAccessible(true);
                arrayTarget = field.get(this);
            } catch (Throwable th) {
            }
            // The array built above goes in under the key. A JSONException is caught here and
            // leaves the key absent.
            try {
                ((JSONObject) arrayTarget).put(key.toString(), array);
            } catch (JSONException e) {
            }
        }
    }
}
