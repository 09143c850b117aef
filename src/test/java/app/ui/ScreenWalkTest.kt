package app.ui

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvario.mymobione.R
import com.garvario.mymobione.guideline.GuidelineActivity
import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch: the splash, the first-run guide and its
 * button, the home page and its two cards, the profile page that the member card opens, and the log-in
 * page with the error dialog that its log-in button opens. Every control that shows on a screen must have a size, lie on the screen (or in a list or
 * scrolling view that brings it there) and be the view that a touch on its middle reaches. The screens
 * after the guide stop in AppBaseActivity.onCreate (see the README), so their pages are shown in a plain
 * activity as their screens inflate them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val faults = mutableListOf<String>()

    @Test
    fun fromTheStartEachControlIsOnTheScreenAndTakesATouch() {
        AppPrefs.setPrefs(null)
        AppPrefs.fromContext(org.robolectric.RuntimeEnvironment.getApplication())
        val splash = open(ExemptActivity::class.java)
        checkControls(splash, "splash")
        splash.onResponse(null)
        val request = shadowOf(splash).nextStartedActivityForResult

        val guide = open(GuidelineActivity::class.java, request.intent)
        checkControls(guide, "guide")
        touch(guide.findViewById(0x7f09059b))
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(guide).resultCode)
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_FIRST_USER, null)
        assertEquals(MainActivity2::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val home = hostPage(HomeFragmentFactory.newInstance(null), AppCompatActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        checkControls(home, "home")
        touch(home.findViewById(R.id.home_points))
        assertEquals(PointsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        touch(home.findViewById(R.id.home_member))
        assertEquals(ProfileDetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        checkControls(showPage { ViewBindingHelpers.inflateTabsBinding(it.layoutInflater).root }, "profile")

        // the log-in page with the words and taps that LoginActivity2.onCreate gives it after AppBaseActivity's start
        val login = Robolectric.buildActivity(LoginActivity2::class.java).get()
        checkControls(showPage {
            login.binding.apply {
                secondItem.setTitleText(it.getString(R.string.login_id))
                firstItem.setTitleText(it.getString(R.string.login_password))
                titleText.setText(R.string.login_submit)
                captionText.setText(R.string.login_forget_password)
                leftText.setText(R.string.login_register)
                footerText.setText(R.string.login_customer_service)
                badgeText.setText(R.string.login_help_line)
                valueText.setText(R.string.login_biometric)
                listOf(captionText, leftText, footerText, badgeText, valueText).forEach { v -> v.setOnClickListener { } }
                titleText.setOnClickListener { login.submitPassword(firstItem.getInputText()) }
            }.root
        }, "login")
        // typed in and sent: no request can be sent here, so the page's error dialog opens
        Analytics.setCurrent(Analytics(QuietTracker))
        login.binding.secondItem.setInputText("A123456789")
        login.binding.firstItem.setInputText("Pw123456")
        login.setIdValid(true)
        login.invokeUpdateButtonState()
        touch(login.binding.titleText)
        Analytics.setCurrent(null)
        checkControls((ShadowDialog.getLatestDialog() as MessageDialog).window!!.decorView, "log-in error dialog")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private fun <A : Activity> open(type: Class<A>, intent: android.content.Intent? = null): A {
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null)
        try {
            controller.resume()
        } catch (stopped: ClassNotFoundException) {
            // AppBaseActivity.onResume looks a class up by a hidden name (README)
        }
        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun showPage(page: (AppCompatActivity) -> View): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
            it.setContentView(page(it))
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** A tap on the middle of [view], given to the screen's content (each activity's own dispatchTouchEvent looks up hidden names). */
    private fun touch(view: View) {
        val content = view.rootView.findViewById<View>(android.R.id.content)
        val at = IntArray(2).also(view::getLocationInWindow)
        val origin = IntArray(2).also(content::getLocationInWindow)
        val x = at[0] - origin[0] + view.width / 2f
        val y = at[1] - origin[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Each shown control: a size, on the screen or in a scrolling view, and reached by a touch on its middle. */
    private fun checkControls(activity: Activity, screen: String) = checkControls(activity.window.decorView, screen)

    private fun checkControls(root: View, screen: String) {
        var controls = 0
        fun visit(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE) return
            val control = view.isClickable || view.isLongClickable || view is EditText ||
                (view is TextView && view.text.isNotEmpty())
            if (control) {
                controls++
                val name = view.javaClass.simpleName + runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
                val shown = Rect()
                when {
                    view.width == 0 || view.height == 0 -> faults += "$screen: $name is 0 px"
                    !view.getGlobalVisibleRect(shown) -> if (!scrolled) faults += "$screen: $name is off the screen"
                    shown.width() * 2 < view.width || shown.height() * 2 < view.height -> if (!scrolled) faults += "$screen: $name lies mostly off the screen"
                    else -> {
                        val target = touchTarget(root, shown.exactCenterX(), shown.exactCenterY())
                        if (target != null && !related(target, view)) faults += "$screen: $name is covered by ${target.javaClass.simpleName}"
                    }
                }
            }
            val scrolls = scrolled || view is ScrollView || view is NestedScrollView || view is RecyclerView || view is ViewPager2
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), scrolls)
        }
        visit(root, false)
        assertTrue("$screen shows no control", controls > 0)
    }

    /** The view that a touch at (x, y) in the window goes to: the topmost clickable one under it. */
    private fun touchTarget(view: View, x: Float, y: Float): View? {
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            val r = Rect()
            if (child.visibility == View.VISIBLE && child.getGlobalVisibleRect(r) && r.contains(x.toInt(), y.toInt())) {
                touchTarget(child, x, y)?.let { return it }
            }
        }
        return if (view.isClickable || view.isLongClickable) view else null
    }

    private fun related(a: View, b: View): Boolean = a === b || isInside(a, b) || isInside(b, a)

    private fun isInside(view: View, group: View): Boolean {
        var p = view.parent
        while (p is View) { if (p === group) return true; p = p.parent }
        return false
    }
}
