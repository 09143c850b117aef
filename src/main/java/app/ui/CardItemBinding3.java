/*
 * Holds the views of one card item layout so callers reach them through typed fields instead of
 * lookups; the constructor only stores its arguments, and getRoot exposes the outer FrameLayout,
 * which has no public field.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding3 implements ViewBinding {
    public final TextView amountText;
    public final CardView card;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    private final FrameLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are assigned by position: root, card, left then right icon, content then header
     * layout, then title, subtitle and amount text. The three TextViews share a type, so swapping
     * them still compiles but binds the wrong view.
     */
    public CardItemBinding3(FrameLayout frameLayout, CardView cardView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = frameLayout;
        this.card = cardView;
        this.iconLeft = imageView;
        this.iconRight = imageView2;
        this.contentLayout = constraintLayout;
        this.headerLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
