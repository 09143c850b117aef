package app.ui

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvario.mymobione.R
import com.garvario.mymobione.invoice.widget.InvoiceBookmarkWidget
import com.garvario.mymobione.invoice.widget.InvoiceWidgetEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invoice widgets: the bookmark widget, placed on the home screen, draws the member's
 * saved carrier barcode (or its empty state when none is saved), and a tap on one of its targets
 * comes back to the widget as its broadcast and opens that target's in-app link (the link's action,
 * like the app's link scheme, is hidden). The app's own
 * update broadcast takes the tap branch too: the prefix that tells taps apart is hidden (empty).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceWidgetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val widgets by lazy { shadowOf(AppWidgetManager.getInstance(app)) }

    @Before
    fun start() {
        FirebaseTracker.instance = FirebaseTracker(FirebaseAnalytics.getInstance(app))
        SecurePrefs.getInstance(app)
        BroadcastListener.init(app)
    }

    /**
     * Places the widget as the launcher does. The framework's update broadcast redraws it, then goes
     * on into the tap branch (every action starts with the hidden, empty prefix) and stops there:
     * its extras hold no tap text, and string 0 does not exist.
     */
    private fun place(): View {
        assertThrows(Resources.NotFoundException::class.java) {
            widgets.createWidget(InvoiceBookmarkWidget::class.java, R.layout.widget_invoice_bookmark)
        }
        val id = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, InvoiceBookmarkWidget::class.java)).single()
        return widgets.getViewFor(id)
    }

    @Test
    fun theSavedBarcodeIsDrawnAndATapOpensItsLink() {
        AppPrefs.store.putBarcode("/AB12+CD")
        val view = place()
        assertEquals("Carrier barcode /AB12+CD", view.findViewById<TextView>(R.id.tvBarcode).text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.ivBarcode).drawable)

        shadowOf(app).clearNextStartedActivities()
        view.findViewById<View>(R.id.tvTitle).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse(InvoiceWidgetEvent.INVOICE_LIST.mmoSchemeUrl), opened.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun withNoSavedBarcodeTheWidgetAsksForOneAndHidesTheLogo() {
        AppPrefs.store.putBarcode("")
        val view = place()
        assertEquals(app.getString(R.string.notify_widget_barcode_empty), view.findViewById<TextView>(R.id.tvBarcode).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.containerLogo).visibility)
    }
}
