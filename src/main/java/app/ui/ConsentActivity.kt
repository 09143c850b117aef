/*
 * Runs a consent screen that reports pattern-view results to a ResultHandler and offers an
 * underlined link that finishes with a cancelled result, as the back key also does. The companion
 * gives that handler two ways back in: one shows a message in red and logs it, the other returns
 * the binding, or null before onCreate sets it. Each touch is offered to TouchMonitor only when
 * two static flags read by reflection are both false. After that it goes through normal dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.garvario.mymobione.R

import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class ConsentActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate, so any use before then throws unless it is checked first, as bindingOf
     * does.
     */
    private lateinit var binding: ConstraintTextBinding

    companion object {
        // The pattern check (ResultHandler) reaches the screen through these.
        fun showMessageFrom(activity: ConsentActivity, msgId: Int) = activity.showMessage(msgId)
        /**
         * Checks isInitialized, so a caller arriving before onCreate gets null instead of an
         * exception.
         */
        fun bindingOf(activity: ConsentActivity): ConstraintTextBinding? =
            if (activity::binding.isInitialized) activity.binding else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root becomes the content view before setupViews, which reads the binding.
        binding = ViewBinders8.inflateSimple(layoutInflater).apply {
            setContentView(root)
        }
        setupViews()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancelAndFinish()
    }


    private fun setupViews() = with(binding) {
        // The handler holds this activity so it can call back through the companion.
        leadingBinding.chartView.setOnPatternListener(ResultHandler(this@ConsentActivity))
        // Plain assignment replaces every existing paint flag with the underline flag alone.
        labelText.paintFlags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
        
        setupButton(labelText, getString(R.string.consent_continue)) {
            cancelAndFinish()
        }
    }

    private fun setupButton(view: TextView, text: String, listener: View.OnClickListener) {
        // The colour is resolved from resources through this activity's context.
        val spanColor = LinkSpan(true, ContextCompat.getColor(this, R.color.color_1756E5), null)
        
        SpanBuilder.of(text)
            .addSpan(spanColor)
            .applyTo(view)

        // The listener covers the whole TextView, so a tap anywhere on the text fires it.
        view.setOnClickListener(listener)
    }

    /**
     * msgId must be a string resource, used both as the shown text and, once resolved, as the
     * logged message.
     */
    private fun showMessage(msgId: Int) = with(binding) {
        leadingBinding.valueText.setText(msgId)
        leadingBinding.valueText.setTextColor(ContextCompat.getColor(this@ConsentActivity, R.color.reddy))
        Analytics.EventLogger.getInstance().logMessage(getString(msgId))
    }

    private fun cancelAndFinish() {
        // The result is set before finish so the caller receives the cancellation.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locks on TouchMonitor's class object, so this runs one event at a time with any other
        // code holding that lock.
        synchronized(TouchMonitor::class.java) {
            val className = ""
            val fieldName = ""
            var flag: Any? = null
            try {
                val c = Class.forName(className)
                val field: Field = if (false) {
                    c.getField(fieldName)
                } else {
                    // getDeclaredField finds fields declared on that class itself, private ones
                    // included, and isAccessible lets a private one be read.
                    c.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // A null receiver reads a static field.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is read only when the first is false.
            if (!(flag as AtomicBoolean).get()) {
                val otherClassName = ""
                val otherFieldName = ""
                var otherFlag: Any? = null
                try {
                    val c = Class.forName(otherClassName)
                    val field: Field = if (false) {
                        c.getField(otherFieldName)
                    } else {
                        c.getDeclaredField(otherFieldName)
                    }
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // Events are only passed on while both flags are unset
                if (!(otherFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // The event goes on to normal dispatch whether or not TouchMonitor saw it.
        return super.dispatchTouchEvent(event)
    }
}
