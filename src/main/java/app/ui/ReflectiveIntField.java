/*
 * Computes an int from two shorts, then assembles a class name and a field name character by
 * character and uses reflection to store that int into the named field of this object. Failures in
 * the reflective lookup or assignment are caught and discarded, so those steps never make
 * construction fail.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveIntField implements FieldSetter {
    private int storedValue = 0;

    public ReflectiveIntField(short highWord, short lowWord) {
        // The low short is masked to 16 bits so its sign cannot overwrite the high half: highWord
        // 0x0001 and lowWord (short) 0x8000 give 0x00018000, not 0xFFFF8000.
        Integer value = ((highWord << 16) | (lowWord & 0xffff));

        int classKey = 0xfbf4357 ^ 0xfbf2c68;
        int classStepKey = RuntimeSeed.current() ^ (0x3f5b4f2b ^ 0x47656f92);
        short classOffset = (short) (classKey ^ ShiftSeed.current());
        short classShift = (short) (classStepKey ^ ShiftSeed.current());
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint) - (classOffset + classLength);
            classChars[classLength] = mapper.fromCode(code + classShift);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);

        int fieldKey = KeyTable.intKey() ^ (0x349c1c3d ^ 0x6ef9a7fc);
        int fieldMixKey = MixKeys.intValue() ^ (0x30133b0 ^ 0x4998660c);
        short fieldBase = (short) (RuntimeSeed.current() ^ fieldKey);
        short fieldStep = (short) (RuntimeSeed.current() ^ fieldMixKey);
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            fieldChars[fieldLength] = mapper.fromCode(mapper.toCode(codePoint) - (fieldLength * fieldStep ^ fieldBase));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        // With publicOnly false, getDeclaredField is used, which finds a field of any visibility
        // but only one declared directly on that class, not an inherited one.
        boolean publicOnly = false;

        // field.set unboxes the Integer when the target is an int field; a missing class or field,
        // or a type mismatch, lands in the catch below and is ignored.
        try {
            // Get the retrieved class
            Class<?> cls = Class.forName(className);
            // Get the retrieved field reference
            Field field = publicOnly ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
            // Allow regardless of scoping restrictions
            field.setAccessible(true);
            // Set the field as our "value"
            field.set(this, value);
        }
        catch (Throwable ignored) {
        }
    }
}
