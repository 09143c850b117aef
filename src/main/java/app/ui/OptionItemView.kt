package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One option row of a panel. */
class OptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
