/*
 * Holds the views of a detail screen rooted in a ConstraintLayout. It groups nested bindings and
 * custom views (header, tab, action, toolbar, an InterceptableScrollView and a CardRootLayout)
 * with a frame, two text views and a WebView. Every reference is stored once by the constructor,
 * and getRoot exposes the root for ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A class used to represent the detail screen binding
 */
public final class DetailScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final View overlayView;

    /**
     * This is itself a binding object, so its views are reached through its own fields rather than
     * through findViewById.
     */
    public final ShimmerLoadingBinding2 headerBinding;

    public final CardBinding3 tabBinding;

    public final FrameLayout contentFrame;

    /**
     * Despite the field name, this is a custom InterceptableScrollView, not a binding.
     */
    public final InterceptableScrollView sheetBinding;

    public final ProfileBinding6 actionBinding;

    public final CardRootLayout bottomBarBinding;

    public final ToolbarBinding progressBinding;

    public final TextView titleText;

    public final TextView detailText;

    /**
     * The WebView is held directly, so callers load content into it through this field.
     */
    public final WebView webView;

    public DetailScreenBinding(ConstraintLayout root, View overlayView,
            ShimmerLoadingBinding2 headerBinding, CardBinding3 tabBinding,
            FrameLayout contentFrame, InterceptableScrollView sheetBinding,
            ProfileBinding6 actionBinding, CardRootLayout bottomBarBinding,
            ToolbarBinding progressBinding, TextView titleText,
            TextView detailText, WebView webView) {
        this.root = root;
        this.overlayView = overlayView;
        this.headerBinding = headerBinding;
        this.tabBinding = tabBinding;
        this.contentFrame = contentFrame;
        this.sheetBinding = sheetBinding;
        this.actionBinding = actionBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.detailText = detailText;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
