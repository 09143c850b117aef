package app.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/**
 * The bank's web pages (UrlWebViewClient opens the bank's links here): the page the intent names,
 * shown as the app's other web pages are. While it stands a pending deep link waits; when it is
 * destroyed MainApplication drops it.
 */
class BankWebActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_web)
        setToolbar(findViewById<Toolbar>(R.id.bank_web_toolbar), R.string.bank_web_title, ToolbarStyle.V2)
        // The extras' names are hidden strings: the page's address is read by its type.
        val url = intent.extras?.keySet()?.firstNotNullOfOrNull { intent.extras?.get(it) as? String }
        if (url != null) StringResolver.loadIntoWebView(this, url, findViewById<WebView>(R.id.bank_web_view))
    }
}
