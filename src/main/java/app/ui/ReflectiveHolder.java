/*
 * Builds an object that carries a BundleRestorable and a BundleSerializable. Neither value is
 * assigned directly: for each one the constructor decodes a class name and a public field name,
 * finds the field with Class.forName and getField, and sets it on this instance. Any failure in a
 * lookup or an assignment is caught and dropped, so a field can stay unset without any error
 * reaching the caller.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveHolder {
    public BundleRestorable viewRef;
    public BundleSerializable dataRef;

    public ReflectiveHolder(BundleRestorable state, BundleSerializable data) {
        int classKey = RandomSource.getSeedInt() ^ 0xfa1bb25e;
        int classKey2 = 0x0aa1;
        String className = BindingFactoryKt.decodeText("", (short) (classKey ^ SplitMixRandom.nextInt()), (short) (classKey2 ^ SplitMixRandom.nextInt()));
        int fieldKey = SplitMixRandom.nextInt() ^ 0x4a9921e7;
        short fieldKey1 = (short) (MersenneTwister.nextInt() ^ 0x3cb);
        String fieldName = ViewBinders19.decodeString("", fieldKey1, (short) (fieldKey ^ MersenneTwister.nextInt()));
        try {
            Class<?> confClass = Class.forName(className);
            Field uscField = confClass.getField(fieldName);
            uscField.setAccessible(true);
            // Field.set requires this object to be an instance of the looked-up class; otherwise
            // it throws and the empty catch drops the error.
            uscField.set(this, state);
        } catch (Throwable t) { }
        short key = (short) (SplitMixRandom.nextInt() ^ 0x4595);
        short step = (short) (SplitMixRandom.nextInt() ^ 0x3d5e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The shift is key ^ (index * step), because * binds tighter than ^; at index 0 the
            // shift is key itself.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index * step));
            index++;
        }
        String className2 = new String(codes, 0, index);
        String fieldName2 = StringDecoderB.decryptString("", (short) (RandomSource3.nextInt3() ^ 0x5292), (short) (RandomSource3.nextInt3() ^ 0x3749));
        try {
            Class<?> confClass = Class.forName(className2);
            Field uscField = confClass.getField(fieldName2);
            uscField.setAccessible(true);
            uscField.set(this, data);
        } catch (Throwable t) { }
    }
}
