/*
 * Holds the views of a layout whose outer view is a RelativeLayout, so callers can reach each view
 * through a field. The constructor receives every view already built and stores it in a public
 * final field. Nothing here inflates, finds or changes a view, and getRoot returns the outer
 * layout.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders2 uses; written from the constructor call that binds it.
 */
public final class LoadingPanelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final OptionItemView firstOption;

    @NonNull
    public final OptionItemView secondOption;

    @NonNull
    public final OptionItemView thirdOption;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final View divider;

    public LoadingPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull OptionItemView firstOption, @NonNull OptionItemView secondOption, @NonNull OptionItemView thirdOption, @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull RelativeLayout layout2, @NonNull View divider) {
        this.rootView = rootView;
        this.button = button;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.icon = icon;
        this.progressBar = progressBar;
        this.layout2 = layout2;
        this.divider = divider;
    }

    /**
     * Meets the ViewBinding contract: the RelativeLayout passed as rootView is the view that a
     * host adds to the screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
