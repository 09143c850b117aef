/*
 * Bundles the views of the main content screen so callers reach each one through a field. These
 * include a ConstraintLayout root, nested layouts, a Lottie animation view, an
 * ObservableScrollView, two divider Views and nine TextViews. The toolbar is held as its own
 * ToolbarRelativeBinding, so its views are reached through that object. The constructor stores
 * each argument as given, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class MainContentBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; headerLayout and contentLayout are separate
     * ConstraintLayout references.
     */
    private final ConstraintLayout root;

    public final ConstraintLayout headerLayout;
    public final LinearLayout bottomRow;
    public final ConstraintLayout contentLayout;
    /**
     * A Lottie view, so animations are started and stopped through the library's API on this
     * field.
     */
    public final LottieAnimationView animationView;
    /**
     * Typed as ObservableScrollView rather than a platform scroll view, so callers can use that
     * class's own methods directly.
     */
    public final ObservableScrollView scrollView;

    /**
     * A nested binding; the toolbar's views are fields of this object, not of MainContentBinding.
     */
    public final ToolbarRelativeBinding toolbar;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView detailText;
    public final TextView nameText;
    public final TextView bannerText;
    public final TextView valueText;
    public final TextView statusText;

    /**
     * Plain Views with no subtype, used here only as references.
     */
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Takes no null markers or checks, and the nine TextView parameters share one type, so passing
     * them in a different order compiles but swaps fields.
     */
    public MainContentBinding(
            ConstraintLayout root,
            ConstraintLayout headerLayout,
            LinearLayout bottomRow,
            ConstraintLayout contentLayout,
            LottieAnimationView animationView,
            ObservableScrollView scrollView,
            ToolbarRelativeBinding toolbar,
            TextView titleText,
            TextView subtitleText,
            TextView dateText,
            TextView priceText,
            TextView detailText,
            TextView nameText,
            TextView bannerText,
            TextView valueText,
            TextView statusText,
            View topDivider,
            View bottomDivider
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bottomRow = bottomRow;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.nameText = nameText;
        this.bannerText = bannerText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The narrowed return type lets callers treat the root as a ConstraintLayout without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
