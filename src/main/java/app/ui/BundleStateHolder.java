/*
 * Stores an int array and a label and turns them into a Bundle, reaching every field through
 * reflection on class and field names decoded at run time from keyed character loops and helper
 * calls. The constructor writes values and label into fields found by those decoded names, and
 * toBundle reads both back the same way. toBundle then feeds the array through DigestWriter into a
 * RegistryProperties built from the label, writes the resulting string into another decoded field,
 * and puts this holder into a new Bundle under a decoded key. Each reflective step swallows any
 * Throwable, so a failed lookup leaves its field unset instead of raising.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.security.MessageDigest;

/**
 * Holds an int array and a string label and packs itself into a {@link Bundle} via toBundle().
 */
public class BundleStateHolder implements BundleSerializable {

    /**
     * Public because getField sees only public members; stays null if the constructor's reflective
     * write fails.
     */
    public int[] values;
    /**
     * Same rule as values: public for getField, and null if the write fails.
     */
    public String label;

    /** Both fields are assigned through reflection on decoded class and field names. */
    public BundleStateHolder(int[] values, String label) {
        int classKey = ~-665926282 & 0x27b10b3d | ~665914173 & 0xd84ec576;
        int seed = RandomSource.getSeedInt();
        // (~classKey & seed) | (~seed & classKey) equals classKey ^ seed; the short cast then
        // keeps the low 16 bits, e.g. 0x00012345 becomes 0x2345.
        String className = LayoutBindings2.decodeText("", (short) (~classKey & seed | ~seed & classKey));
        int fieldSeed = SeedGenerator.intSeed();
        String fieldName = BindingFactory2.unscrambleText("", (short) (RandomSource.getSeedInt() ^ (~1686093285 & fieldSeed | ~fieldSeed & 0x647fbde5)));
        // A missing class or field, or a type mismatch on set, is caught and dropped, so values
        // may stay null with no sign to the caller.
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1>0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Stores the array reference itself, so later changes the caller makes to the array
            // show through this field.
            field.set(this, values);
        } catch (Throwable t) {}
        int keyMask = (~30182165 & 0x39e8f889 | ~971569289 & 0x1cc8b15) ^ 0x38244f2d;
        short decryptedKey = (short) (RandomSource3.nextInt3() ^ keyMask);
        // Sized by the source's char count, which bounds the number of code points, so the loop
        // cannot overrun it.
        int[] decryptedArray = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
          int n = reader.next();
          CharCodec codec = CharCodec.forIndex(n);
          int ofs = codec.mask(n);
          // Each position adds twice the key plus its index, e.g. key 3, index 2 and masked value
          // 10 give 18, so equal characters decode differently at different positions.
          int sum = decryptedKey + decryptedKey + i + ofs;
          decryptedArray[i] = codec.unmask(sum);
          i++;
        }
        // Only the first i entries are used, as surrogate pairs yield fewer code points than
        // chars.
        String ownerClassName = new String(decryptedArray, 0, i);
        String labelFieldName = BindingFactory6.decryptText("", (short) (SeedGenerator.intSeed() ^ (~1177447808 & 0x462e5530 | ~1177441584 & 0x462e6d80)));
        try {
            Class<?> cls = Class.forName(ownerClassName);
            Field field;
            if (1>0) {
                field = cls.getField(labelFieldName);
            } else {
                field = cls.getDeclaredField(labelFieldName);
            }
            field.setAccessible(true);
            field.set(this, label);
        } catch (Throwable t) {}
    }

    @Override
    public Bundle toBundle() {
        // Stays null if getInstance throws for an unknown algorithm, and that null is what
        // DigestWriter later receives.
        MessageDigest digest = null;
        int algorithmKey = 0x77c52c66 ^ 0x62c879ae;
        int algorithmKey2 = (0x5b0b4b63 | 0x2dc1cf67) & (~1527466851 | ~767676263) ^ 0x76ca9aa3;
        short algorithmSeed = (short) (SeedGenerator.intSeed() ^ (~353192817 & algorithmKey | ~algorithmKey & 0x150d4b71));
        int seed = SeedGenerator.intSeed();
        String algorithm = FastAccess.showBitmap("", algorithmSeed, (short) (seed ^ algorithmKey2));
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
        }

        // Decode the class and field names that hold the label
        int readKey = 0x306c01ce ^ 0x7ef98bf7 ^ 0x4e95b28b;
        short readSeed = (short) (SplitMixRandom.nextInt() ^ readKey);
        int[] readClassChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
          int n = reader.next();
          CharCodec codec = CharCodec.forIndex(n);
          int code = codec.mask(n);
          // Unlike the constructor's loop, this one adds the seed only once per position.
          readClassChars[i] = codec.unmask(readSeed + i + code);
          i++;
        }
        String readClassName = new String(readClassChars, 0, i);
        short labelSeed = (short) (SplitMixRandom.nextInt() ^ (0x4af1760b ^ 0x4af14df0));
        int[] labelFieldChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int j = 0;
        while (labelReader.hasNext()) {
          int n = labelReader.next();
          CharCodec codec = CharCodec.forIndex(n);
          int code = codec.mask(n);
          short[] keys = KeyTable.TABLE;
          // Cycles through the shared key table by position, e.g. a four-entry table gives key
          // index 1 at position 5.
          short key = keys[j % keys.length];
          // The table key is XORed with twice the seed plus the index before the masked value is
          // added.
          int mixed = key ^ (labelSeed + labelSeed + j);
          labelFieldChars[j] = codec.unmask(mixed + code);
          j++;
        }
        String labelFieldName = new String(labelFieldChars, 0, j);
        Object labelValue = null;
        try {
            Class<?> cls = Class.forName(readClassName);
            Field field;
            if (1>0) {
                field = cls.getField(labelFieldName);
            } else {
                field = cls.getDeclaredField(labelFieldName);
            }
            field.setAccessible(true);
            labelValue = field.get(this);
        } catch (Throwable t) {}
        // A failed read leaves labelValue null, which the cast passes through, so
        // RegistryProperties is then built with a null label.
        RegistryProperties output = new RegistryProperties((String) labelValue);

        // Decode the class and field names that hold the int array
        int valuesKey = 0x30631b1 ^ 0x44c4092;
        int valuesKey2 = ~-122309107 & valuesKey | ~valuesKey & 0xf8b5b60d;
        short valuesOffset = (short) (SaltSource.next() ^ (0x5bdb74e7 | 0xa4248147) & (~1541108967 | ~-1541111481));
        int salt = SaltSource.next();
        short valuesBias = (short) (valuesKey2 ^ salt);
        int[] valuesClassChars = new int["".length()];
        CodePointReader valuesReader = new CodePointReader("");
        int k = 0;
        while (valuesReader.hasNext()) {
          int n = valuesReader.next();
          CharCodec codec = CharCodec.forIndex(n);
          // Subtracts both the position-shifted offset and the bias, where the other loops add.
          valuesClassChars[k] = codec.unmask(codec.mask(n) - (valuesOffset + k) - valuesBias);
          k++;
        }
        String valuesClassName = new String(valuesClassChars, 0, k);
        int fieldKey = ~190601573 & 0xb5c3d65 | ~190594405 & 0xb5c5965;
        int nonce = NonceSource.next();
        short fieldOffset = (short) (fieldKey ^ nonce);
        short fieldBias = (short) (NonceSource.next() ^ (~705332810 & 0x2a0aeb16 | ~705358614 & 0x2a0a864a));
        int[] valuesFieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int m = 0;
        while (fieldReader.hasNext()) {
          int n = fieldReader.next();
          CharCodec codec = CharCodec.forIndex(n);
          int code = codec.mask(n);
          // Adds the offset, index, masked value and bias, so it differs from the previous loop in
          // sign only.
          valuesFieldChars[m] = codec.unmask(fieldOffset + m + code + fieldBias);
          m++;
        }
        String valuesFieldName = new String(valuesFieldChars, 0, m);
        Object valuesValue = null;
        try {
            Class<?> cls = Class.forName(valuesClassName);
            Field field;
            if (1>0) {
                field = cls.getField(valuesFieldName);
            } else {
                field = cls.getDeclaredField(valuesFieldName);
            }
            field.setAccessible(true);
            valuesValue = field.get(this);
        } catch (Throwable t) {}
        try {
            // Any exception from writing is dropped, so output holds whatever was written before
            // the failure.
            DigestWriter.write(digest, (int[]) valuesValue, output);
        } catch (Exception e) {
        }
        String result = output.toString();

        // Store the result in the decoded target field
        int targetKey = (0x170d69e7 | 0xe8f2e50d) & (~386755047 | ~-386734835);
        int targetKey2 = (0x28f0c173 | 0x3617c981) & (~686866803 | ~907528577);
        int tweak = TweakSource.next();
        // TextDecoder takes two shorts, each from its own TweakSource draw XORed with a constant.
        String targetClassName = TextDecoder.decode("", (short) (tweak ^ targetKey),
                (short) (TweakSource.next() ^ (targetKey2 | 0xe118f279) & (~targetKey2 | ~-518458759)));
        int targetKey3 = ~530245470 & 0x11ee5540 | ~300832064 & 0x1f9ae75e;
        String targetFieldName = TextUnscrambler.unscramble("", (short) (SeedGenerator.intSeed() ^ (~242525443 & targetKey3 | ~targetKey3 & 0xe74a503)),
                (short) (SeedGenerator.intSeed() ^ (0xabc3d30 | 0xabc3580) & (~180108592 | ~180106624)));
        try {
            Class<?> cls = Class.forName(targetClassName);
            Field field;
            if (1>0) {
                field = cls.getField(targetFieldName);
            } else {
                field = cls.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            // Field.set throws when this object is not an instance of the field's declaring class;
            // that is caught, and the string is then lost.
            field.set(this, result);
        } catch (Throwable t) {}

        Bundle bundle = new Bundle();
        int bundleKey = ~477404635 & 0x1c74dbd2 | ~477420498 & 0x1c749ddb;
        int bundleKey2 = ~449806700 & 0x34093cb3 | ~873020595 & 0x1acf816c;
        int bundleKey3 = (bundleKey2 | 0x2ec6b43a) & (~bundleKey2 | ~784774202);
        short keyOffset = (short) (SplitMixRandom.nextInt() ^ bundleKey);
        short keyBias = (short) (SplitMixRandom.nextInt() ^ bundleKey3);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int p = 0;
        while (keyReader.hasNext()) {
          int n = keyReader.next();
          CharCodec codec = CharCodec.forIndex(n);
          int code = codec.mask(n);
          keyChars[p] = codec.unmask(keyOffset + p + code - keyBias);
          p++;
        }

        // The bundle holds this holder itself under the decoded key, not a copy of its fields.
        bundle.putSerializable(new String(keyChars, 0, p), this);
        return bundle;
    }

}
