/*
 * When the dialog button is clicked, joins the date in a DateTimePicker into one string: year,
 * separator, month, separator, day. A decoded prefix goes before a month or day below a decoded
 * limit, and the result goes to the ConfirmDialogFragment's callback through onPinEntered. The
 * separator, the prefix and the limit are all rebuilt from seed values on every click.
 */
package app.ui;

import android.content.DialogInterface;

class ShareClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    PatternListener callback = fragment.callback;
    StringBuilder builder = new StringBuilder().append(mPicker.getYear());
    // Decode the separator placed between year, month and day.
    int separatorMask = SeedGenerator.intSeed() ^ (~-1108736469 & 0x266a0e51 | ~644484689 & 0xbdea062b);
    int seed = SeedGenerator.intSeed();
    short separatorShift = (short) ((seed | separatorMask) & (~seed | ~separatorMask));
    int[] separatorCodes = new int[":".length()];
    CodePointReader separatorReader = new CodePointReader(":");
    int separatorLength = 0;
    while (separatorReader.hasNext()) {
      int codePoint = separatorReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // Each code point's index is lowered by separatorShift XOR its position, and the next line's
      // (n & 1) + (n | 1) equals n + 1.
      separatorCodes[separatorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((separatorShift | separatorLength) & (~separatorShift | ~separatorLength)));
      separatorLength = (separatorLength & 1) + (separatorLength | 1);
    }
    String separator = new String(separatorCodes, 0, separatorLength);
    StringBuilder withSeparator = builder.append(separator);
    int month = mPicker.getMonth();
    int paddingSeed = (0x3bb1fe2b | 0x415441a9) & (~1001520683 | ~1096040873) ^ 0x851a7fed;
    int paddingStep = RandomSource3.nextInt3() ^ 0xc86bf011;
    int nativeSeed = NativeSeedHolder.intSeed();
    short paddingBase = (short) ((nativeSeed | paddingSeed) & (~nativeSeed | ~paddingSeed));
    int nativeSeed2 = NativeSeedHolder.intSeed();
    short paddingMultiplier = (short) (~paddingStep & nativeSeed2 | ~nativeSeed2 & paddingStep);
    // Decode the prefix put before values below the limit.
    int[] paddingCodes = new int["".length()];
    CodePointReader paddingReader = new CodePointReader("");
    int paddingLength = 0;
    while (paddingReader.hasNext()) {
      int codePoint = paddingReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[paddingLength % keys.length];
      // Since (a & a) + (a | a) equals a + a, offset is 2 * paddingBase + position *
      // paddingMultiplier. The key cycles through KeyTable.KEYS by position, and (mixed & index) +
      // (mixed | index) equals mixed + index.
      int offset = (paddingBase & paddingBase) + (paddingBase | paddingBase) + paddingLength * paddingMultiplier;
      int mixed = ~offset & key | ~key & offset;
      paddingCodes[paddingLength] = mapper.fromIndex((mixed & index) + (mixed | index));
      paddingLength++;
    }
    String padding = new String(paddingCodes, 0, paddingLength);
    int limitSeed = RandomSource2.nextInt2();
    int limitMask = 0x230155d7 ^ 0x17255006;
    int limit = (limitSeed | limitMask) & (~limitSeed | ~limitMask);
    // The (Object) casts give both branches of each conditional one type, so append(Object)
    // accepts either. A day below the limit becomes the prefix followed by its number, and any
    // other day is appended as a plain Integer. The month is read once for the test and again for
    // the text.
    callback.onPinEntered(withSeparator.append(month < limit ? (Object) (padding + mPicker.getMonth()) : (Object) Integer.valueOf(mPicker.getMonth()))
      .append(separator)
      .append(mPicker.getDay() < limit ? (Object) (padding + mPicker.getDay()) : (Object) Integer.valueOf(mPicker.getDay()))
      .toString());
  }

  final ConfirmDialogFragment fragment;
  final DateTimePicker mPicker;

  ShareClickListener(ConfirmDialogFragment confirmdialogfragment, DateTimePicker datetimepicker) {
    fragment = confirmdialogfragment;
    mPicker = datetimepicker;
  }
}
