/*
 * WebPageBinding2 holds a ConstraintLayout root containing a Button, the app's StatusView panel, a
 * title TextView and an Android WebView.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final StatusView panel;

    @NonNull
    public final TextView titleView;

    /**
     * Loading pages and settings such as JavaScript are configured on this WebView by code that
     * uses the binding, not by this class.
     */
    @NonNull
    public final WebView webView;

    public WebPageBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull StatusView panel, @NonNull TextView titleView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.panel = panel;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
