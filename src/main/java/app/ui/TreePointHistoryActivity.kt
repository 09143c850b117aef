/*
 * Shows one TreePointHistory record taken from the launching intent, fills six text rows and
 * colours the point value by its sign. The record is read in onCreate to bind the views and read
 * again in onResume, where its type, note and point go to BroadcastListener and Analytics. If the
 * intent has no record, the screen finishes. Touch events can go to TouchMonitor before normal
 * dispatch.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R

/**
 * 集點歷史紀錄詳細頁
 */
internal class TreePointHistoryActivity : AppBaseActivity() {

    private lateinit var binding: DetailRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and bindHistory, because both use its
        // views.
        binding = ViewBindings2.inflateDetailRow(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.headerBinding.toolbar, R.string.nav_bar_title_points_record, ToolbarStyle.V2)
        bindHistory()
    }

    override fun onResume() {
        super.onResume()
        getHistory()?.run {
            BroadcastListener.instance().setLanguagePreference(
                pointType,
                note,
            )

            Analytics.instance().track(
                this@TreePointHistoryActivity,
                point,
            )
        }
    }

    private fun bindHistory() {
        val history = getHistory()
        if (history != null) {
            binding.firstText.text = history.note
            binding.secondText.text = history.date
            binding.thirdText.text = history.actionType
            binding.fourthText.text = history.displayPointType()
            binding.fifthText.text = history.displayPayAmount()
            binding.sixthText.run {
                text = history.displayPoint()
                setTextColor(
                    ContextCompat.getColor(
                        this@TreePointHistoryActivity,
                        if ((history.point.toIntOrNull() ?: 0) >= 0) {
                            R.color.cobalt
                        } else {
                            R.color.cherry_pink
                        },
                    ),
                )
            }
        } else {
            // With no record in the intent, the screen has nothing to show and closes.
            finish()
        }
    }

    private fun getHistory(): TreePointHistory? {

        // From API 33 the typed lookup is used. Older versions use the untyped call and a safe
        // cast, which gives null if the extra is missing or of another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(keyName, TreePointHistory::class.java)
        } else{
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(keyName) as? TreePointHistory
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locking on the TouchMonitor class serialises the flag reads and the forwarding with any
        // other block synchronised on that class.
        synchronized(TouchMonitor::class.java) {
            // 兩個旗標皆以反射讀取靜態欄位
            val firstFlag = try {
                Class.forName("").getDeclaredField("").run {
                    isAccessible = true
                    get(null)
                }
            } catch (e: Throwable) {
                null
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondFlag = try {
                    Class.forName("").getDeclaredField("").run {
                        isAccessible = true
                        get(null)
                    }
                } catch (e: Throwable) {
                    null
                }
                // The event goes to TouchMonitor only when both flags read false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * Intent extra key under which the history record is stored and read.
         */
        private const val keyName = ""
    }
}
