/*
 * Holds the views of a form screen under a relative layout root. These are a toolbar, a header
 * layout, a button bar with a button, two edit texts, two icons and six text views, plus two
 * included CardHeaderBinding instances and an included FlexTagsBinding. All fields are final and
 * set once in the constructor, so the binding fixes references to one inflated hierarchy. getRoot
 * hands back the root.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FormBinding3 implements ViewBinding {
    public final ImageView altIcon;
    public final TextView altText;
    public final Button button;
    public final LinearLayout buttonBar;
    public final CardHeaderBinding firstInput;
    public final TextView footer;
    public final EditText hintText;
    public final EditText hintTextTwo;
    public final RelativeLayout headerLayout;
    public final ImageView icon;
    public final TextView note;
    public final TextView passwordText;
    /**
     * Typed as the included FlexTagsBinding, so callers reach that inclusion's own views through
     * this field rather than a single widget.
     */
    public final FlexTagsBinding progressBar;
    private final RelativeLayout rootLayout;
    public final CardHeaderBinding secondInput;
    public final TextView subtitleText;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * Argument order differs from field declaration order; positional callers must follow this
     * parameter list.
     */
    public FormBinding3(RelativeLayout rootView, Button button, CardHeaderBinding firstInput, EditText hintText, EditText hintTextTwo, CardHeaderBinding secondInput, ImageView icon, ImageView altIcon, LinearLayout buttonBar, RelativeLayout headerLayout, FlexTagsBinding progressBar, Toolbar toolbar, TextView title, TextView subtitleText, TextView passwordText, TextView altText, TextView footer, TextView note) {
        this.rootLayout = rootView;
        this.button = button;
        this.firstInput = firstInput;
        this.hintText = hintText;
        this.hintTextTwo = hintTextTwo;
        this.secondInput = secondInput;
        this.icon = icon;
        this.altIcon = altIcon;
        this.buttonBar = buttonBar;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitleText = subtitleText;
        this.passwordText = passwordText;
        this.altText = altText;
        this.footer = footer;
        this.note = note;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
