/*
 * Stores ten views of one card layout, fixed by the constructor and read through public final
 * fields; getRoot returns the root as a CardView.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory4, ViewBindingFactory4 use; written from the constructor call that binds it.
 */
public final class CardItemBinding7 implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A separate CardView field from the root; getRoot returns rootView, never view12, unless both
     * arguments are the same view.
     */
    @NonNull
    public final CardView view12;

    /**
     * view2 to view4 are ImageViews and view5 to view9 are TextViews, in constructor order.
     */
    @NonNull
    public final ImageView view2;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final ImageView view4;

    @NonNull
    public final TextView view5;

    @NonNull
    public final TextView view6;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view8;

    @NonNull
    public final TextView view9;

    /**
     * Arguments are kept unchecked.
     */
    public CardItemBinding7(@NonNull CardView rootView, @NonNull CardView view12, @NonNull ImageView view2, @NonNull ImageView view3, @NonNull ImageView view4, @NonNull TextView view5, @NonNull TextView view6, @NonNull TextView view7, @NonNull TextView view8, @NonNull TextView view9) {
        this.rootView = rootView;
        this.view12 = view12;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
