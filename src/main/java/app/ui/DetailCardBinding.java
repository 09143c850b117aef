/*
 * Holds direct references to the views of a card layout rooted in a LinearLayout, so code filling
 * the card can set text and images without repeated view lookups. Every reference is supplied once
 * through the constructor and kept in a final field, so a binding stays tied to one inflated view
 * tree, and a re-inflated layout needs a new instance. Two of the child areas are themselves
 * bindings that expose their own fields.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {

    /**
     * This field is private and is reached only through getRoot, the method required by
     * ViewBinding.
     */
    private final LinearLayout root;

    public final ConstraintLayout header;

    public final ConstraintLayout body;

    public final ImageView avatar;

    public final LinearLayout details;

    public final TextView nameText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView statusText;

    public final TextView noteText;

    public final TextView codeText;

    public final TextView typeText;

    public final TextView label;

    public final TextView valueText;

    public final TextView extraText;

    public final TextView hint;

    public final TextView badge;

    public final TextView footerText;

    public final TextView footerAction;

    public final TextView moreText;

    /**
     * Nested binding for an included layout; its views are reached through the binding's own
     * fields.
     */
    public final ListItemBinding infoPanel;

    public final View separator;

    /**
     * Second nested binding, whose row holds an InputFieldView, an icon and a title text.
     */
    public final ItemRowBinding4 infoBinding;

    /**
     * Arguments are stored in the order given without any checks, so a null argument simply
     * becomes a null field.
     */
    public DetailCardBinding(
            LinearLayout root,
            ConstraintLayout header,
            ConstraintLayout body,
            ImageView avatar,
            LinearLayout details,
            TextView nameText,
            TextView dateText,
            TextView amountText,
            TextView statusText,
            TextView noteText,
            TextView codeText,
            TextView typeText,
            TextView label,
            TextView valueText,
            TextView extraText,
            TextView hint,
            TextView badge,
            TextView footerText,
            TextView footerAction,
            TextView moreText,
            ListItemBinding infoPanel,
            View separator,
            ItemRowBinding4 infoBinding) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.avatar = avatar;
        this.details = details;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.label = label;
        this.valueText = valueText;
        this.extraText = extraText;
        this.hint = hint;
        this.badge = badge;
        this.footerText = footerText;
        this.footerAction = footerAction;
        this.moreText = moreText;
        this.infoPanel = infoPanel;
        this.separator = separator;
        this.infoBinding = infoBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
