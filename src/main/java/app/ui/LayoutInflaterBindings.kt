/*
 * Extension functions on LayoutInflater, each of which inflates one layout and returns its binding
 * holder. Each inflates with attachToRoot false, adds the root to the parent only when attach is
 * true, and then binds it. All but the text_pair3 case bind through a binder in another hub
 * object; that case builds its holder directly.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garvario.mymobione.R

// The inflaters ViewBindingFactory4 calls on its LayoutInflater: each inflates its layout and binds it with the
// hub function that binds that layout.

fun LayoutInflater.inflateImageBinding(parent: ViewGroup?, attach: Boolean): TextPairBinding3 {
    val root = this.inflate(R.layout.text_pair3, parent, false)
    // With attach true, parent must be non-null, or the !! throws before any binding is made.
    if (attach) {
        parent!!.addView(root)
    }
    // The layout's root must itself be a TextView. It is passed both as the text view and as the
    // root, so a different root type throws ClassCastException.
    return TextPairBinding3(root as TextView, root)
}

fun LayoutInflater.inflateThumbnailBinding(parent: ViewGroup?, attach: Boolean): TwoPanelBinding {
    val root = this.inflate(R.layout.two_panel, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory2.bindTwoLayouts(root)
}

fun LayoutInflater.inflateContainerBinding(parent: ViewGroup?, attach: Boolean): InfoRowBinding {
    val root = this.inflate(R.layout.info_row, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory2.bindFrameAndText(root)
}

fun LayoutInflater.inflateWideCardBinding(parent: ViewGroup?, attach: Boolean): TripleTextBinding2 {
    val root = this.inflate(R.layout.triple_text2, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return LayoutBinders10.bindThreeTextFrame(root)
}

fun LayoutInflater.inflateThumbDetailBinding(parent: ViewGroup?, attach: Boolean): ShimmerPlaceholderBinding {
    val root = this.inflate(R.layout.shimmer_placeholder, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory2.bindShimmerLayouts(root)
}

fun LayoutInflater.inflateMediaBinding(parent: ViewGroup?, attach: Boolean): DetailBinding10 {
    val root = this.inflate(R.layout.detail10, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory2.bindShimmerCards(root)
}
