/*
 * Holds a CardView root and six child views (a card view, two images and three texts), all given
 * to the constructor. It exposes the root through ViewBinding.getRoot; final fields fix these
 * references once the binding is constructed.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    /**
     * Kept apart from the public cardView, which may be a different CardView inside the root.
     */
    private final CardView rootView;
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView imageView3;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;


    public CardBinding(CardView rootView, CardView cardView, ImageView imageView, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
