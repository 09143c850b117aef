package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ViewBinders14, ViewBinders17 use; written from the constructor call that binds it.
 */
public final class GuidelineBinding8 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline view1;

    @NonNull
    public final ListItemBinding4 listItem;

    public GuidelineBinding8(@NonNull ConstraintLayout rootView, @NonNull Guideline view1, @NonNull ListItemBinding4 listItem) {
        this.rootView = rootView;
        this.view1 = view1;
        this.listItem = listItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
