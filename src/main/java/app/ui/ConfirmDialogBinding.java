/*
 * Builds the binding from the confirm_dialog layout: inflate makes the layout's view tree, finds
 * six child views by id and hands them, with the root, to the private constructor. The constructor
 * is the only place the fields are set, so each field is fixed from then on. Callers get a binding
 * only through inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import com.garvario.mymobione.R;

/**
 * View binding of ConfirmDialog's layout: the parts that Cleanup.resizeDialogContent sizes, the message and
 * the two buttons.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View headerView;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout footerView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull View headerView,
            @NonNull ScrollView scrollContainer, @NonNull TextView messageText, @NonNull LinearLayout footerView,
            @NonNull Button confirmButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        // rootLayout holds the same object as rootView, so the root can be reached by either name.
        this.rootLayout = rootView;
        this.headerView = headerView;
        this.scrollContainer = scrollContainer;
        this.messageText = messageText;
        this.footerView = footerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is not attached here; the dialog attaches it when its content
        // is set.
        View root = inflater.inflate(R.layout.confirm_dialog, null, false);
        // The cast needs the layout's root to be a LinearLayout. requireViewById throws if an id
        // is missing, so a mismatched layout fails here rather than later.
        return new ConfirmDialogBinding((LinearLayout) root,
                ViewCompat.requireViewById(root, R.id.header_view),
                ViewCompat.requireViewById(root, R.id.scroll_container),
                ViewCompat.requireViewById(root, R.id.message_text),
                ViewCompat.requireViewById(root, R.id.footer_view),
                ViewCompat.requireViewById(root, R.id.confirm_button),
                ViewCompat.requireViewById(root, R.id.cancel_button));
    }
}
