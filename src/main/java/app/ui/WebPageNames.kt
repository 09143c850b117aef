package app.ui

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// The web page's views under the names WebViewBlankActivity and its chrome client read them by,
// in the binding's order: the header bar, close, close, forward, back, share, title and divider.
val WebPageBinding4.contentLayout: ConstraintLayout get() = headerView
val WebPageBinding4.imageOne: ImageView get() = closeBtn
val WebPageBinding4.imageTwo: ImageView get() = btnAppTitle
val WebPageBinding4.imageThree: ImageView get() = swipeArea
val WebPageBinding4.imageFour: ImageView get() = btnLogo
val WebPageBinding4.imageFive: ImageView get() = spinnerShowMoreMenu
val WebPageBinding4.label: TextView get() = appTitle
val WebPageBinding4.divider: View get() = dividerHeaderView

/** The page row's web view under the name WebPageViewHolder reads it by. */
val WebPageBinding.webView: WebView get() = pageWebView
