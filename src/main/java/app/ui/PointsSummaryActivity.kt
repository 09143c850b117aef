/*
 * Shows a rewards-details screen: onCreate inflates a toolbar frame, sets the title, recolors the
 * header views, then adds a fragment from BundleFragmentFactory into the container. The fragment
 * gets a PasswordUpgradeCallback holding both the fragment and this activity, and is titled with
 * the ID of the user's security-upgrade record from UserUtil. Every touch goes through
 * dispatchTouchEvent, which locks on the TouchMonitor class and reads two AtomicBoolean flags by
 * reflection. It forwards the event to TouchMonitor only when both flags are false.
 */
package app.ui

import android.content.Context
import android.content.Intent

import android.os.Bundle
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.garvario.mymobione.data.user.UserUtil

import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R

class PointsSummaryActivity : AppBaseActivity() {
    private lateinit var binding: ToolbarFrameBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindings2.inflateToolbarFrameBinding(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar, R.string.title_rewards_details)
        setupColors()
        // Listener and title are set on the new fragment inside apply, before it is handed to
        // ViewBindingFactory8.
        val fragment = BundleFragmentFactory.createFragment(resId1 = 0x7F1203DA).apply {
            setListener(PasswordUpgradeCallback(this, this@PointsSummaryActivity))
            setTitle(UserUtil.getInstance().user4SecurityUpgrade.id)
        }
        ViewBindingFactory8.addFragment(
            supportFragmentManager,
            fragment,
            R.id.fl_fragment_container
        )
    }

    private fun setupColors() {
        binding.contentBinding.titleText.setTextColor(
            ContextCompat.getColor(this, com.garvario.mymobione.R.color.g2gp2_enLinkBlue)
        )
        binding.contentBinding.subtitleText.setTextColor(
            ContextCompat.getColor(this, com.garvario.mymobione.R.color.g2gp2_enLinkBlue)
        )
        binding.contentBinding.tagView.setText("")
        binding.contentBinding.tagView.setBackgroundResource(R.drawable.transparent)
        binding.contentBinding.stateView.setHighlighted(true)
        binding.contentBinding.colorBar.setBackgroundResource(
            com.garvario.mymobione.R.color.g2gp2_enLinkBlue
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Holding the TouchMonitor class lock makes the flag reads and the forward one step
        // against other code that locks the same class.
        synchronized(TouchMonitor::class.java) {
            var firstFlagValue: Any? = null
            try {
                val firstHolderClass = Class.forName("")
                val firstFlagField = firstHolderClass.getDeclaredField("")
                firstFlagField.isAccessible = true
                firstFlagValue = firstFlagField.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is read only when the first one is false.
            if (!(firstFlagValue as AtomicBoolean).get()) {
                var secondFlagValue: Any? = null
                try {
                    val clazz = Class.forName("")
                    val field = clazz.getDeclaredField("")
                    field.isAccessible = true
                    secondFlagValue = field[null]
                } catch (e: Throwable) {
                }
                if (!(secondFlagValue as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Runs whatever the flags hold, so the activity's normal touch handling is never skipped.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, PointsSummaryActivity::class.java)
    }
}
