/*
 * Dialog that shows one radio button per BillQuery option and pre-checks the option whose
 * queryDate equals selectedValue. onCreate sets up the window and inflates the content view, then
 * populateOptions builds the radio group. It wires both buttons to helper calls that receive the
 * dialog, and the second call also receives the group.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

class ChoiceDialog(
    context: Context,
    private val selectedValue: String?,
    var options: ArrayList<BillQuery>,
    var listener: TwoStringCallback
) : Dialog(context) {

    private lateinit var binding: LinearPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            // The background resource and the fade duration are computed at runtime from seed
            // values xored with constants.
            setBackgroundDrawableResource(SplitMixRandom.nextInt() xor (0x645eb16d xor 0x51cfb8a7))
            setTransitionBackgroundFadeDuration(SeedGenerator2.getSeedLong() xor (0x14f542ca03e43f57L xor 0xb6b4f2eff9ffcb94uL.toLong()))
        }

        binding = LayoutHelper.inflateLinearPairBinding(LayoutInflater.from(context))
        setContentView(binding.root)

        populateOptions()
    }

    private fun populateOptions() {
        val rg = RadioGroup(context)
        rg.orientation = LinearLayout.VERTICAL
        options.forEach { option ->
            val rb = RadioButton(context)
            rb.text = option.billTitle
            // Each radio button's id comes from its option's parseQueryDate, which ties the button
            // to that option.
            rb.id = option.parseQueryDate()
            if (option.queryDate == selectedValue) {
                rb.isChecked = true
            }
            rg.addView(rb)
        }
        binding.rowLayout.addView(rg)

        binding.primaryView.setOnClickListener { ViewBinders15.dismissDialog(this, it) }
        binding.secondaryView.setOnClickListener { LayoutBindings4.onOptionSelected(this, rg, it) }
    }
}
