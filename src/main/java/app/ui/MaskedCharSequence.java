/*
 * Wraps a character sequence and replaces any position that ViewHelper.isValueInRange accepts with
 * a fixed character, while length and the raw text still come from the source.
 */
package app.ui;

public class MaskedCharSequence implements CharSequence {
    private final CharSequence source;

    public MaskedCharSequence(CharSequence source) {
        this.source = source;
    }

    @Override
    public char charAt(int index) {

        return ViewHelper.isValueInRange(index)
                ? (char) (~639699541 & 0x26210a7f | ~639699583 & 0x26210a55)  // '*'
                : source.charAt(index);

    }

    @Override
    public int length() {
        // The length is unchanged, because a masked character replaces another and nothing is
        // removed.
        return source.length();
    }

    /**
     * Gives the unmasked text, bypassing charAt.
     */
    public String getSourceText() {
        return source.toString();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            // Going through charAt carries the masking into the copy; the result is a String, not
            // a view of the source.
            builder.append(charAt(i));
        }
        return builder.toString();
    }
}
