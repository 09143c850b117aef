/*
 * A NestedScrollView whose touch interception can be switched off, leaving gestures to its child
 * views.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class InterceptableScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defaults to true; false makes onInterceptTouchEvent return false.
     */
    var intercepting = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (intercepting) super.onInterceptTouchEvent(ev) else false

}
