/*
 * Holds fifteen objects of one layout under a LinearLayout root: a plain view, an image, two
 * linear layouts, a NestedScrollView, eight texts and a ViewOnlyBinding. The constructor copies
 * each argument into the same-named field without checks, and getRoot returns rootView. The caller
 * therefore decides which view lands in which field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory5, LayoutBinders4 use; written from the constructor call that binds it.
 */
public final class DetailBinding6 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This public root is a separate field from rootView, which is what getRoot returns; the two
     * are the same object only if the caller passes it twice.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ImageView scannerView;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView controlsLabel;

    @NonNull
    public final TextView photoDetails;

    /**
     * flashButton and menuButton are typed as TextView, so callers get only TextView methods on
     * them.
     */
    @NonNull
    public final TextView flashButton;

    @NonNull
    public final TextView rightPanel;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView manageFormats;

    @NonNull
    public final TextView menuButton;

    @NonNull
    public final TextView footerText;

    /**
     * appBar holds a binding object rather than a view; its views are reached through it.
     */
    @NonNull
    public final ViewOnlyBinding appBar;

    /**
     * Eight TextView parameters sit side by side, so a call that swaps two still compiles;
     * argument order alone picks each field's view.
     */
    public DetailBinding6(@NonNull LinearLayout rootView, @NonNull View root, @NonNull ImageView scannerView, @NonNull LinearLayout container2, @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scroll, @NonNull TextView controlsLabel, @NonNull TextView photoDetails, @NonNull TextView flashButton, @NonNull TextView rightPanel, @NonNull TextView header, @NonNull TextView manageFormats, @NonNull TextView menuButton, @NonNull TextView footerText, @NonNull ViewOnlyBinding appBar) {
        this.rootView = rootView;
        this.root = root;
        this.scannerView = scannerView;
        this.container2 = container2;
        this.contentLayout = contentLayout;
        this.scroll = scroll;
        this.controlsLabel = controlsLabel;
        this.photoDetails = photoDetails;
        this.flashButton = flashButton;
        this.rightPanel = rightPanel;
        this.header = header;
        this.manageFormats = manageFormats;
        this.menuButton = menuButton;
        this.footerText = footerText;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
