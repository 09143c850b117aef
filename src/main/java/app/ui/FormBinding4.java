/*
 * Holds the views of a ConstraintLayout form: a submit button, a guideline, an icon, a content
 * LinearLayout and four text views for name, email, phone and address. The constructor sets each
 * field once, and getRoot returns the root as a ConstraintLayout.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class FormBinding4 implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final Button submitButton;

    /**
     * Held like any other child, though a Guideline is a layout helper that draws nothing and only
     * positions other views.
     */
    public final Guideline guideline;

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final TextView nameView;

    public final TextView emailView;

    public final TextView phoneView;

    public final TextView addressView;

    public FormBinding4(ConstraintLayout rootLayout, Button submitButton, Guideline guideline, ImageView iconView, LinearLayout contentLayout, TextView nameView, TextView emailView, TextView phoneView, TextView addressView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.guideline = guideline;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
