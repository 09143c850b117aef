/*
 * Holds the views of one RelativeLayout-rooted layout: a button, a message TextView and three
 * nested bindings. Each is kept in a final field that the constructor sets once. Callers read the
 * public fields directly and reach the root only through getRoot, as the ViewBinding interface
 * requires.
 */
package app.ui;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardHeaderBinding contentView;
    @NonNull
    public final ChannelPanelBinding infoView;
    @NonNull
    public final ToolbarRelativeBinding listView;
    @NonNull
    public final TextView messageText;

    public ActionButtonBinding(@NonNull RelativeLayout root, @NonNull Button actionButton,
                               @NonNull CardHeaderBinding contentView, @NonNull ChannelPanelBinding infoView,
                               @NonNull ToolbarRelativeBinding listView, @NonNull TextView messageText) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.infoView = infoView;
        this.listView = listView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
