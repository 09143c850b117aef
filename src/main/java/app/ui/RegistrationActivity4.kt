/*
 * Runs a multi-step registration wizard. The form passed in the intent extras is loaded into the
 * view model before the layout is inflated. An ordered map links each step to its indicator row.
 * Each step is shown as a fragment that replaces the container's content and is added to the back
 * stack under the step's name. A back-stack listener reads that name to keep the indicators in
 * sync, and finishes the activity once the stack is empty. Touch dispatch checks two static
 * AtomicBoolean flags, read by reflection, before recording an event.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.garvario.ToolbarStyle
import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData
import com.garvario.mymobione.membership.cubesso.Step
import com.garvario.mymobione.membership.data.model.RegistrationForm2
import java.util.concurrent.atomic.AtomicBoolean

class RegistrationActivity4 : AppBaseActivity() {

    private lateinit var binding: ToolbarFragmentBinding
    private val viewModel: RegistrationViewModel by viewModels { RegistrationViewModel.provideFactory() }
    /**
     * Insertion order matters because updateStepIndicators numbers the rows in map order, not by
     * step. With OTP left out, INFO, PASSWORD and POLICY are numbered 1, 2 and 3.
     */
    private val stepViews = linkedMapOf<Step, DetailBinding10>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // The request is null when there are no extras, or when the old untyped lookup returns
        // something other than CubeSsoRegisterData, because the as? cast fails.
        val request = if (extras != null) {
            // getParcelable(String, Class) is only available from this API level on
            val parcelableApiLevel = SeedAlpha.value() xor 0x379459ee
            val key = ExtraKeyDecoder.decode("", (SeedEpsilon.value() xor 0x3fa3).toShort())
            if (Build.VERSION.SDK_INT >= parcelableApiLevel) {
                extras.getParcelable(key, CubeSsoRegisterData::class.java)
            } else {
                extras.getParcelable<Parcelable>(key) as? CubeSsoRegisterData
            }
        } else {
            null
        }
        // Without a request, the view model starts from an empty RegistrationForm2 with no mask
        // name.
        if (request != null) {
            viewModel.setRegistrationForm(request.form, request.maskName)
        } else {
            viewModel.setRegistrationForm(RegistrationForm2())
        }

        // Inflation comes after the form is set, because setupSteps, reached through setupToolbar,
        // calls viewModel.isPhoneEmpty.
        binding = LayoutBinders8.inflateBinding(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        setToolbar(toolbar, 0x7f120170, ToolbarStyle.V2)
        toolbar.setBackgroundColor(getColor(SeedEta.value() xor 0xfb1df726.toInt()))
        // Steps are set up only after the toolbar is in place.
        setupSteps()
    }

    private fun setupSteps() {
        // Collect step views
        stepViews[Step.INFO] = binding.content.itemOne
        // The OTP row is added only when isPhoneEmpty returns true. Otherwise its row and divider
        // are hidden and showStep ignores Step.OTP.
        if (viewModel.isPhoneEmpty()) {
            stepViews[Step.OTP] = binding.content.itemTwo
        } else {
            val content = binding.content
            content.itemTwo.root.visibility = View.GONE
            content.dividerTwo.visibility = View.GONE
        }
        stepViews[Step.PASSWORD] = binding.content.itemThree
        stepViews[Step.POLICY] = binding.content.itemFour

        // Setup Titles
        stepViews.forEach { (step, binding) ->
            binding.captionText.setText(step.nameResId)
        }

        // The first row's bottom divider and the last row's center divider are hidden.
        binding.content.itemOne.bottomDivider.visibility = View.GONE
        binding.content.itemFour.centerDivider.visibility = View.GONE

        // Popping past the first step leaves the stack empty, which ends the activity. Any other
        // change moves the indicators to the step named by the top entry.
        supportFragmentManager.addOnBackStackChangedListener {
             if (supportFragmentManager.backStackEntryCount == 0) {
                 finish()
             } else {
                 val step = getStepFromBackStack(supportFragmentManager)
                 step?.let { updateStepIndicators(it) }
             }
        }

        // Initial step
        val initialStep = getStepFromBackStack(supportFragmentManager)
        // After recreation, the fragment manager still holds the old back stack, so the indicators
        // resume from it. On a fresh start, INFO is shown, which pushes the first entry.
        if (initialStep != null) {
             updateStepIndicators(initialStep)
        } else {
             showStep(Step.INFO)
        }
    }

    private fun getStepFromBackStack(fm: androidx.fragment.app.FragmentManager): Step? {
        // With an empty stack, index -1 throws and the result is null. A null entry name also
        // gives null.
        return runCatching {
             val entry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
             entry.name?.let { Step.findStep(it) }
        }.getOrNull()
    }

    /**
     * The comparisons use Step's own ordering. For example, at PASSWORD with OTP hidden: INFO
     * shows leftItem, PASSWORD shows rightFrame and POLICY shows rightItem.
     */
    private fun updateStepIndicators(step: Step) {
        var number = 0
        stepViews.forEach { (s, binding) ->
            val isBefore = s < step
            val isCurrent = s == step
            val isAfter = s > step

            binding.leftItem.visibility = if (isBefore) View.VISIBLE else View.INVISIBLE
            binding.rightItem.visibility = if (isAfter) View.VISIBLE else View.INVISIBLE
            binding.rightFrame.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE

            number += 1
            // Both labels get the row's position in the map, counted from 1.
            binding.detailText.text = number.toString()
            binding.rightCaptionText.text = number.toString()
        }
    }

    fun showStep(step: Step) {
        // Steps that have no indicator row are never shown.
        if (!stepViews.containsKey(step)) return
        val fm = supportFragmentManager
        // Errors from cleanExpired are swallowed, so navigation still happens.
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        // allowStateLoss lets the commit go through even after state has been saved.
        fm.commit(allowStateLoss = true) {
            setCustomAnimations(
                 0x7f01001d,
                 0x7f01001e,
                 0x7f01001c,
                 0x7f01001f
            )
            replace(binding.fragmentContainer.id, step.clazz, null, step.name)
            setReorderingAllowed(true)
            // The entry name, which is also the fragment tag, is the step name.
            // getStepFromBackStack and popBackStackTo depend on it.
            addToBackStack(step.name)
        }
    }

    fun popBackStackTo(step: Step?) {
        val fm = supportFragmentManager
        val name = step?.name
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        // Flags of 0 keep the named entry and pop everything above it. A null name pops only the
        // top entry. The back-stack listener then updates the indicators.
        fm.popBackStack(name, 0)
    }

    fun setNextEnabled(enabled: Boolean) {
        // titleText serves as the wizard's action button, and this only toggles whether it is
        // enabled.
        binding.titleText.isEnabled = enabled
    }

    fun setActionButton(textStr: String?, listener: View.OnClickListener) {
        val title = binding.titleText
        // A null text keeps the current label, but the click listener is always replaced.
        if (textStr != null) title.text = textStr
        title.setOnClickListener(listener)
    }

    fun setLoading(isLoading: Boolean) {
        binding.navigation.showLoading(isLoading)
    }

    fun navigateToHome() {
        val intent = ActivityIntents.createIntent(this)
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        startActivity(intent)
        // Finishing after starting home removes registration from the task.
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Both flag reads and the record happen while holding the lock on the TouchMonitor class.
        synchronized(TouchMonitor::class.java) {
            val className = ClassNameDecoder.decode("", (SeedEta.value() xor 0x99e2).toShort())
            val fieldName = FieldNameDecoder.decode("", (SeedEpsilon.value() xor 0x304f).toShort())
            var flag: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The event is recorded only when both reflectively read flags are false. In every
            // case it is then passed to the normal dispatch.
            if (!(flag as AtomicBoolean).get()) {
                val guardClassName = GuardClassDecoder.decode("", (SeedEpsilon.value() xor 0x466c).toShort())
                val seed = (SeedEpsilon.value() xor 0x43de).toShort()
                val stride = (SeedEpsilon.value() xor 0x1eb4).toShort()
                val encoded = ""
                val output = IntArray(encoded.length)
                val reader = EncodedStringReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                    // Each decoded code point is offset by (2·seed + index·stride) xor a key that
                    // cycles through KeyTable.KEYS.
                    val mixed = (seed + seed + index * stride) xor key.toInt()
                    output[index] = codec.encode(mixed + value)
                    index++
                }
                val guardFieldName = String(output, 0, index)
                var guardFlag: Any? = null
                try {
                    val field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                    field.isAccessible = true
                    guardFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(guardFlag as AtomicBoolean).get()) {
                    TouchMonitor.record(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * TAG is built with the same loop, but the offset here is key xor (2·seed + index), with
         * no stride.
         */
        private val TAG: String = run {
            val alpha = SeedAlpha.value() xor 0x37940701
            val seed = (SeedBeta.value() xor alpha).toShort()
            val encoded = ""
            val output = IntArray(encoded.length)
            val reader = EncodedStringReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                output[index] = codec.encode((key.toInt() xor (seed + seed + index)) + value)
                index++
            }
            String(output, 0, index)
        }
    }
}
