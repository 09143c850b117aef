/*
 * A clickable text span that draws its text in a fixed colour, underlined or not, and on click
 * calls onRefresh on its listener, doing nothing when the listener is null.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan : ClickableSpan {
    private val underlined: Boolean
    private val linkColor: Int
    private val listener: OnActionListener?

    constructor(underlined: Boolean, linkColor: Int, listener: OnActionListener?)  {
        this.underlined = underlined
        this.linkColor = linkColor
        this.listener = listener
    }

    override fun onClick(widget: View) {
        listener?.onRefresh()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first lets the next two lines override the default link underline and
        // colour.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        ds.color = linkColor
    }
}

/** The registration page names the link span LinkStyle. */
typealias LinkStyle = LinkSpan
