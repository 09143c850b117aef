package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object IncludeBinders {
    @JvmStatic
    fun bindActionButton(view: View): ImageTextBinding6 = LayoutBinders.bindImageText(view)

    @JvmStatic
    fun decode(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    /** SHA-256's compression function Σ0, used by [ViewBinders5.sha256Digest]. */
    @JvmStatic
    fun bigSigma0(x: Int): Int = Integer.rotateRight(x, 2) xor Integer.rotateRight(x, 13) xor Integer.rotateRight(x, 22)

    @JvmStatic
    fun bindBottomBar(view: View): SingleLinearBinding = ViewBindingHelper.bindLinearLayout(view)

    @JvmStatic
    fun bindIncludedContent(view: View): ProfileBinding5 = ProfileBinding5(
        view as ConstraintLayout,
        ViewCompat.requireViewById<ImageView>(view, R.id.avatar_view),
        ViewCompat.requireViewById<TextView>(view, R.id.name_view),
        ViewCompat.requireViewById<TextView>(view, R.id.time_view),
        ViewCompat.requireViewById<TextView>(view, R.id.count_view),
    )
}
