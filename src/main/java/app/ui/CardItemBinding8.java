/*
 * Holds direct references to the views of one card item layout, so code that fills a card reads
 * fields instead of looking views up by ID. The constructor takes every view in a fixed order and
 * stores it. getRoot hands back the CardRootLayout that contains them all.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding8 implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type is narrowed to
     * CardRootLayout so callers need no cast.
     */
    private final CardRootLayout rootView;

    public final ShapeableImageView imageView;

    public final RelativeLayout headerLayout;

    public final TextView nameView;

    public final TextView dateView;

    public final TextView statusView;

    public final TextView valueView;

    public final TextView noteView;

    public final TextView codeView;

    public final TextView balanceView;

    /**
     * Only assigns, with no null checks, so each field holds exactly what the caller passed.
     * Arguments must come in this order because several are the same TextView type and a swap
     * would still compile.
     */
    public CardItemBinding8(
            CardRootLayout rootView,
            ShapeableImageView imageView,
            RelativeLayout headerLayout,
            TextView nameView,
            TextView dateView,
            TextView statusView,
            TextView valueView,
            TextView noteView,
            TextView codeView,
            TextView balanceView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.codeView = codeView;
        this.balanceView = balanceView;
    }

    /**
     * Narrowing the ViewBinding return type lets callers use CardRootLayout methods on the result
     * directly.
     */
    @Override
    public CardRootLayout getRoot() {
        return rootView;
    }
}
