/*
 * Binds a ConstraintLayout root with confirm and cancel buttons, a StatusView header, a
 * LinearLayout for content and an EmptyAwareRecyclerView held in footerBinding.
 */
package app.ui;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final Button confirmButton;
    public final Button cancelButton;
    public final StatusView headerBinding;
    public final LinearLayout contentLayout;
    /**
     * Holds an EmptyAwareRecyclerView instance, not a nested binding.
     */
    public final EmptyAwareRecyclerView footerBinding;

    public ToolbarBinding2(ConstraintLayout rootLayout, Button confirmButton, Button cancelButton,
                           StatusView headerBinding, LinearLayout contentLayout,
                           EmptyAwareRecyclerView footerBinding) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.footerBinding = footerBinding;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, as ViewBinding requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
