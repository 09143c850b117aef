/*
 * Holds the form screen's views as final public fields, each set once by the constructor, with the
 * included header and footer kept as their own bindings rather than as bare views.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the form screen that LayoutBinders10.bindFormScreen binds (FormScreenBinding is another layout's); written from that binder. */
public final class FormScreenBinding2 implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which returns it typed as
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    /**
     * The header's and footer's views are reached through these nested bindings, not through
     * fields of this class.
     */
    public final FormHeaderBinding header;
    public final EditText inputView;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final LinearLayout buttonLayout;
    public final RelativeLayout innerLayout;
    public final Space space;
    public final TextView firstText;
    public final TextView secondText;
    public final FormContentView contentView;
    public final FormFooterBinding footer;
    public final View bottomView;

    /**
     * Each argument is stored as given, with no null check. Argument order must match the binder's
     * call, because neighbours share types (two ImageButtons, two TextViews, two RelativeLayouts)
     * and a swapped pair would still compile but bind the wrong view.
     */
    public FormScreenBinding2(RelativeLayout rootView, Button actionButton, ConstraintLayout contentLayout,
            FormHeaderBinding header, EditText inputView, ImageButton firstImageButton, ImageButton secondImageButton,
            LinearLayout buttonLayout, RelativeLayout innerLayout, Space space, TextView firstText, TextView secondText,
            FormContentView contentView, FormFooterBinding footer, View bottomView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.header = header;
        this.inputView = inputView;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.buttonLayout = buttonLayout;
        this.innerLayout = innerLayout;
        this.space = space;
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentView = contentView;
        this.footer = footer;
        this.bottomView = bottomView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
