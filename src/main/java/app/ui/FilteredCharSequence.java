/*
 * Wraps a CharSequence and yields '*' at each index that ViewHelper.isWithinBounds accepts, the
 * delegate's character elsewhere. Length comes straight from the delegate, and subSequence
 * rebuilds through charAt so the same substitution applies.
 */
package app.ui;

public class FilteredCharSequence implements CharSequence {
    private final CharSequence delegate;

    public FilteredCharSequence(CharSequence delegate) {
        this.delegate = delegate;
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int i) {
        if (ViewHelper.isWithinBounds(i))
            return '*';
        else
            return delegate.charAt(i);
    }

    @Override
    public CharSequence subSequence(int i, int i1) {
        StringBuilder builder = new StringBuilder();
        for (int j = i; j < i1; j++) {
            builder.append(charAt(j));
        }
        return builder.toString();
    }
}
