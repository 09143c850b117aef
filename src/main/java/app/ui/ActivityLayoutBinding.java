/*
 * Bundles the views of one screen layout into a single object, so callers reach each child through
 * a typed public field instead of a lookup. The constructor is the only place any field is set,
 * and every field is final, so the set of views stays fixed for the object's life. getRoot narrows
 * the ViewBinding return type to RelativeLayout, so callers can attach or measure the root without
 * a cast.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to views defined in the layout XML and overrides {@link ViewBinding#getRoot()}
 * to return the top-level layout view.
 */
public final class ActivityLayoutBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, unlike the child views.
     */
    private final RelativeLayout rootView;

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    /**
     * Holds another binding object rather than a View; reach its own views through it.
     */
    public final WrapperBinding headerInclude;

    public final PointInfoView footerInclude;

    public final ImageButton backButton;

    public final ImageButton closeButton;

    public final LinearLayout buttonBar;

    public final RelativeLayout mainPanel;

    public final Space spacer;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Typed as ObservableScrollView, so its scroll behaviour comes from that class whatever the
     * field name suggests.
     */
    public final ObservableScrollView titleInclude;

    public final DetailBinding2 buttonsInclude;

    public final View dividerView;

    /**
     * Stores each argument as given, with no null checks. The argument order must match the field
     * list, because the two ImageButtons or the two TextViews could be swapped without a compile
     * error.
     */
    public ActivityLayoutBinding(RelativeLayout rootView,
            Button actionButton,
            ConstraintLayout contentLayout,
            WrapperBinding headerInclude,
            PointInfoView footerInclude,
            ImageButton backButton,
            ImageButton closeButton,
            LinearLayout buttonBar,
            RelativeLayout mainPanel,
            Space spacer,
            TextView titleText,
            TextView subtitleText,
            ObservableScrollView titleInclude,
            DetailBinding2 buttonsInclude,
            View dividerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.buttonBar = buttonBar;
        this.mainPanel = mainPanel;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleInclude = titleInclude;
        this.buttonsInclude = buttonsInclude;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
