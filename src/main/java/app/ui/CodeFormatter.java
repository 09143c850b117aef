/*
 * Formats NumberPicker values by building a format pattern at run time and passing the picked int
 * to String.format. Each code point of the stored text goes through CharCodec and is moved by a
 * shift, its own position and an offset, and both the shift and the offset come from LayoutKey.
 */
package app.ui;

import android.widget.NumberPicker;

class CodeFormatter implements NumberPicker.Formatter {
    final DateTimePicker owner;

    CodeFormatter(DateTimePicker owner) {
        this.owner = owner;
    }

    @Override
    public String format(int i) {
        Object[] args = {i};
        int shiftMask = 0x2e8d0904 ^ 0x2e8d4907;
        int offsetMask = ~621959154 & 0x25122a61 | ~621947489 & 0x251257f2;
        int shiftKey = LayoutKey.get();
        // The (k | m) & (~k | ~m) form is k XOR m, cut to a short. shift and offset each take
        // their own LayoutKey.get() call.
        short shift = (short) ((shiftKey | shiftMask) & (~shiftKey | ~shiftMask));
        int offsetKey = LayoutKey.get();
        short offset = (short) ((offsetKey | offsetMask) & (~offsetKey | ~offsetMask));
        // decode the format pattern one code point at a time
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            int base = shift + index;
            // (base & decoded) + (base | decoded) equals base + decoded. For example, base 5 and
            // decoded 3 give 1 + 7 = 8.
            codes[index] = codec.encode((base & decoded) + (base | decoded) + offset);
            // Adds one to index using only bitwise steps. For index 3: 3^1=2 with carry 2, then
            // 2^2=0 with carry 4, then 0^4=4 with carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return String.format(new String(codes, 0, index), args);
    }
}
