/*
 * Keeps a root TextView and a title TextView supplied by the caller; getRoot returns the root, and
 * tvTitle is public.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding4 implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTitle;

    public TextPairBinding4(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
