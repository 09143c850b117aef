/*
 * Keeps the views of one inflated layout as final fields that the constructor fills once, so
 * callers reach them without looking them up again. getRoot returns the top ConstraintLayout,
 * which is what the ViewBinding contract hands to whoever attaches the layout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the detail screen that ViewBindingUtils.bindDetailScreen binds; DetailScreenBinding is another layout's binding.
 */
public final class DetailScreenBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final View firstView;

    @NonNull
    public final RecyclerView list;

    /**
     * The panel is this package's own CardRootLayout rather than a platform view.
     */
    @NonNull
    public final CardRootLayout panel;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View secondView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DetailScreenBinding4(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull View firstView, @NonNull RecyclerView list, @NonNull CardRootLayout panel, @NonNull Group group, @NonNull View secondView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstView = firstView;
        this.list = list;
        this.panel = panel;
        this.group = group;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root stays private, and this is its only way out.
        return rootView;
    }
}
