/*
 * Builds view bindings for several layouts, either by handing the call to another binder or by
 * inflating and binding here. The inflate functions written out here inflate against parent
 * without attaching, add the root to parent only when attach is true, then wrap or bind the root.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object UiHelpers {
    /**
     * Hands all three arguments to the top-level inflateAndAttachSixth, which decides attaching
     * and binding.
     */
    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PickerDialogBinding =
        inflateAndAttachSixth(inflater, parent, attach)

    /**
     * The same hand-off, to ViewBinders8.inflateAndAttachA.
     */
    @JvmStatic
    fun inflateFrameText(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding =
        ViewBinders8.inflateAndAttachA(inflater, parent, attach)

    /**
     * Passing parent to inflate gives the root its layout params while attaching stays separate,
     * so the root itself can be returned; with attach true and a null parent, parent!! throws
     * NullPointerException.
     */
    @JvmStatic
    fun inflateLinearLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearLayoutBinding3 {
        val root = inflater.inflate(R.layout.linear_layout3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LinearLayoutBinding3(root)
    }

    /**
     * The root must be a TextView, or the cast throws ClassCastException, and secondary_text_view
     * must be found from it.
     */
    @JvmStatic
    fun bindTwoText(view: View): TwoTextBinding3 = TwoTextBinding3(
        view as TextView,
        ViewCompat.requireViewById<TextView>(view, R.id.secondary_text_view),
    )

    /**
     * The root must be a ConstraintLayout; toolbar_relative_binding is bound whole by
     * ToolbarBinders.bindToolbarLayout and stored as a nested binding.
     */
    @JvmStatic
    fun bindButtons(view: View): ButtonsBinding = ButtonsBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<Button>(view, R.id.button),
        ViewCompat.requireViewById<Button>(view, R.id.button2),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view),
        ToolbarBinders.bindToolbarLayout(ViewCompat.requireViewById<View>(view, R.id.toolbar_relative_binding)),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view2),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view3),
    )

    /**
     * The root must be a NestedScrollView; its two Guidelines are fetched like any other child.
     */
    @JvmStatic
    fun bindScrollContent(view: View): ScrollContentBinding2 = ScrollContentBinding2(
        view as NestedScrollView,
        ViewCompat.requireViewById<View>(view, R.id.divider),
        ViewCompat.requireViewById<Guideline>(view, R.id.guideline5),
        ViewCompat.requireViewById<Guideline>(view, R.id.end_guide),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.caption_text),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_text),
    )

    /**
     * Binding comes after the optional addView, so if bindTwoText throws, the root has already
     * been added to parent.
     */
    @JvmStatic
    fun inflateTwoText(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TwoTextBinding3 {
        val root = inflater.inflate(R.layout.two_text3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindTwoText(root)
    }

    /**
     * Inflates buttons and binds it with bindButtons, including its nested toolbar binding.
     */
    @JvmStatic
    fun inflateButtons(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ButtonsBinding {
        val root = inflater.inflate(R.layout.buttons, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindButtons(root)
    }

    /**
     * Inflates scroll_content2 and binds it with bindScrollContent.
     */
    @JvmStatic
    fun inflateScrollContent(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollContentBinding2 {
        val root = inflater.inflate(R.layout.scroll_content2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return bindScrollContent(root)
    }
}
