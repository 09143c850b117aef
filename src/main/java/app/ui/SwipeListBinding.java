/*
 * Holds the views of a screen rooted in a ConstraintLayout: a particle view, two icons, two text
 * views and a RecyclerView inside a SwipeRefreshLayout. Every reference is supplied to the
 * constructor, and getRoot returns the outer layout for attaching the screen.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * Typed as ParticleView, so callers use it directly as that view.
     */
    public final ParticleView includedBinding;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Stores every reference unchanged and does no lookup or null check.
     */
    public SwipeListBinding(ConstraintLayout rootLayout, ParticleView includedBinding, ImageView leftIcon, ImageView rightIcon,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
