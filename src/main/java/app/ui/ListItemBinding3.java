/*
 * Keeps references to the views of a list item under a ConstraintLayout root: three nested
 * ConstraintLayouts for header, body and footer, three guidelines, an info LinearLayout and eight
 * text views. All fields are final and public except root, which is reached through getRoot.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding3 implements ViewBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * Guidelines take up no space themselves; they only give anchors that other views in the
     * layout constrain against.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Parameters are grouped by kind, layouts first, then guidelines, then the info layout and the
     * text views, unlike the field declarations; the eight TextView arguments share a type, so
     * labelText through codeText must come in exactly this order or values land in the wrong
     * fields without a compile error.
     */
    public ListItemBinding3(@NonNull ConstraintLayout root, @NonNull ConstraintLayout headerLayout,
                             @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
                             @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
                             @NonNull Guideline startGuideline,
                             @NonNull LinearLayout infoLayout, @NonNull TextView labelText,
                             @NonNull TextView valueText, @NonNull TextView amountText,
                             @NonNull TextView dateText, @NonNull TextView statusText,
                             @NonNull TextView noteText, @NonNull TextView priceText,
                             @NonNull TextView codeText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.infoLayout = infoLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
