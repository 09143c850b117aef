package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that ViewBinders7, ViewBinders9, ViewBindingHelpers use; written from the constructor call that binds it.
 */
public final class ShimmerLoadingBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final InputFieldView firstInput;

    @NonNull
    public final InputFieldView secondInput;

    @NonNull
    public final InputFieldView thirdInput;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final NestedScrollView view2;

    @NonNull
    public final ShimmerFrameLayout layout3;

    @NonNull
    public final InputFormBinding itemBinding;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView view5;

    @NonNull
    public final TextView view6;

    @NonNull
    public final TextView view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    public ShimmerLoadingBinding4(@NonNull ConstraintLayout rootView, @NonNull InputFieldView firstInput, @NonNull InputFieldView secondInput, @NonNull InputFieldView thirdInput, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout1, @NonNull StatusView statusView, @NonNull ImageView view1, @NonNull LinearLayout layout2, @NonNull NestedScrollView view2, @NonNull ShimmerFrameLayout layout3, @NonNull InputFormBinding itemBinding, @NonNull TextView view4, @NonNull TextView view5, @NonNull TextView view6, @NonNull TextView view7, @NonNull View view8, @NonNull View view9) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.layout = layout;
        this.layout1 = layout1;
        this.statusView = statusView;
        this.view1 = view1;
        this.layout2 = layout2;
        this.view2 = view2;
        this.layout3 = layout3;
        this.itemBinding = itemBinding;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
