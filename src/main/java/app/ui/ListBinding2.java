/*
 * ListBinding2 holds the views of a list screen inside a FrameLayout root: a content container, a
 * LinearLayout for the list, a ProgressBar and six text fields, including emptyView and hintView.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView countView;

    /**
     * contentContainer is a second FrameLayout below the root, so content can be swapped inside it
     * without touching the outer frame.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * The ProgressBar and emptyView exist side by side in this layout, and code that uses the
     * binding decides which of them is visible.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView footerView;

    /**
     * The parameters run container, list layout, progress bar, then the text views; this order is
     * not the field declaration order.
     */
    public ListBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer,
            @NonNull LinearLayout listLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView countView, @NonNull TextView emptyView,
            @NonNull TextView hintView, @NonNull TextView subtitleView,
            @NonNull TextView titleView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.countView = countView;
        this.emptyView = emptyView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
