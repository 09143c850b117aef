package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A section of a detail page: its rows stacked in a column. */
class DetailSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
