/*
 * Collects the views of one constraint-layout screen: a content layout, a frame, linear and
 * relative layouts, a progress bar and four IconWithDotView items. The caller supplies every view
 * to the constructor, each is kept in a final field, and getRoot hands back the private root
 * layout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding4 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout content;

    public final FrameLayout flMottLoading;

    public final LinearLayout llMottLayout;

    public final ProgressBar pbMottLoading;

    public final RelativeLayout rlMottError;

    public final IconWithDotView tvMottConnect;

    public final IconWithDotView tvMottEmpty;

    public final IconWithDotView tvMottIssue;

    public final IconWithDotView tvMottOwn;

    /**
     * Each argument is stored as given with no checks, so a view missing from the layout appears
     * later as a null field.
     */
    public LoadingBinding4(ConstraintLayout rootView, ConstraintLayout content,
                           FrameLayout flMottLoading, LinearLayout llMottLayout,
                           ProgressBar pbMottLoading, RelativeLayout rlMottError,
                           IconWithDotView tvMottConnect,
                           IconWithDotView tvMottEmpty,
                           IconWithDotView tvMottIssue, IconWithDotView tvMottOwn) {
        this.rootView = rootView;
        this.content = content;
        this.flMottLoading = flMottLoading;
        this.llMottLayout = llMottLayout;
        this.pbMottLoading = pbMottLoading;
        this.rlMottError = rlMottError;
        this.tvMottConnect = tvMottConnect;
        this.tvMottEmpty = tvMottEmpty;
        this.tvMottIssue = tvMottIssue;
        this.tvMottOwn = tvMottOwn;
    }

    /**
     * The root is private and reachable only here, as the ViewBinding contract requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
