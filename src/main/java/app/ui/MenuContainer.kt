package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row that holds a card's menu items; the card watches its layout to place them. */
class MenuContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
