/*
 * Holds the views of a web page screen rooted in a FrameLayout: the WebView, a title TextView and
 * back and close icons. The constructor stores each, and getRoot returns the root; nothing here
 * loads pages or handles navigation.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * The two ImageView arguments come back then close; swapping them compiles but crosses their
     * fields.
     */
    public WebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
                           @NonNull ImageView ivClose, @NonNull TextView tvTitle,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
