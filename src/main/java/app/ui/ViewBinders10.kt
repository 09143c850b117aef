package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders10 {
    @JvmStatic
    fun inflateBanner(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding3 {
        val root = inflater.inflate(R.layout.recycler3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindRecyclerLayout(root)
    }

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTextsBinding =
        LayoutBinders2.inflateImageLabelBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateContent(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentBinding =
        LayoutBindings.inflateContent(inflater, parent, attach)

    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageDetailBinding {
        val root = inflater.inflate(R.layout.image_detail, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindFourTextLayout(root)
    }

    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding {
        val root = inflater.inflate(R.layout.header, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindHeaderBinding(root)
    }

    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding4 {
        val root = inflater.inflate(R.layout.frame4, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindFrameLayout(root)
    }

    @JvmStatic
    fun inflateList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding =
        LayoutBinders8.inflateListInto(inflater, parent, attach)

    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintDetailBinding {
        val root = inflater.inflate(R.layout.constraint_detail, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindNineTextLayout(root)
    }

    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FormBinding2 {
        val root = inflater.inflate(R.layout.form2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindButtonEditLayout(root)
    }

    @JvmStatic
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LottieBinding {
        val root = inflater.inflate(R.layout.lottie, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return Cleanup.bindGuidelineLayout(root)
    }

    @JvmStatic
    fun bindGuidelineLayout(view: View): GuidelineBinding = ViewBindingInflaters.bindGuideline(view)
}
