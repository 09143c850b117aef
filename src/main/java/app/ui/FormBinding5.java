/*
 * Holds final references to the views of a form screen rooted at a LinearLayout: several
 * ConstraintLayout sections, email and password inputs, a RecyclerView, a NestedScrollView, many
 * TextViews, two plain Views and a nested CardRootLayout binding. The constructor assigns each
 * reference once and getRoot hands out the root; no other logic lives here.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding5 implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, unlike every other reference in this class.
     */
    private final LinearLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout bannerLayout;
    public final ImageView avatarImage;
    public final ImageView logoImage;
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout rowLayout;
    public final RecyclerView listView;
    public final NestedScrollView scrollView;
    /**
     * A nested binding of type CardRootLayout rather than a view, so its own children are reached
     * through it.
     */
    public final CardRootLayout loadingBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView actionText;
    public final TextView captionText;
    public final TextView noteText;
    public final TextView badgeText;
    public final TextView detailText;
    public final TextView summaryText;
    public final TextView menuText;
    public final TextView tagText;
    public final TextView linkText;
    public final TextView helpText;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final View dividerView;
    public final View separatorView;

    /**
     * Parameter order differs from field order: dividerView comes second, emailInput and
     * passwordInput follow bannerLayout, and separatorView is last. With sixteen TextView
     * parameters in a row and two View parameters, a swap between same-typed arguments still
     * compiles but wires the wrong view, so any new parameter must be inserted at the matching
     * position of every call.
     */
    public FormBinding5(LinearLayout rootLayout,
        View dividerView,
        ConstraintLayout headerLayout,
        ConstraintLayout bodyLayout,
        ConstraintLayout footerLayout,
        ConstraintLayout toolbarLayout,
        ConstraintLayout bannerLayout,
        EditText emailInput,
        EditText passwordInput,
        ImageView avatarImage,
        ImageView logoImage,
        LinearLayout formLayout,
        LinearLayout buttonLayout,
        LinearLayout sectionLayout,
        LinearLayout rowLayout,
        RecyclerView listView,
        NestedScrollView scrollView,
        CardRootLayout loadingBinding,
        TextView titleText,
        TextView subtitleText,
        TextView labelText,
        TextView valueText,
        TextView errorText,
        TextView hintText,
        TextView actionText,
        TextView captionText,
        TextView noteText,
        TextView badgeText,
        TextView detailText,
        TextView summaryText,
        TextView menuText,
        TextView tagText,
        TextView linkText,
        TextView helpText,
        View separatorView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.bannerLayout = bannerLayout;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.sectionLayout = sectionLayout;
        this.rowLayout = rowLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.loadingBinding = loadingBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.captionText = captionText;
        this.noteText = noteText;
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.menuText = menuText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.helpText = helpText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the type declared by ViewBinding.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
