/*
 * Holds the views of one inflated layout in public final fields set once in the constructor, which
 * callers read directly; getRoot returns the top LinearLayout.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that PointsActivity2, ViewBinders4, ViewBindingFactories2 use; written from the constructor call that binds it.
 */
public final class ButtonListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as a LinearLayout, so use it through that type.
     */
    @NonNull
    public final LinearLayout frameLayout;

    @NonNull
    public final LinearLayout loaderRoot2;

    /**
     * The toolbar's views sit in their own binding object, reached through this field.
     */
    @NonNull
    public final ToolbarRelativeBinding toolbarBinding;

    @NonNull
    public final TextView tv;

    /**
     * Every argument is non-null and stored as given; nothing is checked here.
     */
    public ButtonListBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull ImageView imageView, @NonNull LinearLayout frameLayout, @NonNull LinearLayout loaderRoot2, @NonNull ToolbarRelativeBinding toolbarBinding, @NonNull TextView tv) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.loaderRoot2 = loaderRoot2;
        this.toolbarBinding = toolbarBinding;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
