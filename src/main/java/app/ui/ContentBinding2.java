/*
 * Typed references to the views of a LinearLayout-rooted screen: two row containers, a nested
 * toolbar binding and nine text views. The constructor copies each argument into its final field,
 * and getRoot returns the root.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ToolbarRelativeBinding toolbar;

    @NonNull
    public final LinearLayout topRow;

    /**
     * Text views are passed in the order title, subtitle, price, date, footer, amount, status,
     * note, action; since all share one type, a misordered call still compiles and attaches the
     * wrong view to each field.
     */
    public ContentBinding2(@NonNull LinearLayout rootView,
                            @NonNull LinearLayout topRow, @NonNull LinearLayout bottomRow,
                            @NonNull ToolbarRelativeBinding toolbar,
                            @NonNull TextView titleText, @NonNull TextView subtitleText,
                            @NonNull TextView priceText, @NonNull TextView dateText,
                            @NonNull TextView footerText,
                            @NonNull TextView amountText, @NonNull TextView statusText,
                            @NonNull TextView noteText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Though declared after getRoot, these are final fields like those above, each assigned
     * exactly once by the constructor.
     */
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView actionText;
}
