/*
 * Bundles the views of the home screen layout: six NumberEditText rows, a loading overlay with a
 * progress bar, an inner scroll view and four text fields. The constructor stores each argument by
 * position, and getRoot returns the outer NestedScrollView, which has no public field.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final NumberEditText balanceRow;
    public final ConstraintLayout contentLayout;
    public final NumberEditText cardRow;
    public final TextView errorText;
    public final TextView footerText;
    public final TextView headerText;
    public final NestedScrollView innerScrollView;
    public final FrameLayout loadingLayout;
    public final TextView noticeText;
    public final NumberEditText offerRow;
    public final NumberEditText planRow;
    public final ProgressBar progressBar;
    public final NumberEditText rewardRow;
    private final NestedScrollView root;
    public final NumberEditText serviceRow;

    /**
     * Order matters here: the first NestedScrollView is the root and the second is the inner
     * scroller; the six rows go balance, reward, card, plan, service, offer; the TextViews go
     * header, footer, notice, error. Same-typed arguments swapped here compile but bind the wrong
     * views.
     */
    public HomeScreenBinding(NestedScrollView nestedScrollView, NumberEditText numberEditText, NumberEditText numberEditText2, NumberEditText numberEditText3, NumberEditText numberEditText4, NumberEditText numberEditText5, NumberEditText numberEditText6, FrameLayout frameLayout, ConstraintLayout constraintLayout, ProgressBar progressBar2, NestedScrollView nestedScrollView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = nestedScrollView;
        this.balanceRow = numberEditText;
        this.rewardRow = numberEditText2;
        this.cardRow = numberEditText3;
        this.planRow = numberEditText4;
        this.serviceRow = numberEditText5;
        this.offerRow = numberEditText6;
        this.loadingLayout = frameLayout;
        this.contentLayout = constraintLayout;
        this.progressBar = progressBar2;
        this.innerScrollView = nestedScrollView2;
        this.headerText = textView;
        this.footerText = textView2;
        this.noticeText = textView3;
        this.errorText = textView4;
    }

    public NestedScrollView getRoot() {
        return this.root;
    }
}
