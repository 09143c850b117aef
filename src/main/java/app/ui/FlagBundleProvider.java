/*
 * Publishes one boolean in a Bundle. When BrandBindings reports enabled the value is true;
 * otherwise it is read by reflection from a static field whose class and field names are decoded
 * at run time. The static initializer uses the same reflection pattern to write false into a
 * static field once, when the class loads.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class FlagBundleProvider implements BundleSerializable {
  public static boolean debugEnabled;
  static {
    // Decode a class and field name, then reset that static field to false via reflection.
    int seed = NativeSeedHolder.intSeed() ^ 0xcb3c853c;
    short shift = (short) (SeedGenerator.intSeed() ^ seed);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.toIndex(codePoint);
      // The carry loop adds shift to itself, so doubled is 2 * shift and tripled is 3 * shift.
      // Each character index is then lowered by 3 * shift plus its position.
      int doubled = shift;
      int carry = shift;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      int tripled = (doubled & shift) + (doubled | shift);
      codePoints[count] = mapper.fromIndex(index - ((tripled & count) + (tripled | count)));
      count++;
    }
    String decodedString = new String(codePoints, 0, count);
    int fieldSeed = 0x5668e2e9 ^ 0x56ecd02e;
    int fieldMask = ~8651726 & fieldSeed | ~fieldSeed & 0x8403ce;
    int zp = RandomSource2.nextInt2();
    String decodedString2 = FieldNameDecoder.decode("", (short) ((zp | fieldMask) & (~zp | ~fieldMask)));
    Boolean defaultValue = false;

    try {
      Class<?> clazz = Class.forName(decodedString);

      // The condition is always false, so getDeclaredField is used. The field may therefore be
      // private, which setAccessible permits.
      Field field = 0 != 0 ? clazz.getField(decodedString2) : clazz.getDeclaredField(decodedString2);
      field.setAccessible(true);
      // A null target works only for a static field. Any failure, such as an unknown class or
      // field, is swallowed.
      field.set(null, defaultValue);

    } catch (Throwable ignored){}
  }
  @Override
  public Bundle toBundle() {

    boolean brandEnabled = BrandBindings.INSTANCE.isEnabled();
    Bundle result = new Bundle();
    boolean isFlagged;

    if (!brandEnabled) {
      int noise = NoiseSource.nextInt();
      int classMask = ~877746178 & 0x4c6f70a9 | ~1282371753 & 0x34515802;
      String decodedString = ClassNameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ (noise | classMask) & (~noise | ~classMask)));
      int xA = RandomSource4.nextInt();
      int baseMask = (xA | 0x5a658355) & (~xA | ~1516602197);
      int entropy = EntropySource.nextInt();
      int stepSeed = (0x1d5064d7 | 0xe74bae59) & (~491807959 | ~-414470567);
      int stepMask = ~stepSeed & entropy | ~entropy & stepSeed;
      int base = MersenneTwister.nextInt();
      short shift = (short) (~baseMask & base | ~base & baseMask);
      int step = MersenneTwister.nextInt();
      short multiplier = (short) (~stepMask & step | ~step & stepMask);
      // Decode the field name with the shared key table.
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int index = mapper.toIndex(codePoint);
        short[] keys = KeyTable.KEYS;
        short key = keys[count % keys.length];
        // As in the initializer, doubled is 2 * shift. offset adds count * multiplier, key cycles
        // through KeyTable.KEYS by position, and the second carry loop adds mixed to index, so
        // each code point becomes index + (key XOR offset). The final loop adds 1 to count.
        int doubled = shift;
        int carry = shift;
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int scaled = count * multiplier;
        int offset = (doubled & scaled) + (doubled | scaled);
        int mixed = (key | offset) & (~key | ~offset);
        while (index != 0) {
          int sum = mixed ^ index;
          index = (mixed & index) << 1;
          mixed = sum;
        }
        codePoints[count] = mapper.fromIndex(mixed);
        int increment = 1;
        while (increment != 0) {
          int sum = count ^ increment;
          increment = (count & increment) << 1;
          count = sum;
        }
      }
      String fieldName = new String(codePoints, 0, count);
      Object value = null;
      try {
        Class<?> clazz = Class.forName(decodedString);

        Field field = 0 != 0 ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        value = field.get(null);

      } catch (Throwable ignored){}
      // If reflection failed, value is still null, and unboxing it throws NullPointerException out
      // of toBundle.
      isFlagged = (Boolean) value;
    } else {
      isFlagged = true;
    }
    int keySeed = ~1901719589 & 0x526edd42 | ~1382997314 & 0x7159f025;
    int keyMask = (keySeed | 0xdcc8ca33) & (~keySeed | ~-590820813);
    int xA = RandomSource4.nextInt();

    // The bundle key comes from BundleKeyDecoder, with a shift built from RandomSource4.nextInt().
    result.putBoolean(BundleKeyDecoder.decode("", (short) (~keyMask & xA | ~xA & keyMask)), isFlagged);
    return result;
  }
}
