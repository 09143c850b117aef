/*
 * Groups a LinearLayout root with an icon, a title, a loading view and a WebView so callers reach
 * them without lookups.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding2 implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View loadingView;
    public final WebView webView;

    /**
     * Arguments are assigned as given, matching field order; only the root stays private behind
     * getRoot.
     */
    public WebContentBinding2(LinearLayout rootLayout, ImageView iconImage, TextView titleText, View loadingView, WebView webView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
