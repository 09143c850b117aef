/*
 * Inflates and binds the layouts of several screens and dialogs, and reads the signing
 * certificates of an archive path. Inflate methods inflate the layout without attaching it and add
 * it to the parent only when attach is true. They then pass the root to a LayoutBinders6 binder,
 * wrap it directly, or hand the whole call to ViewBindingFactories2. Bind methods cast the root
 * and collect its children by id, nesting sub-bindings from other hubs. The certificate reader
 * keeps only the X509Certificate entries of what ApkCertificates.read returns, so its list can be
 * empty. Nothing is cached between calls.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.garvario.mymobione.R
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import android.webkit.WebView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBindingFactories {
    /** The trip page for members without a card (CouponItemBinder's). */
    fun inflateConfirmBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConfirmBinding {
        // Without @JvmStatic, Java callers reach this method through
        // ViewBindingFactories.INSTANCE; the ConfirmBinding simply wraps the root.
        val root = inflater.inflate(R.layout.fragment_card_apply, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ConfirmBinding(root)
    }

    @JvmStatic
    fun bindBanner(view: View): BannerBinding2 = app.ui.bindFrameLayoutWithRelative(view)

    @JvmStatic
    fun bindFrame(view: View): FrameBinding = LayoutBindings5.bindFrame(view)

    @JvmStatic
    fun bindIconTitle(view: View): IconTitleBinding = ViewBindingInflaters.bindRowAreaButton(view)

    @JvmStatic
    fun inflateDetail(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailBinding2 {
        // Passing the parent while not attaching keeps the XML layout parameters and still returns
        // detail2's root for the binder. A null parent with attach true fails at the !!.
        val root = inflater.inflate(R.layout.detail2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindDetailLayout(root)
    }

    @JvmStatic
    fun inflateDialogAction(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogActionBinding {
        val root = inflater.inflate(R.layout.dialog_action, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindButtonLayout(root)
    }

    @JvmStatic
    fun inflateGuideline(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding2 {
        val root = inflater.inflate(R.layout.guideline2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindGuidelines(root)
    }

    @JvmStatic
    fun inflateShimmer(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerBinding2 {
        val root = inflater.inflate(R.layout.shimmer2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindShimmerLayout(root)
    }

    @JvmStatic
    fun inflateSimpleList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SimpleListBinding {
        val root = inflater.inflate(R.layout.simple_list, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindTextLayout(root)
    }

    /**
     * Hands all three arguments on, so the attach and null-parent rules are those of
     * ViewBindingFactories2.inflateItemBinding.
     */
    @JvmStatic
    fun inflateToolbarFrame(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarFrameBinding2 =
        ViewBindingFactories2.inflateItemBinding(inflater, parent, attach)

    /**
     * Builds exactly what inflateDialogAction builds. Each call inflates a separate dialog_action
     * tree, so two bindings never share views.
     */
    @JvmStatic
    fun inflateZag(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogActionBinding {
        val root = inflater.inflate(R.layout.dialog_action, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders6.bindButtonLayout(root)
    }

    /**
     * image_container is the root of an included layout. ToolbarBinders.bindToolbarLayout binds it
     * as a whole before caption_text is looked up.
     */
    @JvmStatic
    fun bindThreeItem(view: View): ThreeItemBinding = ThreeItemBinding(
        view as ConstraintLayout,
        ToolbarBinders.bindToolbarLayout(ViewCompat.requireViewById<View>(view, R.id.image_container)),
        ViewCompat.requireViewById<TextView>(view, R.id.caption_text),
    )

    /**
     * PointInfoView and StatusView are fetched like plain views. If an id holds a view of another
     * class, the cast Kotlin inserts on the generic result throws ClassCastException.
     */
    @JvmStatic
    fun bindToolbarList(view: View): ToolbarListBinding = ToolbarListBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<View>(view, R.id.divider_view),
        ViewCompat.requireViewById<PointInfoView>(view, R.id.search_binding),
        ViewCompat.requireViewById<ImageView>(view, R.id.avatar_image),
        ViewCompat.requireViewById<RecyclerView>(view, R.id.item_list),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<StatusView>(view, R.id.status_binding),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
    )

    /**
     * The root must be a ConstraintLayout and all four ids must exist under it, or the cast or
     * requireViewById throws.
     */
    @JvmStatic
    fun bindWebPage(view: View): WebPageBinding2 = WebPageBinding2(
        view as ConstraintLayout,
        ViewCompat.requireViewById<Button>(view, R.id.button),
        ViewCompat.requireViewById<StatusView>(view, R.id.panel),
        ViewCompat.requireViewById<TextView>(view, R.id.title_view),
        ViewCompat.requireViewById<WebView>(view, R.id.web_view),
    )

    /** The certificates that the archive at [path]'s entries are signed with (its JAR signature). */
    @JvmStatic
    fun loadCertificates(path: String): List<java.security.cert.X509Certificate> =
        ApkCertificates.read(path).filterIsInstance<java.security.cert.X509Certificate>()
}
