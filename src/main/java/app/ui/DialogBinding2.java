/*
 * Holds the views of a dialog layout with a RelativeLayout root: a confirm button, a cancel image,
 * a scrollable content area inside a LinearLayout, and four text views. These are the title, the
 * message, the hint and touchExternalDismissTv. The constructor stores each view, and getRoot
 * returns the root.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogBtnConfirm;

    @NonNull
    public final LinearLayout dialogContentLayout;

    @NonNull
    public final ImageView dialogIvCancel;

    @NonNull
    public final ScrollView dialogScroll;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final TextView dialogMessageTv;

    @NonNull
    public final TextView touchExternalDismissTv;

    @NonNull
    public final TextView dialogHintTv;

    /**
     * Each parameter is stored in the field of the same name, and nothing is checked beyond the
     * NonNull annotations.
     */
    public DialogBinding2(@NonNull RelativeLayout rootView, @NonNull Button dialogBtnConfirm,
            @NonNull LinearLayout dialogContentLayout, @NonNull ImageView dialogIvCancel,
            @NonNull ScrollView dialogScroll, @NonNull TextView dialogTitleTv,
            @NonNull TextView dialogMessageTv, @NonNull TextView touchExternalDismissTv,
            @NonNull TextView dialogHintTv) {
        this.rootView = rootView;
        this.dialogBtnConfirm = dialogBtnConfirm;
        this.dialogContentLayout = dialogContentLayout;
        this.dialogIvCancel = dialogIvCancel;
        this.dialogScroll = dialogScroll;
        this.dialogTitleTv = dialogTitleTv;
        this.dialogMessageTv = dialogMessageTv;
        this.touchExternalDismissTv = touchExternalDismissTv;
        this.dialogHintTv = dialogHintTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
