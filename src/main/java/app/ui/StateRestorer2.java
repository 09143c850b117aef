/*
 * Restores tracking state from a Bundle for an EventTracker supplied at construction. The
 * constructor writes that tracker into a field of this instance found by a runtime-decoded class
 * and field name. onRestore decodes a key and reads a boolean under it: when true it decodes an
 * event name, fetches a tracker through one reflective read and calls trackEvent on it, then
 * fetches another through a second read and passes it to TrackerRegistry.register; when false it
 * calls TrackerRegistry.clear. Every class name, field name, key and event name is computed from
 * literals and key getters.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class StateRestorer2 implements BundleRestorable {
    EventTracker presenter;

    public StateRestorer2(EventTracker view) {
        // Masks reduce to XORs with constants, as (a | b) & (~a | ~b) and ~a & b | ~b & a both
        // equal a ^ b; shift depends on ShiftKey.
        int shiftMask = ~501000250 & 0x73b6bfd7 | ~1941356503 & 0x1ddca83a;
        short shift = (short) (ShiftKey.get() ^ (~-1852445358 & shiftMask | ~shiftMask & 0x9195ed52));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // doubled is 2 * shift and the next line adds shift again, since (a & b) + (a | b) is
            // a + b; for shift 4 that is 8, then 0 + 12 = 12.
            int doubled = shift + shift;
            int sum = (doubled & shift) + (doubled | shift);
            // Then index and decoded are added by carry loops, so each output is 3 * shift + index
            // + decoded; shift 4, index 1, decoded 50 gives 63.
            int carry = index;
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
            codePoints[index] = codec.encode(sum);
            // (index & 1) + (index | 1) is index + 1; for index 3 it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        String className = new String(codePoints, 0, index);
        int fieldMask = ShiftKey.get() ^ 0xcb3c81f5;
        int offsetKey = OffsetKey.get();
        // The field name uses KeyedTextDecoder with one key, OffsetKey XOR (ShiftKey XOR a
        // constant).
        String fieldName = KeyedTextDecoder.decode("", (short) ((offsetKey | fieldMask) & (~offsetKey | ~fieldMask)));
        // The tracker field is assigned reflectively by its decoded name
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, view);
        } catch (Throwable e) {}
    }

    @Override
    public void onRestore(Bundle bundle) {
        // shift is RandomSource.getSeedInt() XOR a constant, so the Bundle key decoded below
        // depends on that seed value.
        int keyMask = (0x5eedd959 | 0xa11208eb) & (~1592645977 | ~-1592653589);
        int mixKey = RandomSource.getSeedInt();
        short shift = (short) (~keyMask & mixKey | ~mixKey & keyMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // sum starts at shift and the carry loop adds shift again, then index is added, so the
            // output is 2 * shift + index + decoded; shift 2, index 3, decoded 40 gives 47.
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum + decoded);
            index = (index & 1) + (index | 1);
        }
        // Bundle.getBoolean returns false when the key is absent or not a boolean, so a missing
        // flag takes the clear branch.
        if (bundle.getBoolean(new String(codePoints, 0, index))) {
            int eventMask = RandomSource.getSeedInt() ^ (0x293bcd40 ^ 0x2cdfd1d6);
            int baseKey = BaseKey.get();
            // The event name comes from TextDecoder keyed by BaseKey XOR RandomSource seed XOR a
            // constant.
            String eventName = TextDecoder.decode("", (short) (~eventMask & baseKey | ~baseKey & eventMask));
            int seedMask = ~36214207 & 0x7ff06f3b | ~2146463547 & 0x22895bf;
            int trackerShiftMask = (seedMask | 0x82277551) & (~seedMask | ~-2111343279);
            int shiftKey = ShiftKey.get();
            short trackerShift = (short) ((shiftKey | trackerShiftMask) & (~shiftKey | ~trackerShiftMask));
            short trackerStep = (short) (ShiftKey.get() ^ ((0x6d1a9900 | 0x605b9db3) & (~1830459648 | ~1616616883) ^ 0xf2bedea9));
            int[] trackerClassCodePoints = new int["".length()];
            CodePointReader trackerClassReader = new CodePointReader("");
            int trackerClassIndex = 0;
            while (trackerClassReader.hasNext()) {
                int codePoint = trackerClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[trackerClassIndex % table.length];
                // sum becomes 2 * trackerShift + trackerClassIndex * trackerStep; that is XORed
                // with the table entry for this position before decoded is added.
                int sum = trackerShift;
                int carry = trackerShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int step = trackerClassIndex * trackerStep;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                // (tableKey | sum) & (~tableKey | ~sum) is tableKey ^ sum; for tableKey 6 and sum
                // 3 it is 5, then decoded is added.
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                while (decoded != 0) {
                    int partial = mixed ^ decoded;
                    decoded = (mixed & decoded) << 1;
                    mixed = partial;
                }
                trackerClassCodePoints[trackerClassIndex] = codec.encode(mixed);
                trackerClassIndex = (trackerClassIndex & 1) + (trackerClassIndex | 1);
            }
            String trackerClassName = new String(trackerClassCodePoints, 0, trackerClassIndex);
            // The tracker's field name comes from LiteralDecoder keyed by SaltKey XOR a constant.
            String trackerFieldName = LiteralDecoder.decode("", (short) (SaltKey.get() ^ (0x39f3a742 ^ 0x39f3ecd7)));
            Object tracker = null;
            try {
                Class<?> type = Class.forName(trackerClassName);
                Field field;
                if (0 != 0) {
                    field = type.getField(trackerFieldName);
                } else {
                    field = type.getDeclaredField(trackerFieldName);
                }
                field.setAccessible(true);
                tracker = field.get(this);
            } catch (Throwable e) {}
            ((EventTracker) tracker).trackEvent(eventName);
            int helperShiftMask = (0x5986a97d | 0x660c6b04) & (~1501997437 | ~1712089860) ^ 0xc0750632;
            int currentBaseKey = BaseKey.get();
            short helperShift = (short) (~helperShiftMask & currentBaseKey | ~currentBaseKey & helperShiftMask);
            int[] helperClassCodePoints = new int["".length()];
            CodePointReader helperClassReader = new CodePointReader("");
            int helperClassIndex = 0;
            while (helperClassReader.hasNext()) {
                int codePoint = helperClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[helperClassIndex % table.length];
                // sum is 2 * helperShift + helperClassIndex, XORed with this position's
                // KeyTable.VALUES entry, then decoded is added; helperShift 1, index 2, table 4
                // gives 4 ^ 4 = 0 plus decoded.
                int sum = helperShift + helperShift;
                int carry = helperClassIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = tableKey ^ sum;
                while (decoded != 0) {
                    int partial = mixed ^ decoded;
                    decoded = (mixed & decoded) << 1;
                    mixed = partial;
                }
                helperClassCodePoints[helperClassIndex] = codec.encode(mixed);
                helperClassIndex++;
            }
            String helperClassName = new String(helperClassCodePoints, 0, helperClassIndex);
            int offsetMask = 0x43b55953 ^ 0x43b53bf6;
            int biasMask = (0x3f3956f7 | 0x3f394353) & (~1060722423 | ~1060717395);
            int saltKey = SaltKey.get();
            int biasSaltKey = SaltKey.get();
            // DualKeyDecoder gets two keys, each a separate SaltKey read XORed with its own
            // constant mask.
            String helperFieldName = DualKeyDecoder.decode("", (short) ((saltKey | offsetMask) & (~saltKey | ~offsetMask)), (short) (~biasMask & biasSaltKey | ~biasSaltKey & biasMask));
            Object registeredTracker = null;
            try {
                Class<?> type = Class.forName(helperClassName);
                Field field;
                if (0 != 0) {
                    field = type.getField(helperFieldName);
                } else {
                    field = type.getDeclaredField(helperFieldName);
                }
                field.setAccessible(true);
                registeredTracker = field.get(this);
            } catch (Throwable e) {}
            // The second reflectively read object is registered as an EventTracker, after the
            // event above has been tracked.
            TrackerRegistry.register((EventTracker) registeredTracker);
        } else {
            // When the flag is false or absent, TrackerRegistry.clear runs and no event is
            // tracked.
            TrackerRegistry.clear();
        }
    }
}
