/*
 * Restores state from a Bundle. The constructor puts an EventTracker into a field found through
 * reflection. onRestore reads a boolean flag from the bundle and takes one of two paths. When the
 * flag is set, it reads objects back through reflection, reports an event on one and registers the
 * other with TrackerRegistry; otherwise it clears that registry. Class and field names are built
 * at run time by codec calls and code-point loops, and every reflective block swallows any
 * Throwable.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class FieldInjectedRestorer implements BundleRestorable {

    /**
     * The constructor never assigns this field by name; any value reaches it only through the
     * reflective write.
     */
    EventTracker target;

    public FieldInjectedRestorer(EventTracker target) {
        String className = ClassNameCodec.decode("", (short) (LayoutMask.value() ^ 0xffffbeea),
                (short) (IdMask.value() ^ LayoutMask.value() ^ 0xc86b9a88));
        String fieldName = FieldNameCodec.decode("", (short) (ShiftMask.value() ^ StringMask.value() ^ 0xfa1bf6f8));
        // Stores the tracker into a field of this object located through reflection.
        try {
            Class<?> clazz = Class.forName(className);
            // Boolean.FALSE unboxes to false, so getDeclaredField is the branch taken, and
            // setAccessible lets the write reach a non-public field.
            Field field = Boolean.FALSE ?
                    clazz.getField(fieldName) :
                    clazz.getDeclaredField(fieldName);
            field.setAccessible(Boolean.TRUE);
            field.set(this, target);
        } catch (Throwable e) {
            // no-op
        }
    }

    @Override
    public void onRestore(Bundle savedState) {
        // Bundle.getBoolean returns false for a missing key, so such a bundle takes the clear
        // branch; savedState itself must be non-null.
        if (savedState.getBoolean(KeyCodec.decode("", (short) (ResourceMask.value() ^ 0xffff9de3),
                (short) (ResourceMask.value() ^ 0xffffb4b0)))) {
            String eventName = EventCodec.decode("", (short) (HashMask.value() ^ 0x7ac7));

            // Each character's glyph index is shifted by the key XOR its position: position 0 adds
            // the key itself, position 3 adds key^3.
            short classKey = (short) (TextMask.value() ^ 0x6d72);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) + (classKey ^ classLength));
                classLength++;
            }
            String trackerClassName = new String(classChars, 0, classLength);

            // Here the shift is subtracted and grows with position: position 3 moves back by
            // 2*fieldKey+3.
            short fieldKey = (short) (IdMask.value() ^ 0x1bc1);
            int[] fieldChars = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                fieldChars[fieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (fieldKey + fieldKey + fieldLength));
                fieldLength++;
            }
            String trackerFieldName = new String(fieldChars, 0, fieldLength);

            // Stays null if any reflective step fails, and the trackEvent call after this block
            // then throws a NullPointerException that nothing here catches.
            Object tracker = null;
            try {
                Class<?> clazz = Class.forName(trackerClassName);
                Field field = Boolean.FALSE ?
                        clazz.getField(trackerFieldName) :
                        clazz.getDeclaredField(trackerFieldName);
                field.setAccessible(Boolean.TRUE);
                tracker = field.get(this);
            } catch (Throwable e) {
                // no-op
            }

            ((EventTracker) tracker).trackEvent(eventName);

            String registryClassName = TypeNameCodec.decode("", (short) (StringMask.value() ^ 0x781a));
            String registryFieldName = MemberNameCodec.decode("", (short) (ResourceMask.value() ^ 0xffffc573));
            // A failed lookup leaves this null, and that null is what gets passed to
            // TrackerRegistry.register.
            Object registered = null;
            try {
                Class<?> clazz = Class.forName(registryClassName);
                Field field = Boolean.FALSE ?
                        clazz.getField(registryFieldName) :
                        clazz.getDeclaredField(registryFieldName);
                field.setAccessible(Boolean.TRUE);
                registered = field.get(this);
            } catch (Throwable e) {
                // no-op
            }

            TrackerRegistry.register((EventTracker) registered);

        } else {
            // A false or missing flag empties the registry instead of registering anything.
            TrackerRegistry.clear();
        }
    }
}
