/*
 * Holds typed references to the views of a layout rooted at a RelativeLayout: two buttons, a text
 * input, an icon, several text views and a nested TagGroupBinding, all final and set once in the
 * constructor. Callers reach each view through its field and the root through getRoot.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogBinding3 implements ViewBinding {

    private final RelativeLayout rootView;

    public final Button buttonOk;

    public final Button buttonReject;

    public final EditText editData;

    /**
     * layoutTags is itself a binding object rather than a view, so the tag group's own views are
     * reached through it.
     */
    public final TagGroupBinding layoutTags;

    public final ImageView typeIcon;

    public final LinearLayout valuesLayout;

    /**
     * backgroundLayout is a second RelativeLayout held apart from rootView; getRoot returns
     * rootView, not this one.
     */
    public final RelativeLayout backgroundLayout;

    public final TextView titleView;

    public final TextView typeLabel;

    public final TextView typeView;

    public DialogBinding3(RelativeLayout rootView, Button buttonOk,
                             Button buttonReject, EditText editData, TagGroupBinding layoutTags,
                             ImageView typeIcon, LinearLayout valuesLayout,
                             RelativeLayout backgroundLayout, TextView titleView, TextView typeLabel,
                             TextView typeView) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.buttonReject = buttonReject;
        this.editData = editData;
        this.layoutTags = layoutTags;
        this.typeIcon = typeIcon;
        this.valuesLayout = valuesLayout;
        this.backgroundLayout = backgroundLayout;
        this.titleView = titleView;
        this.typeLabel = typeLabel;
        this.typeView = typeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
