/*
 * Holds the views of one term detail layout, which are found elsewhere and handed to the
 * constructor whole; callers read the public fields and show getRoot.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory7, TermDetailFragment use; written from the constructor call that binds it.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llIboxCard;

    @NonNull
    public final LinearLayout llPboxCard;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView termDescText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView termNameText;

    @NonNull
    public final TextView termIdText;

    /**
     * Only stores the references and finds no views. The NonNull marks are checked by tools, not
     * at run time, so callers must pass real views.
     */
    public ProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llIboxCard, @NonNull LinearLayout llPboxCard, @NonNull TextView cancelText, @NonNull TextView termDescText, @NonNull TextView confirmText, @NonNull TextView termNameText, @NonNull TextView termIdText) {
        this.rootView = rootView;
        this.llIboxCard = llIboxCard;
        this.llPboxCard = llPboxCard;
        this.cancelText = cancelText;
        this.termDescText = termDescText;
        this.confirmText = confirmText;
        this.termNameText = termNameText;
        this.termIdText = termIdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout type itself, which is narrower than ViewBinding's View, so
        // callers need no cast.
        return rootView;
    }
}
