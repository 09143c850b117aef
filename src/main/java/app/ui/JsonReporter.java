/*
 * Builds a JSON report in memory: the constructor creates four empty JSONObject instances and
 * writes each into an instance field found by reflection, and the add methods later read instance
 * and static fields the same way. Each reflective target is named by a class string and a field
 * string computed at runtime from key values and per-character shifts. addEntry compares the given
 * section by identity against up to three static values. For the first match it links objects
 * under the section name and under the group name. addList and addMap call addEntry first, then
 * get the section's object from findSection and store an array or an object under the group name.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls change shared JSONObject state in place. Objects stored by the constructor are linked into
 * one another by addEntry and filled by addList and addMap. JSONObject.put keeps only the last
 * value written under a key, so the order of calls decides what a repeated group name ends up
 * holding.
 */
public class JsonReporter implements FieldSetter {
    /**
     * Four report objects, none of them read or written by name anywhere in this class. A
     * reflective lookup names its field only through a runtime string, so the compiler does not
     * check a renamed field against those strings.
     */
    private JSONObject root, header, details, summary;

    /**
     * Runs four blocks in a fixed order. Each block creates one empty JSONObject before it works
     * out where the object goes. A failure in a block's class load, field lookup or write is
     * caught inside that block, so the later blocks still run and the missed target keeps its
     * default null.
     */
    public JsonReporter() {
        // Each object is stored into its field through reflection; class and field names are decoded at runtime.
        JSONObject rootObject = new JSONObject();
        {
            // XOR of two constants. classMixed then XORs the result with a third constant, because
            // (a | b) & (~a | ~b) equals a ^ b. Worked example: a = 6 and b = 3 give 7 & ~2, which
            // is 5, the same as 6 ^ 3.
            int classMask = 0x741938f0 ^ 0x34d290e8;
            int classMixed = (classMask | 0x40cbfb1a) & (~classMask | ~1087109914);
            int alpha = AlphaKey.value();
            // Same XOR form, now with AlphaKey.value(), so the key depends on a value supplied at
            // runtime. The cast to short keeps the low 16 bits and sign-extends when the value is
            // widened back to int, so the key lies in -32768..32767 for the arithmetic below.
            short classKey = (short) ((alpha | classMixed) & (~alpha | ~classMixed));
            // Sized to the length of the source text. Each loop pass fills one slot at index
            // classLength, and new String below copies only the first classLength slots, so any
            // slot left unfilled never reaches the name.
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            // One pass per code point returned by the cursor. The mapper picked for that code
            // point turns it into a number, the number is shifted by an amount that depends on the
            // position, and the same mapper turns the result back into a character.
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                // Java binds + tighter than ^, so the shift subtracted here is keys[i %
                // keys.length] ^ (classKey + i). The modulo cycles through the key table: with a
                // 4-entry table, position 5 reuses entry 1, and with classKey 3 the inner sum at
                // that position is 8.
                classChars[classLength] = mapper.fromCode(code - (keys[classLength % keys.length] ^ classKey + classLength));
                classLength++;
            }
            // Only the filled prefix of classChars becomes the class name passed to Class.forName.
            String className = new String(classChars, 0, classLength);
            int beta = BetaKey.value();
            // beta XOR a constant, in the (a | b) & (~a | ~b) form. The next statement but one
            // XORs in GammaKey.value() using the equivalent form ~a & b | ~b & a, so the field key
            // depends on two runtime values.
            int fieldMask = (beta | 0x87c1dcfa) & (~beta | ~-2017338118);
            int gamma = GammaKey.value();
            short fieldKey = (short) (~fieldMask & gamma | ~gamma & fieldMask);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // The loop below adds code to this starting value without using +. Each round
                // keeps the carry-free bitwise sum in next and moves the carries one bit left, and
                // it stops when no carry is left. Worked example: 5 + 3 passes through (6, carry
                // 2), (4, carry 4), (0, carry 8), (8, carry 0) and ends at 8. The result is code +
                // (fieldKey ^ i).
                int sum = fieldKey ^ fieldLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                // Writes the shifted character at the current position. Positions start at 0, so
                // the first character's shift is fieldKey ^ 0, which is just fieldKey.
                fieldChars[fieldLength] = mapper.fromCode(sum);
                // Adds 1, since (a & b) + (a | b) equals a + b. For fieldLength 4 it computes 0 +
                // 5 = 5; for 5 it computes 1 + 5 = 6.
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                // Class.forName loads and initializes the named class. An unknown name throws
                // ClassNotFoundException, which the catch below absorbs.
                Class<?> clazz = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    // getDeclaredField finds a field declared directly in that class, whatever its
                    // access modifier. It does not find a field inherited from a superclass, so
                    // the target must be declared in the named class itself.
                    field = clazz.getDeclaredField(fieldName);
                }
                // Needed because getDeclaredField can return a private field, and Field.set on an
                // inaccessible field throws IllegalAccessException.
                field.setAccessible(true);
                // Writes into this instance. If this object is not an instance of the field's
                // declaring class, Field.set throws IllegalArgumentException, which is also
                // caught, and rootObject is then dropped.
                field.set(this, rootObject);
            } catch (Throwable ignored) {}
        }

        // Created before its target is worked out, so if the write below fails the object simply
        // ends up unreferenced.
        JSONObject headerObject = new JSONObject();
        {
            // XOR of two constants, written in the ~a & b | ~b & a form.
            int classMask = ~109014232 & 0x67f59ab | ~109009323 & 0x67f6cd8;
            int delta = DeltaKey.value();
            // XORs in DeltaKey.value(), then truncates the result to 16 bits.
            short classKey = (short) ((delta | classMask) & (~delta | ~classMask));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // doubled is 2 * classKey, and the subtracted shift is doubled + i, written as (a
                // & b) + (a | b). Worked example: classKey 3 at position 2 gives 6 + 2 = 8, so a
                // code of 100 becomes 92.
                int doubled = classKey + classKey;
                classChars[classLength] = mapper.fromCode(code - ((doubled & classLength) + (doubled | classLength)));
                int increment = 1;
                // Increments classLength with the carry loop instead of ++. Starting at 3, it
                // passes through 2 and 0 before settling at 4.
                while (increment != 0) {
                    int next = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = next;
                }
            }
            String className = new String(classChars, 0, classLength);
            // A constant expression. The key is that constant XOR EpsilonKey.value(), truncated to
            // 16 bits.
            int fieldMask = (~1232964414 & 0x6151600b | ~1632722955 & 0x497d8b3e) ^ 0xd7d305c3;
            int epsilon = EpsilonKey.value();
            short fieldKey = (short) (~fieldMask & epsilon | ~epsilon & fieldMask);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // sum starts at 2 * fieldKey, and the carry loop adds fieldKey once more, leaving
                // 3 * fieldKey. total then adds the position, and the following loop adds code.
                // Worked example: fieldKey 2 at position 1 with code 100 gives 6 + 1 + 100 = 107.
                int sum = fieldKey + fieldKey;
                int carry = fieldKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = (sum & fieldLength) + (sum | fieldLength);
                while (code != 0) {
                    int next = total ^ code;
                    code = (total & code) << 1;
                    total = next;
                }
                fieldChars[fieldLength] = mapper.fromCode(total);
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(this, headerObject);
            } catch (Throwable ignored) {}
        }

        // Third block, same pattern: the class-name key comes from ZetaKey and the field-name key
        // from AlphaKey.
        JSONObject detailsObject = new JSONObject();
        {
            // & binds tighter than ^, so the constant part is ((A | B) & (~A | ~B)) ^ C, that is A
            // ^ B ^ C. ZetaKey.value() is XORed onto it before the cast.
            short classKey = (short) (ZetaKey.value() ^ ((0x17ab853b | 0x469bb60d) & (~397116731 | ~1184609805) ^ 0xaecff26d));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // (k & k) + (k | k) is k + k, and the carry loop adds k again, so sum is 3 *
                // classKey. The subtracted shift is sum + i: classKey 2 at position 4 gives 10,
                // turning a code of 100 into 90.
                int sum = (classKey & classKey) + (classKey | classKey);
                int carry = classKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                classChars[classLength] = mapper.fromCode(code - ((sum & classLength) + (sum | classLength)));
                classLength = (classLength & 1) + (classLength | 1);
            }
            String className = new String(classChars, 0, classLength);
            // A constant XOR in the ~a & b | ~b & a form; alpha is then XORed onto it.
            int fieldMask = ~1973341758 & 0x759ed8c2 | ~1973344450 & 0x759ece3e;
            int alpha = AlphaKey.value();
            short fieldKey = (short) (~fieldMask & alpha | ~alpha & fieldMask);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // The added shift is 2 * fieldKey + i, and (offset & code) + (offset | code)
                // equals offset + code. For example, fieldKey 5 at position 0 adds 10.
                int offset = fieldKey + fieldKey + fieldLength;
                fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(this, detailsObject);
            } catch (Throwable ignored) {}
        }

        // Fourth block. The class name uses a key and a position XOR. The field name uses two
        // keys, a key-table entry and a step per position.
        JSONObject summaryObject = new JSONObject();
        {
            int classMask = (0x389a12a6 | 0xe5c0dfe) & (~949621414 | ~240913918);
            // & binds tighter than ^, so this is AlphaKey.value() ^ (classMask ^ C), where
            // classMask is itself an XOR of two constants.
            short classKey = (short) (AlphaKey.value() ^ (classMask | 0x36c633c6) & (~classMask | ~918959046));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts classKey ^ i, so the shift varies with position without any carries.
                // For example, classKey 6 at position 3 subtracts 5.
                classChars[classLength] = mapper.fromCode(mapper.toCode(codePoint) - ((classKey | classLength) & (~classKey | ~classLength)));
                classLength = (classLength & 1) + (classLength | 1);
            }
            String className = new String(classChars, 0, classLength);
            // Two separate masks. ThetaKey.value() is called once for fieldKey and once for
            // fieldStep, and each call's result is XORed with its own mask.
            int fieldMask = 0xb60e96d ^ 0xb60d715;
            int fieldMixed = ~1258463047 & 0x789bd416 | ~2023478294 & 0x4b029f47;
            int fieldStepMask = (fieldMixed | 0x33997be3) & (~fieldMixed | ~865696739);
            int thetaFirst = ThetaKey.value();
            short fieldKey = (short) ((thetaFirst | fieldMask) & (~thetaFirst | ~fieldMask));
            int thetaSecond = ThetaKey.value();
            short fieldStep = (short) ((thetaSecond | fieldStepMask) & (~thetaSecond | ~fieldStepMask));
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                // The carry loop below adds i * fieldStep to 2 * fieldKey. total is that sum XORed
                // with the key-table entry, and the second loop adds code. Worked example:
                // fieldKey 1, fieldStep 2, position 3, entry 4 and code 100 give 4 ^ (2 + 6) = 12,
                // then 112.
                short keyValue = keys[fieldLength % keys.length];
                int sum = fieldKey + fieldKey;
                int carry = fieldLength * fieldStep;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = keyValue ^ sum;
                while (code != 0) {
                    int next = total ^ code;
                    code = (total & code) << 1;
                    total = next;
                }
                fieldChars[fieldLength] = mapper.fromCode(total);
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Last of the four writes; no other constructor code touches instance state.
                field.set(this, summaryObject);
            } catch (Throwable ignored) {}
        }
    }

    // Returns the object that holds the groups of the given section, or null for an unknown section.
    private JSONObject findSection(Section section) {
        // Receives the first static value to compare against, and stays null if the lookup fails.
        Object rValue = null;
        {
            // The class name comes from IotaDecoder, given one key formed as DeltaKey.value() XOR
            // a constant. The field name is built inline below.
            String className = IotaDecoder.decode("", (short) (DeltaKey.value() ^ (0x28cb45ac | 0x28cb0383) & (~684410284 | ~684393347)));
            int beta = BetaKey.value();
            int fieldMixed = ~-857921002 & 0x4b1c8339 | ~1260159801 & 0xccdd2a16;
            // fieldMixed is a constant. The key is beta ^ fieldMixed ^ epsilon, combined using the
            // two XOR forms.
            int fieldMask = (beta | fieldMixed) & (~beta | ~fieldMixed);
            int epsilon = EpsilonKey.value();
            short fieldKey = (short) (~fieldMask & epsilon | ~epsilon & fieldMask);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyValue = keys[fieldLength % keys.length];
                // sum becomes 2 * fieldKey. Java binds + tighter than ^, so the offset is keyValue
                // ^ (2 * fieldKey + i), and it is added to code. Worked example: fieldKey 3,
                // position 1 and entry 2 give 2 ^ 7 = 5.
                int sum = fieldKey;
                int carry = fieldKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = keyValue ^ (sum & fieldLength) + (sum | fieldLength);
                fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // get(null) reads a static field. The argument is ignored for statics, so no
                // instance is needed here, unlike the instance reads further down.
                rValue = field.get(null);
            } catch (Throwable ignored) {}
        }
        // An identity comparison, not equals, so the section must be the very object held in the
        // static field. The three comparisons run in sequence, and the first match decides which
        // instance field is returned.
        if (section == (Section) rValue) {
            Object rValue1 = null;
            {
                // The class key and the class shift each XOR EtaKey.value() with their own
                // constant.
                int classMask = (0x43ba0799 | 0x7537dd56) & (~1136265113 | ~1966595414) ^ 0x368dd125;
                int classShiftMask = ~1016761147 & 0x5425d53 | ~88235347 & 0x3c9a8b3b;
                int eta = EtaKey.value();
                short classKey = (short) (~classMask & eta | ~eta & classMask);
                short classShift = (short) (EtaKey.value() ^ (~970521995 & classShiftMask | ~classShiftMask & 0x39d8fd8b));
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts classKey + i and then classShift. For example, classKey 4,
                    // position 2 and classShift 1 subtract 7 from the code.
                    classChars[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classLength) - classShift);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                String className = new String(classChars, 0, classLength);
                int fieldMask = 0x648a15f ^ 0x648ac4d;
                int fieldShiftMask = 0x4733fc35 ^ 0x382dc78f ^ 0x7f1e3929;
                int deltaFirst = DeltaKey.value();
                int deltaSecond = DeltaKey.value();
                // KappaDecoder supplies the field name, given two 16-bit keys, each
                // DeltaKey.value() XOR its own mask.
                String fieldName = KappaDecoder.decode("", (short) (~fieldMask & deltaFirst | ~deltaFirst & fieldMask), (short) (~fieldShiftMask & deltaSecond | ~deltaSecond & fieldShiftMask));
                try {
                    Class<?> clazz = Class.forName(className);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(fieldName);
                    } else {
                        field = clazz.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    // get(this) reads the field of this instance, unlike the static reads used for
                    // the comparisons.
                    rValue1 = field.get(this);
                } catch (Throwable ignored) {}
            }
            // This cast sits outside the try. A null result passes through as null, while a value
            // of another type raises ClassCastException to the caller.
            return (JSONObject) rValue1;
        } else {
            Object rValue2 = null;
            {
                int classMask = (~1750678290 & 0x7e288d45 | ~2116586821 & 0x68593b12) ^ 0x1671d056;
                int eta = EtaKey.value();
                // LambdaDecoder supplies the class name, given two keys, each EtaKey.value() XOR a
                // constant.
                String className = LambdaDecoder.decode("", (short) (~classMask & eta | ~eta & classMask),
                        (short) (EtaKey.value() ^ (~540154747 & 0x20327591 | ~540177809 & 0x20321b7b)));
                int fieldMask = (0x453a73d | 0xfbac2403) & (~72591165 | ~-72604669);
                int fieldMixed = (0x1620c532 | 0x420dfb12) & (~371246386 | ~1108212498);
                int fieldShiftMask = (fieldMixed | 0xabd2b631) & (~fieldMixed | ~-1412254159);
                int gammaFirst = GammaKey.value();
                int gammaSecond = GammaKey.value();
                // MuDecoder receives two keys, each GammaKey.value() XOR its own mask.
                String fieldName = MuDecoder.decode("", (short) (~fieldMask & gammaFirst | ~gammaFirst & fieldMask), (short) (~fieldShiftMask & gammaSecond | ~gammaSecond & fieldShiftMask));
                try {
                    Class<?> clazz = Class.forName(className);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(fieldName);
                    } else {
                        field = clazz.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    rValue2 = field.get(null);
                } catch (Throwable ignored) {}
            }
            // Reached only when the first comparison failed. A match returns the instance field
            // read in the block below.
            if (section == (Section) rValue2) {
                Object rValue3 = null;
                {
                    // NuDecoder gets two keys, built from separate ZetaKey.value() calls.
                    String className = NuDecoder.decode("", (short) (ZetaKey.value() ^ (0x48586831 | 0xb7a78805) & (~1213753393 | ~-1213757435)),
                            (short) (ZetaKey.value() ^ (~-939548186 & 0x38006719 | ~939550489 & 0xc7ffa1e6)));
                    int fieldMask = 0x3ecb10e3 ^ 0xc134e17d;
                    int fieldShiftMask = (0x3375d9b5 | 0x447651ac) & (~863361461 | ~1148604844) ^ 0x88fc5787;
                    int gammaFirst = GammaKey.value();
                    int gammaSecond = GammaKey.value();
                    // XiDecoder receives two keys, each GammaKey.value() XOR its own mask, written
                    // in the two XOR forms used throughout.
                    String fieldName = XiDecoder.decode("", (short) ((gammaFirst | fieldMask) & (~gammaFirst | ~fieldMask)), (short) (~fieldShiftMask & gammaSecond | ~gammaSecond & fieldShiftMask));
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        rValue3 = field.get(this);
                    } catch (Throwable ignored) {}
                }
                // Cast outside the try, as in the first branch.
                return (JSONObject) rValue3;
            } else {
                Object rValue4 = null;
                {
                    int classMask = (0x647f93d2 | 0x45d327b8) & (~1686082514 | ~1171466168) ^ 0x21acf076;
                    int theta = ThetaKey.value();
                    // OmicronDecoder takes one key: ThetaKey.value() XOR a constant.
                    String className = OmicronDecoder.decode("", (short) (~classMask & theta | ~theta & classMask));
                    int fieldMixed = ~924321160 & 0x533b67ab | ~1396402091 & 0x37180588;
                    short fieldKey = (short) (AlphaKey.value() ^ (fieldMixed | 0x6423758d) & (~fieldMixed | ~1680045453));
                    short fieldStep = (short) (AlphaKey.value() ^ ((~1227764934 & 0x323df888 | ~842922120 & 0x492e34c6) ^ 0x7b13aa2c));
                    int[] fieldChars = new int["".length()];
                    StringCursor fieldCursor = new StringCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int codePoint = fieldCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[fieldLength % keys.length];
                        // The subtracted shift is keyValue ^ (i * fieldStep + fieldKey). With
                        // fieldKey 2, fieldStep 3, position 2 and entry 1, it is 1 ^ 8 = 9.
                        int product = fieldLength * fieldStep;
                        int offset = (product & fieldKey) + (product | fieldKey);
                        fieldChars[fieldLength] = mapper.fromCode(code - (~offset & keyValue | ~keyValue & offset));
                        fieldLength++;
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        rValue4 = field.get(null);
                    } catch (Throwable ignored) {}
                }
                // Third and last comparison. A section matching none of the three static values
                // falls through to the null return.
                if (section == (Section) rValue4) {
                    Object rValue5 = null;
                    {
                        // PiDecoder takes one key: DeltaKey.value() XOR a constant expression.
                        String className = PiDecoder.decode("",
                                (short) (DeltaKey.value() ^ ((0x284b0f55 | 0x7b99c7ae) & (~676007765 | ~2073675694) ^ 0x53d2faaf)));
                        int fieldMask = (~1552459970 & 0x30945f31 | ~815030065 & 0x5c88a8c2) ^ 0x6c1c81be;
                        int alpha = AlphaKey.value();
                        short fieldKey = (short) (~fieldMask & alpha | ~alpha & fieldMask);
                        int[] fieldChars = new int["".length()];
                        StringCursor fieldCursor = new StringCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasNext()) {
                            int codePoint = fieldCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Adds fieldKey ^ i to each code. For example, fieldKey 6 at position
                            // 1 adds 7.
                            int offset = fieldKey ^ fieldLength;
                            fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                            fieldLength++;
                        }
                        String fieldName = new String(fieldChars, 0, fieldLength);
                        try {
                            Class<?> clazz = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(fieldName);
                            } else {
                                field = clazz.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            rValue5 = field.get(this);
                        } catch (Throwable ignored) {}
                    }
                    return (JSONObject) rValue5;
                } else {
                    // addList and addMap call put on the returned object without a null check, so
                    // they need a section this method recognizes.
                    return null;
                }
            }
        }
    }

    /**
     * Links objects into the report for one section and group. It matches the section by identity
     * against up to three static values. For the first match it reads a container object, stores
     * another object in it under section.toString(), and stores a new empty object under
     * group.toString() in a third object. A section matching none of them leaves the report
     * unchanged. A JSONException from any put ends the call quietly, and the changes made before
     * it stay.
     */
    public void addEntry(Section section, Group group) {
        try {
            // A new empty object on every call, so calling twice with the same group replaces the
            // earlier object instead of reusing it.
            JSONObject sectionObject = new JSONObject();

            Object rValue = null;
            {
                // The class key is EtaKey.value() XOR a constant pair.
                int classMask = 0x67e36d78 ^ 0x67e3238d;
                int eta = EtaKey.value();
                short classKey = (short) ((eta | classMask) & (~eta | ~classMask));
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // doubled is 2 * classKey, and the subtracted shift is doubled + i, both
                    // computed with the (a & b) + (a | b) sum. For example, classKey 1 at position
                    // 3 subtracts 5.
                    int doubled = (classKey & classKey) + (classKey | classKey);
                    classChars[classLength] = mapper.fromCode(code - ((doubled & classLength) + (doubled | classLength)));
                    classLength++;
                }
                String className = new String(classChars, 0, classLength);
                int fieldMask = ~-1547370585 & 0x5c3b64fb | ~1547396347 & 0xa3c4ffa7;
                int zeta = ZetaKey.value();
                short fieldKey = (short) (~fieldMask & zeta | ~zeta & fieldMask);
                int[] fieldChars = new int["".length()];
                StringCursor fieldCursor = new StringCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int codePoint = fieldCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = fieldKey;
                    int carry = fieldKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // sum is 2 * fieldKey from the carry loop, so offset is 3 * fieldKey + i, and
                    // it is added to code. Worked example: fieldKey 2 at position 4 adds 10.
                    int offset = (sum & fieldKey) + (sum | fieldKey) + fieldLength;
                    fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                    fieldLength++;
                }
                String fieldName = new String(fieldChars, 0, fieldLength);
                try {
                    Class<?> clazz = Class.forName(className);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(fieldName);
                    } else {
                        field = clazz.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    // A static read; its value is the first of the section values this method
                    // compares against.
                    rValue = field.get(null);
                } catch (Throwable ignored) {}
            }
            // An identity match selects this branch. The three reads that follow must all succeed
            // for the links to be made.
            if (section == (Section) rValue) {
                Object rValue1 = null;
                {
                    int classMask = (0x4b3e37bc | 0x3cca2fdc) & (~1262368700 | ~1019883484);
                    int classMixed = (classMask | 0x77f40752) & (~classMask | ~2012481362);
                    int alpha = AlphaKey.value();
                    short classKey = (short) ((alpha | classMixed) & (~alpha | ~classMixed));
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // doubled + classKey is 3 * classKey, plus i, so classKey 2 at position 1
                        // subtracts 7. classLength then advances through the carry loop.
                        int doubled = (classKey & classKey) + (classKey | classKey);
                        classChars[classLength] = mapper.fromCode(code - ((doubled & classKey) + (doubled | classKey) + classLength));
                        int increment = 1;
                        while (increment != 0) {
                            int next = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = next;
                        }
                    }
                    String className = new String(classChars, 0, classLength);
                    // The key is GammaKey.value() XOR a constant written in the ~a & b | ~b & a
                    // form.
                    short fieldKey = (short) (GammaKey.value() ^ (~-461510662 & 0x1b82465f | ~461522527 & 0xe47de7fa));
                    int[] fieldChars = new int["".length()];
                    StringCursor fieldCursor = new StringCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int codePoint = fieldCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Adds 2 * fieldKey + i to the code, with the position added through the
                        // carry loop. For example, fieldKey 3 at position 2 adds 8.
                        int sum = fieldKey + fieldKey;
                        int carry = fieldLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        fieldChars[fieldLength] = mapper.fromCode((sum & code) + (sum | code));
                        fieldLength = (fieldLength & 1) + (fieldLength | 1);
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        rValue1 = field.get(this);
                    } catch (Throwable ignored) {}
                }
                // container receives the section link. A failed lookup leaves it null, and the put
                // below then throws NullPointerException, which the JSONException handler does not
                // catch.
                JSONObject container = (JSONObject) rValue1;
                // The section's toString result is the key under which the linked object is
                // stored.
                String sectionName = section.toString();

                Object rValue2 = null;
                {
                    int classMask = 0x2f47f660 ^ 0x7e6fb433;
                    int classMixed = (classMask | 0x51284492) & (~classMask | ~1361593490);
                    int beta = BetaKey.value();
                    short classKey = (short) ((beta | classMixed) & (~beta | ~classMixed));
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Subtracts classKey ^ i. For example, classKey 9 at position 2 subtracts
                        // 11.
                        classChars[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey ^ classLength));
                        int increment = 1;
                        while (increment != 0) {
                            int next = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = next;
                        }
                    }
                    String className = new String(classChars, 0, classLength);
                    int fieldMask = ~259715521 & 0xf7ae933 | ~259713331 & 0xf7af1c1;
                    short fieldKey = (short) (EtaKey.value() ^ (0x15f40f41 ^ 0x15f44580));
                    int eta = EtaKey.value();
                    // RhoDecoder takes two keys, each EtaKey.value() XOR its own constant.
                    String fieldName = RhoDecoder.decode("", fieldKey, (short) (~fieldMask & eta | ~eta & fieldMask));
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        rValue2 = field.get(this);
                    } catch (Throwable ignored) {}
                }
                // JSONObject.put replaces any value already stored under the section name, so a
                // repeated call stores the object currently held in that field again instead of
                // adding a second entry.
                container.put(sectionName, (JSONObject) rValue2);

                Object rValue3 = null;
                {
                    int classMask = (0x1992e66 | 0xfe66ee10) & (~26816102 | ~-26808816);
                    int zeta = ZetaKey.value();
                    // IotaDecoder again, here keyed with ZetaKey.value(); its use in findSection
                    // is keyed with DeltaKey.value().
                    String className = IotaDecoder.decode("", (short) (~classMask & zeta | ~zeta & classMask));
                    short fieldKey = (short) (EpsilonKey.value() ^ (0x7f4a848c ^ 0x80b51d03));
                    int[] fieldChars = new int["".length()];
                    StringCursor fieldCursor = new StringCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int codePoint = fieldCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[fieldLength % keys.length];
                        int sum = fieldKey;
                        int carry = fieldKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // offset is 2 * fieldKey + i, and the added shift is offset XOR the
                        // key-table entry. For example, fieldKey 1, position 2 and entry 8 add 4 ^
                        // 8 = 12.
                        int offset = sum + fieldLength;
                        fieldChars[fieldLength] = mapper.fromCode((~offset & keyValue | ~keyValue & offset) + code);
                        int increment = 1;
                        while (increment != 0) {
                            int next = fieldLength ^ increment;
                            increment = (fieldLength & increment) << 1;
                            fieldLength = next;
                        }
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        // After this read, the group name is mapped to the fresh empty object
                        // inside the object just read, replacing any earlier value for that group.
                        rValue3 = field.get(this);
                    } catch (Throwable ignored) {}
                }
                ((JSONObject) rValue3).put(group.toString(), sectionObject);
            } else {
                // The second comparison value, read only when the first did not match.
                Object rValue4 = null;
                {
                    int classMask = 0x7807abfb ^ 0x78078414;
                    int classShiftMask = ~1692886539 & 0x64e72da8 | ~1692872104 & 0x64e7660b;
                    int thetaFirst = ThetaKey.value();
                    int thetaSecond = ThetaKey.value();
                    // SigmaDecoder takes two keys, from separate ThetaKey.value() calls.
                    String className = SigmaDecoder.decode("", (short) ((thetaFirst | classMask) & (~thetaFirst | ~classMask)), (short) ((thetaSecond | classShiftMask) & (~thetaSecond | ~classShiftMask)));
                    int fieldMask = (0x16bd715f | 0x6122fb46) & (~381514079 | ~1629682502) ^ 0x779fad3a;
                    int fieldMixed = (0x35919eab | 0x2ee1978b) & (~898735787 | ~786536331);
                    int fieldShiftMask = ~460332303 & fieldMixed | ~fieldMixed & 0x1b701d0f;
                    int thetaThird = ThetaKey.value();
                    // Two more ThetaKey.value() calls give the key and the shift for the field
                    // name.
                    short fieldKey = (short) ((thetaThird | fieldMask) & (~thetaThird | ~fieldMask));
                    int thetaFourth = ThetaKey.value();
                    short fieldShift = (short) (~fieldShiftMask & thetaFourth | ~thetaFourth & fieldShiftMask);
                    int[] fieldChars = new int["".length()];
                    StringCursor fieldCursor = new StringCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int codePoint = fieldCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // The two carry loops add i and then code to fieldKey, and fieldShift is
                        // added last. For example, fieldKey 2, position 1, code 100 and fieldShift
                        // 3 give 106.
                        int sum = fieldKey;
                        int carry = fieldLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        fieldChars[fieldLength] = mapper.fromCode(sum + fieldShift);
                        int increment = 1;
                        while (increment != 0) {
                            int next = fieldLength ^ increment;
                            increment = (fieldLength & increment) << 1;
                            fieldLength = next;
                        }
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    try {
                        Class<?> clazz = Class.forName(className);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(fieldName);
                        } else {
                            field = clazz.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        rValue4 = field.get(null);
                    } catch (Throwable ignored) {}
                }
                // An identity match for the second section value. The body repeats the first
                // branch's three steps with different lookups.
                if (section == (Section) rValue4) {
                    Object rValue5 = null;
                    {
                        int classMask = 0x1941354e ^ 0xe6be8c5f;
                        int classShiftMixed = ~351259846 & 0x6aabeecc | ~1789652684 & 0x14efccc6;
                        int gamma = GammaKey.value();
                        short classKey = (short) (~classMask & gamma | ~gamma & classMask);
                        // The class key and the class shift each XOR GammaKey.value() with their
                        // own constant.
                        short classShift = (short) (GammaKey.value() ^ (classShiftMixed | 0x81bbb483) & (~classShiftMixed | ~-2118404989));
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Subtracts classKey + i, then the carry loop adds classShift back.
                            // For example, classKey 5, position 1 and classShift 2 give a net
                            // shift of minus 4.
                            int sum = mapper.toCode(codePoint) - ((classKey & classLength) + (classKey | classLength));
                            int carry = classShift;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            classChars[classLength] = mapper.fromCode(sum);
                            classLength++;
                        }
                        String className = new String(classChars, 0, classLength);
                        short fieldKey = (short) (DeltaKey.value() ^ (~1450550090 & 0x567587cc | ~1450543052 & 0x5675a34a));
                        short fieldStep = (short) (DeltaKey.value() ^ (0x7faf45f9 ^ 0x7faf0513));
                        int[] fieldChars = new int["".length()];
                        StringCursor fieldCursor = new StringCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasNext()) {
                            int codePoint = fieldCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // The subtracted shift is (i * fieldStep) ^ fieldKey. At position 0 it
                            // reduces to fieldKey alone.
                            int product = fieldLength * fieldStep;
                            fieldChars[fieldLength] = mapper.fromCode(code - ((product | fieldKey) & (~product | ~fieldKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = fieldLength ^ increment;
                                increment = (fieldLength & increment) << 1;
                                fieldLength = next;
                            }
                        }
                        String fieldName = new String(fieldChars, 0, fieldLength);
                        try {
                            Class<?> clazz = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(fieldName);
                            } else {
                                field = clazz.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            rValue5 = field.get(this);
                        } catch (Throwable ignored) {}
                    }
                    // The container for the section link in this branch, with the same null
                    // behavior as in the first branch.
                    JSONObject container = (JSONObject) rValue5;
                    String sectionName = section.toString();

                    Object rValue6 = null;
                    {
                        // The class key and the class shift both come from EpsilonKey.value() XOR
                        // a constant.
                        short classKey = (short) (EpsilonKey.value() ^ (0x36dbdf0f | 0xc9241544) & (~920379151 | ~-920382140));
                        short classShift = (short) (EpsilonKey.value() ^ ((~374281764 & 0x26624985 | ~643975557 & 0x164f1624) ^ 0xcfd28295));
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // sum is classKey + i, and the character becomes code + sum -
                            // classShift. For example, classKey 4, position 2 and classShift 1 add
                            // 5.
                            int sum = classKey;
                            int carry = classLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            classChars[classLength] = mapper.fromCode(sum + code - classShift);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        String className = new String(classChars, 0, classLength);
                        short fieldKey = (short) (ThetaKey.value() ^ (0x39818c7e ^ 0x53e2c8e9 ^ 0x6a63443e));
                        short fieldStep = (short) (ThetaKey.value() ^ (0x5d028bc0 | 0x5d0284ba) & (~1560447936 | ~1560446138));
                        int[] fieldChars = new int["".length()];
                        StringCursor fieldCursor = new StringCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasNext()) {
                            int codePoint = fieldCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Adds fieldKey ^ (i * fieldStep). For example, fieldKey 3, fieldStep
                            // 2 and position 2 add 3 ^ 4 = 7.
                            int product = fieldLength * fieldStep;
                            int offset = ~fieldKey & product | ~product & fieldKey;
                            fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                            int increment = 1;
                            while (increment != 0) {
                                int next = fieldLength ^ increment;
                                increment = (fieldLength & increment) << 1;
                                fieldLength = next;
                            }
                        }
                        String fieldName = new String(fieldChars, 0, fieldLength);
                        try {
                            Class<?> clazz = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(fieldName);
                            } else {
                                field = clazz.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            rValue6 = field.get(this);
                        } catch (Throwable ignored) {}
                    }
                    // Stores the object read just above under the section name, replacing any
                    // earlier value there.
                    container.put(sectionName, (JSONObject) rValue6);

                    Object rValue7 = null;
                    {
                        int classMask = 0x5d59f221 ^ 0x63d48e9b;
                        int classMixed = ~-1049429730 & classMask | ~classMask & 0xc172f91e;
                        int epsilon = EpsilonKey.value();
                        short classKey = (short) (~classMixed & epsilon | ~epsilon & classMixed);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Subtracts classKey + i using ordinary arithmetic. For example,
                            // classKey 2 at position 3 subtracts 5.
                            classChars[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        String className = new String(classChars, 0, classLength);
                        int fieldMixed = ~1176393548 & 0x57fd4fd7 | ~1476218839 & 0x461e574c;
                        int fieldShiftMask = (0x25831309 | 0x258365e9) & (~629347081 | ~629368297);
                        short fieldKey = (short) (ThetaKey.value() ^ (~300116866 & fieldMixed | ~fieldMixed & 0x11e36b82));
                        int theta = ThetaKey.value();
                        // TauDecoder takes fieldKey and a second key, both formed as
                        // ThetaKey.value() XOR a constant.
                        String fieldName = TauDecoder.decode("", fieldKey, (short) ((theta | fieldShiftMask) & (~theta | ~fieldShiftMask)));
                        try {
                            Class<?> clazz = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(fieldName);
                            } else {
                                field = clazz.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            // The group name is mapped to the fresh empty object inside the object
                            // read here.
                            rValue7 = field.get(this);
                        } catch (Throwable ignored) {}
                    }
                    ((JSONObject) rValue7).put(group.toString(), sectionObject);
                } else {
                    // The third comparison value, read only when neither earlier value matched.
                    Object rValue8 = null;
                    {
                        int classMixed = ~2024131307 & 0x190f1834 | ~420419636 & 0x78a5caeb;
                        int classMask = ~1638592740 & classMixed | ~classMixed & 0x61aaf0e4;
                        int beta = BetaKey.value();
                        short classKey = (short) (~classMask & beta | ~beta & classMask);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // Subtracts keyValue ^ (classKey + i). For example, classKey 1,
                            // position 2 and entry 6 subtract 6 ^ 3 = 5.
                            short keyValue = keys[classLength % keys.length];
                            int sum = classKey;
                            int carry = classLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            classChars[classLength] = mapper.fromCode(code - ((keyValue | sum) & (~keyValue | ~sum)));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        String className = new String(classChars, 0, classLength);
                        int fieldMask = (0x5e88050 | 0x2a15b476) & (~99123280 | ~706065526);
                        // UpsilonDecoder takes one key: DeltaKey.value() XOR a constant
                        // expression.
                        String fieldName = UpsilonDecoder.decode("", (short) (DeltaKey.value() ^ (fieldMask | 0x2ffd604d) & (~fieldMask | ~805134413)));
                        try {
                            Class<?> clazz = Class.forName(className);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(fieldName);
                            } else {
                                field = clazz.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            rValue8 = field.get(null);
                        } catch (Throwable ignored) {}
                    }
                    // A section matching none of the three values ends the call here, before any
                    // put, so the fresh empty object is discarded.
                    if (section != (Section) rValue8) {
                        return;
                    } else {
                        Object rValue9 = null;
                        {
                            int classMask = ~-1869270095 & 0x6f6af776 | ~1869281142 & 0x909533b1;
                            int epsilon = EpsilonKey.value();
                            // PhiDecoder takes one key: EpsilonKey.value() XOR a constant.
                            String className = PhiDecoder.decode("", (short) (~classMask & epsilon | ~epsilon & classMask));
                            int fieldMask = ~1258094327 & 0x4afc9fe0 | ~1258069984 & 0x4afcfef7;
                            int theta = ThetaKey.value();
                            short fieldKey = (short) (~fieldMask & theta | ~theta & fieldMask);
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toCode(codePoint);
                                int sum = fieldKey;
                                int carry = fieldKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // As in the first branch, offset is 3 * fieldKey + i. For example,
                                // fieldKey 1 at position 0 adds 3.
                                int offset = (sum & fieldKey) + (sum | fieldKey) + fieldLength;
                                fieldChars[fieldLength] = mapper.fromCode((offset & code) + (offset | code));
                                fieldLength++;
                            }
                            String fieldName = new String(fieldChars, 0, fieldLength);
                            try {
                                Class<?> clazz = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(fieldName);
                                } else {
                                    field = clazz.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                rValue9 = field.get(this);
                            } catch (Throwable ignored) {}
                        }
                        JSONObject container = (JSONObject) rValue9;
                        String sectionName = section.toString();

                        Object rValue10 = null;
                        {
                            int classMask = (0x22c439b5 | 0xdd3bf08d) & (~583285173 | ~-583274355);
                            int gamma = GammaKey.value();
                            // ChiDecoder takes one key: GammaKey.value() XOR a constant.
                            String className = ChiDecoder.decode("", (short) (~classMask & gamma | ~gamma & classMask));
                            int fieldMask = 0x59960ea1 ^ 0x60aa97ab;
                            int fieldMixed = (fieldMask | 0x393cb410) & (~fieldMask | ~960279568);
                            int beta = BetaKey.value();
                            short fieldKey = (short) (~fieldMixed & beta | ~beta & fieldMixed);
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Adds 2 * fieldKey + i to the code in a single expression. For
                                // example, fieldKey 4 at position 2 adds 10.
                                fieldChars[fieldLength] = mapper.fromCode((fieldKey & fieldKey) + (fieldKey | fieldKey) + fieldLength + mapper.toCode(codePoint));
                                fieldLength = (fieldLength & 1) + (fieldLength | 1);
                            }
                            String fieldName = new String(fieldChars, 0, fieldLength);
                            try {
                                Class<?> clazz = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(fieldName);
                                } else {
                                    field = clazz.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                rValue10 = field.get(this);
                            } catch (Throwable ignored) {}
                        }
                        // Stores the object read above under the section name in the container.
                        container.put(sectionName, (JSONObject) rValue10);

                        Object rValue11 = null;
                        {
                            int classMixed = ~1811656037 & 0x3eb71786 | ~1052186502 & 0x6bfbad65;
                            int classMask = ~-1431106260 & classMixed | ~classMixed & 0xaab30d2c;
                            int zeta = ZetaKey.value();
                            // PsiDecoder takes one key: ZetaKey.value() XOR a mask built from two
                            // constants.
                            String className = PsiDecoder.decode("", (short) (~classMask & zeta | ~zeta & classMask));
                            int fieldMask = (0x1c493e27 | 0x5713e38d) & (~474562087 | ~1460921229) ^ 0x4b5ae2f5;
                            int fieldStepMask = (0xddd30c | 0xdda95b) & (~14537484 | ~14526811);
                            int deltaFirst = DeltaKey.value();
                            short fieldKey = (short) ((deltaFirst | fieldMask) & (~deltaFirst | ~fieldMask));
                            int deltaSecond = DeltaKey.value();
                            short fieldStep = (short) (~fieldStepMask & deltaSecond | ~deltaSecond & fieldStepMask);
                            int[] fieldChars = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldLength = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toCode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short keyValue = keys[fieldLength % keys.length];
                                // sum is 2 * fieldKey. + binds tighter than ^, so the added shift
                                // is keyValue ^ (2 * fieldKey + i * fieldStep). Worked example:
                                // fieldKey 1, fieldStep 3, position 1 and entry 2 give 2 ^ 5 = 7.
                                int sum = fieldKey;
                                int carry = fieldKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                fieldChars[fieldLength] = mapper.fromCode((keyValue ^ sum + fieldLength * fieldStep) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = fieldLength ^ increment;
                                    increment = (fieldLength & increment) << 1;
                                    fieldLength = next;
                                }
                            }
                            String fieldName = new String(fieldChars, 0, fieldLength);
                            try {
                                Class<?> clazz = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(fieldName);
                                } else {
                                    field = clazz.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                // The last read of the branch; the group name is then mapped to
                                // the fresh empty object inside it.
                                rValue11 = field.get(this);
                            } catch (Throwable ignored) {}
                        }
                        ((JSONObject) rValue11).put(group.toString(), sectionObject);
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Stores the elements of list as a JSON array under the group name of the given section.
     * addEntry runs first, and findSection then supplies the object that receives the array. The
     * raw ArrayList lets elements of any type through to JSONArray.put.
     */
    public void addList(Section section, Group group, ArrayList list) {
        try {
            // Called first so that the section and group links are in place before the array is
            // stored.
            addEntry(section, group);
            // Returns null for a section it does not recognize. The put below would then throw
            // NullPointerException, which the JSONException handler does not catch.
            JSONObject sectionObject = findSection(section);

            // Built fresh on each call, so an earlier array for this group is replaced, not
            // extended.
            JSONArray groupObject = new JSONArray();

            // Copies elements in index order. The step (index & 1) + (index | 1) is index + 1; for
            // example, 4 becomes 0 + 5 = 5. An empty list gives an empty array.
            for (int index = 0; index < list.size(); index = (index&1)+(index|1)) { groupObject.put(list.get(index)); }
            // JSONObject.put replaces any value the group name already had in this object.
            sectionObject.put(group.toString(), groupObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Stores map as a nested JSON object under the group name of the given section. It follows the
     * same addEntry-then-findSection order as addList and has the same precondition that
     * findSection recognize the section.
     */
    public void addMap(Section section, Group group, Map<String, String> map) {
        try {
            addEntry(section, group);
            JSONObject sectionObject = findSection(section);

            // A new object per call, so keys from an earlier map for this group do not carry over.
            JSONObject groupObject = new JSONObject();

            // Copies each key with its value, looked up again through map.get. org.json's put
            // removes a key whose value is null, so null map values leave no entry.
            for (String key : map.keySet()) { groupObject.put(key, map.get(key)); }
            // Replaces any earlier value under the group name.
            sectionObject.put(group.toString(), groupObject);
        } catch (JSONException e) {
        }
    }
}
