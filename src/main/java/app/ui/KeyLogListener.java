/*
 * Key listener for an input-code dialog fragment. When one particular key code arrives and the
 * enabled flag is nonzero, it writes a debug log line that joins two decoded text pieces with the
 * fragment's hasError and isSubmitted values. Each piece is decoded character by character through
 * CipherOperation, using keys built from NativeSeedHolder, RandomSource4, SplitMixRandom and
 * ShortLookup. It always returns false, so the key event still reaches the view's normal handling.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.garvario.mymobione.utils.GarvarioLogger;

class KeyLogListener implements View.OnKeyListener {
  /**
   * Gate set at construction; zero disables logging whatever key is pressed.
   */
  final int enabled;
  /**
   * Fragment whose hasError and isSubmitted fields go into the log line.
   */
  final InputCodeDialogFragment tags;

  KeyLogListener(InputCodeDialogFragment fragment, int n) {
    tags = fragment;
    enabled = n;
  }

  // Logs the fragment's state with decoded text when the matching key is pressed.
  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    int seed = NativeSeedHolder.intSeed();
    int keyMask = (0x1fed9055 | 0xd4d17aae) & (~535662677 | ~-724469074);
    // (~m & s) | (~s & m) is s XOR m, so the expected key code depends on what
    // NativeSeedHolder.intSeed returns at call time.
    if (keyCode == (~keyMask & seed | ~seed & keyMask) && enabled != 0) {
      StringBuilder stringBuilder = new java.lang.StringBuilder();
      short prefixKey = (short) (~-713886912 & 0x2a8d7ae6 | ~713915110 & 0xd572f340);
      String str2 = "";
      String str;
      {
        // Mixes the fixed prefix key with RandomSource4's cached value and keeps only 16 bits.
        prefixKey = (short) (prefixKey ^ RandomSource4.nextInt());
        int index = 0;
        int[] decoded = new int[str2.length()];
        StringCursor cursor = new StringCursor(str2);
        while (cursor.hasNext()) {
          int next = cursor.nextChar();
          {
            CipherOperation op = CipherOperation.forIndex(next);
            int mask = op.mask(next);
            int offset = index;
            int carry = prefixKey;
            // This xor/carry loop adds prefixKey to index without using +. For example, index 3
            // and key 5 pass through offsets 6, 4 and 0 before ending at 8.
            while (carry != 0) {
              int partial = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = partial;
            }
            // Each character becomes unmask(mask - (index + prefixKey)).
            decoded[index] = op.unmask(mask - offset);
            int increment = 1;
            // Adds 1 to index the same way.
            while (increment != 0) {
              int partial = index ^ increment;
              increment = (index & increment) << 1;
              index = partial;
            }
          }
        }
        // index equals the count of characters decoded, so the string covers exactly the filled
        // part of the array.
        str = new String(decoded, 0, index);
      }
      StringBuilder stringBuilder3 = stringBuilder.append(str);
      StringBuilder stringBuilder2 = stringBuilder3.append(tags.hasError);
      int splitValue = SplitMixRandom.nextInt();
      int stepMask = (0x29500298 | 0xd6afcba1) & (~693109400 | ~-693122143);
      // (v | k) & (~v | ~k) is v XOR k, so baseKey is the native seed XOR splitValue XOR a
      // constant, cut to 16 bits.
      short baseKey = (short) (NativeSeedHolder.intSeed() ^ (splitValue | 0xb566b46f) & (~splitValue | ~-1251560337));
      String str3 = "";
      int stepSeed = NativeSeedHolder.intSeed();
      // stepKey is stepSeed XOR stepMask, cut to 16 bits.
      short stepKey = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
      {
        int[] decoded2 = new int[str3.length()];
        StringCursor cursor2 = new StringCursor(str3);
        int index2 = 0;
        while (cursor2.hasNext()) {
          int next2 = cursor2.nextChar();
          {
            CipherOperation op2 = CipherOperation.forIndex(next2);
            int mask2 = op2.mask(next2);
            short[] table = ShortLookup.values;
            // The modulo wraps the position into the lookup table, which must be non-empty.
            short tableValue = table[index2 % table.length];
            int product = index2 * stepKey;
            // (b & p) + (p | b) equals b + p, so sum is baseKey + index2 * stepKey.
            int sum = ((baseKey & product) + (product | baseKey));
            // The amount subtracted is tableValue XOR sum.
            decoded2[index2] = op2.unmask(mask2 - ((tableValue | sum) & (~tableValue | ~sum)));
            int increment = 1;
            while (increment != 0) {
              int partial = index2 ^ increment;
              increment = (index2 & increment) << 1;
              index2 = partial;
            }
          }
        }
        // Log order is the first text, then hasError, then the second text, then isSubmitted.
        GarvarioLogger.logd(stringBuilder2.append(new String(decoded2, 0, index2)).append(tags.isSubmitted).toString());
      }
    }
    return false;
  }
}
