/*
 * Extends ScrollView to track whether it rests at the top or the bottom. On every scroll change it
 * tells an optional ScreenCallbacks listener whether the top, the bottom or the middle was
 * reached. onScrollChanged clears both flags and then sets at most one of them, so isAtTop and
 * isAtBottom report the last position seen. hasOverflow separately compares the measured height of
 * the first child with the view's own. Each branch also builds strings code point by code point
 * through CipherOperation, adding a key and the position to each masked value before unmasking.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

  private boolean atTop = true; // 預設在最頂部

  private boolean atBottom = false; // 預設不在最底部

  /**
   * May stay null; each notification checks for it, and a new listener replaces the old one.
   */
  private ScreenCallbacks scrollListener;

  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableScrollView(Context context) {
    super(context);
  }

  public void setScrollListener(ScreenCallbacks listener) {
    this.scrollListener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // The base call runs first so ScrollView's own scroll handling is kept.
    super.onScrollChanged(l, t, oldl, oldt);

    atTop = false; // 重置atTop和atBottom的狀態
    // With both flags false, a middle position needs no further step.
    atBottom = false;

    // 使用getScrollY()方法來獲取垂直滾動位置
    int scrollY = getScrollY();

    int firstMask = RandomSource4.nextInt() ^ (0x1443f237 | 0x4e26703a) & (~339997239 | ~1311141946);
    int secondBase = 0xe58e8a9 ^ 0x7ed46f9e;
    // (a | b) & (~a | ~b) is a ^ b; this and ~a & b | ~b & a are the XOR forms used throughout the
    // file.
    int secondMask = (secondBase | 0x708c8db6) & (~secondBase | ~1888259510);
    short firstKey = (short) (KeySeed.value() ^ firstMask);
    int secondSeed = KeySeed.value();
    PairKeyDecoder.decode("", firstKey, (short) (~secondMask & secondSeed | ~secondSeed & secondMask));

    // Exactly zero counts as top, and this check runs before the bottom one, so a child exactly as
    // tall as the viewport reports top.
    if (scrollY == 0) {
      // 如果在最頂部
      atTop = true;
      int topSeed = OffsetSeed.value();
      int topMask = (topSeed | 0x5e4686e) & (~topSeed | ~98855022);
      int topSalt = OffsetSeed.value();
      short topKey = (short) (~topMask & topSalt | ~topSalt & topMask);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        int shift = topKey + count;
        // (shift & masked) + (shift | masked) is shift + masked, so each masked value gets the key
        // plus its position added; for shift 5 and masked 3 that is 1 + 7 = 8.
        chars[count] = operation.unmask((shift & masked) + (shift | masked));
        count++;
      }
      new String(chars, 0, count);
      if (scrollListener != null) {
        scrollListener.onScrolledToTop();
      }
    } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
      // 如果在最底部
      atBottom = true;
      short bottomKey = (short) (MersenneTwister.nextInt() ^ ((0x72439223 | 0x3fd2048) & (~1917030947 | ~66920520) ^ 0x71bece85));
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        short[] keys = ScrollKeyTable.KEYS;
        // The table key cycles with the position and wraps at the table length: with 4 keys,
        // position 5 uses keys[1].
        short tableKey = keys[count % keys.length];
        int sum = bottomKey + bottomKey;
        int addend = count;
        // XOR gives the sum without carries and the shifted AND gives the carries; looping until
        // no carry is left adds count to twice bottomKey. For example, 5 + 3 ends at 8 after four
        // passes.
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // The running sum is XORed with the table key, then the same carry loop adds the masked
        // value.
        int mixed = ~sum & tableKey | ~tableKey & sum;
        while (masked != 0) {
          int partial = mixed ^ masked;
          masked = (mixed & masked) << 1;
          mixed = partial;
        }
        chars[count] = operation.unmask(mixed);
        count++;
      }
      new String(chars, 0, count);
      if (scrollListener != null) {
        scrollListener.onScrolledToBottom();
      }
    } else {
      // 如果在中間
      int middleSeed = KeySeed.value();
      short middleKey = (short) (KeySeed.value() ^ (middleSeed | 0x37946440) & (~middleSeed | ~932471872));
      short middleOffset = (short) (KeySeed.value() ^ (0x694eeeed ^ 0x694e9628));
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        int sum = middleKey;
        int addend = count;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // Unlike the top branch, this one subtracts: masked minus (middleKey + position) minus
        // middleOffset.
        chars[count] = operation.unmask(masked - sum - middleOffset);
        count++;
      }
      new String(chars, 0, count);
      if (scrollListener != null) {
        scrollListener.onScrolledMiddle();
      }
    }
  }

  /**
   * Read-only views of the flags; only onScrollChanged changes them.
   */
  public boolean isAtTop() {
    return atTop;
  }

  public boolean isAtBottom() {
    return atBottom;
  }

  public boolean hasOverflow() {
    // Stays false when the ScrollView has no child.
    boolean overflow = false;
    View child = getChildAt(0); // 获取ScrollView的子视图

    if (child != null) {
      StringBuilder measuredBuilder = new StringBuilder();
      int measuredBase = (0x240e0cd1 | 0x39d8b5e9) & (~604900561 | ~970503657);
      int measuredMask = ~500604947 & measuredBase | ~measuredBase & 0x1dd6a013;
      int measuredSeed = SplitMixRandom.nextInt();
      short measuredKey = (short) ((measuredSeed | measuredMask) & (~measuredSeed | ~measuredMask));
      int[] measuredChars = new int["".length()];
      CodePointIterator measuredIterator = new CodePointIterator("");
      int measuredCount = 0;
      while (measuredIterator.hasNext()) {
        int codePoint = measuredIterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        // (k & k) + (k | k) is k + k, so each code point is shifted down by twice the key plus its
        // position.
        int sum = (measuredKey & measuredKey) + (measuredKey | measuredKey);
        int addend = measuredCount;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        measuredChars[measuredCount] = operation.unmask(masked - sum);
        // (c & 1) + (c | 1) is c + 1.
        measuredCount = (measuredCount & 1) + (measuredCount | 1);
      }
      // The line joins the built prefix, the child's measured height, a decoded label and this
      // view's measured height.
      StringBuilder measuredLine = measuredBuilder.append(new String(measuredChars, 0, measuredCount)).append(child.getMeasuredHeight());
      int labelBase = ~1656749740 & 0x3d0bc79b | ~1024182171 & 0x62bffeac;
      int labelMask = ~-1605647333 & labelBase | ~labelBase & 0xa04bc41b;
      int labelSeed = MaskSeed.value();
      measuredLine.append(LabelDecoder.decode("",
          (short) ((labelSeed | labelMask) & (~labelSeed | ~labelMask)))).append(getMeasuredHeight()).toString();

      int unusedSeed = KeySeed.value();
      int unusedBase = ~-1301501181 & 0x7a072c76 | ~2047290486 & 0xb26cab03;
      int unusedMask = (unusedSeed | unusedBase) & (~unusedSeed | ~unusedBase);
      int unusedSalt = RandomSource4.nextInt();
      short unusedKey = (short) ((unusedSalt | unusedMask) & (~unusedSalt | ~unusedMask));
      int[] unusedChars = new int["".length()];
      CodePointIterator unusedIterator = new CodePointIterator("");
      int unusedCount = 0;
      while (unusedIterator.hasNext()) {
        int codePoint = unusedIterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        int doubled = unusedKey;
        int addend = unusedKey;
        while (addend != 0) {
          int partial = doubled ^ addend;
          addend = (doubled & addend) << 1;
          doubled = partial;
        }
        // doubled is 2 * unusedKey from the carry loop, and adding unusedKey again gives 3 *
        // unusedKey (key 4 gives 12) before the position is added.
        int sum = (doubled & unusedKey) + (doubled | unusedKey);
        int indexAddend = unusedCount;
        while (indexAddend != 0) {
          int partial = sum ^ indexAddend;
          indexAddend = (sum & indexAddend) << 1;
          sum = partial;
        }
        unusedChars[unusedCount] = operation.unmask(masked - sum);
        unusedCount++;
      }
      new String(unusedChars, 0, unusedCount);

      StringBuilder heightBuilder = new StringBuilder();
      int heightMask = MersenneTwister.nextInt() ^ 0x87c1f9a2;
      int heightSeed = RandomSource4.nextInt();
      short heightKey = (short) ((heightSeed | heightMask) & (~heightSeed | ~heightMask));
      int[] heightChars = new int["".length()];
      CodePointIterator heightIterator = new CodePointIterator("");
      int heightCount = 0;
      while (heightIterator.hasNext()) {
        int codePoint = heightIterator.next();
        CipherOperation operation = CipherOperation.forCodePoint(codePoint);
        int masked = operation.mask(codePoint);
        int sum = (heightKey & heightKey) + (heightKey | heightKey);
        int addend = heightCount;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        heightChars[heightCount] = operation.unmask(sum + masked);
        int increment = 1;
        // The carry loop with increment 1 advances heightCount by one, as count++ does in the
        // other loops.
        while (increment != 0) {
          int partial = heightCount ^ increment;
          increment = (heightCount & increment) << 1;
          heightCount = partial;
        }
      }
      // Same pattern as the measured line, but with laid-out heights from getHeight.
      StringBuilder heightLine = heightBuilder.append(new String(heightChars, 0, heightCount)).append(child.getHeight());
      int suffixBase = 0x2e448dbe ^ 0x60aa3d37;
      int suffixMask = ~-1324281288 & suffixBase | ~suffixBase & 0xb1111238;
      int suffixSeed = OffsetSeed.value();
      heightLine.append(SuffixDecoder.decode("", (short) ((suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask)))).append(getHeight())
          .toString();

      // ScrollView的子视图高度是否大于ScrollView的高度
      overflow = child.getMeasuredHeight() > getMeasuredHeight();
    }

    // Uses measured heights, so the result reflects the last measure pass rather than the current
    // layout.
    return overflow;
  }
}
