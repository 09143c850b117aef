package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.RelativeLayout
import com.garvario.mymobione.R
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBindingFactory3 {
    @JvmStatic
    fun bindFormLayout(view: View): FormBinding = FormBinding(view)

    @JvmStatic
    fun bindRecyclerLayout(view: View): ListBinding3 = ListBinding3(view)

    @JvmStatic
    fun inflateAttached(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding8 {
        val root = inflater.inflate(R.layout.guideline8, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindGuidelineView(root)
    }

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoadingBinding2 {
        val root = inflater.inflate(R.layout.loading2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindButtonView(root)
    }

    @JvmStatic
    fun inflateDialogItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): StatusCardBinding {
        val root = inflater.inflate(R.layout.status_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindSpaceView(root)
    }

    @JvmStatic
    fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearContainerBinding {
        val root = inflater.inflate(R.layout.linear_container, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindFirstView(root)
    }

    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerListBinding2 {
        val root = inflater.inflate(R.layout.shimmer_list2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindShimmerView(root)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollFrameBinding {
        val root = inflater.inflate(R.layout.scroll_frame, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders17.bindScrollView(root)
    }

    @JvmStatic
    fun bindMultiFrameLayout(view: View): ChannelPanelBinding = ChannelPanelBinding(
        view as RelativeLayout,
        view.findViewById<FrameLayout>(R.id.top_frame),
        view.findViewById<FrameLayout>(R.id.middle_frame),
        view.findViewById<FrameLayout>(R.id.bottom_frame),
        view.findViewById<LinearLayout>(R.id.first_row),
        view.findViewById<LinearLayout>(R.id.second_row),
        view.findViewById<StyledTextView>(R.id.first_item),
        view.findViewById<StyledTextView>(R.id.second_item),
        view.findViewById<StyledTextView>(R.id.third_item),
        view.findViewById<TextView>(R.id.value_text),
        view.findViewById<TextView>(R.id.label_text),
        view.findViewById<TextView>(R.id.hint_text),
    )
}
