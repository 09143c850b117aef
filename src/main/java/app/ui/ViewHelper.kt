/*
 * Gathers small view tasks for screens: regex checks of typed codes, phone masking, dp-to-pixel
 * conversion, colour lookup and formatting, bordered field backgrounds, blocking text selection,
 * and link and store handling. The object keeps no state beyond constant colours and compiled
 * patterns, so any member can be called at any time. Each background getter builds a new drawable.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvario.mymobione.R

/**
 * View utilities that screens of every part call: sizes, colours, input-field backgrounds (normal,
 * focused, error), visibility, masking and the checks of typed ids; written from its callers.
 */
object ViewHelper {
    /**
     * These hex literals exceed Int's range, so Kotlin reads them as Long; toInt keeps the low 32
     * bits as the ARGB int that setStroke takes.
     */
    private const val BORDER_NORMAL = 0xFFBDBDBD.toInt()
    private const val BORDER_FOCUSED = 0xFF1E88E5.toInt()
    private const val BORDER_ERROR = 0xFFE53935.toInt()
    /**
     * Regex.matches needs the whole text to match, and + needs at least one character, so an empty
     * string fails. "AB12" passes; "AB-12" does not.
     */
    private val CODE_PATTERN = Regex("[A-Za-z0-9]+")
    /**
     * The first character must be an uppercase letter, then only uppercase letters or digits
     * follow. "A1B" passes; "1AB" and "Ab" fail.
     */
    private val UPPER_CASE_PATTERN = Regex("[A-Z][A-Z0-9]*")

    @JvmStatic
    fun isTestMode(): Boolean = BuildTypeUtils.isDebug()

    @JvmStatic
    fun matchesCodePattern(text: String): Boolean = CODE_PATTERN.matches(text)

    @JvmStatic
    fun matchesUpperCase(text: String): Boolean = UPPER_CASE_PATTERN.matches(text)

    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

    /** Every character of a password field is masked. */
    @JvmStatic
    fun isValueInRange(index: Int): Boolean = index >= 0

    /**
     * Only the sign is checked: 0 gives true and -1 false, with no upper bound.
     */
    @JvmStatic
    fun isWithinBounds(index: Int): Boolean = index >= 0

    /** The middle of a phone number hidden: first four and last three digits shown. */
    @JvmStatic
    fun maskMiddle(text: String?): String {
        val value = text ?: return ""
        // Texts of seven or fewer characters come back unmasked. "1234567890" gives "1234", three
        // stars, then "890".
        if (value.length <= 7) return value
        return value.substring(0, 4) + "*".repeat(value.length - 7) + value.substring(value.length - 3)
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10dp
     * at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    fun dipToPixels(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dipToPx(context: Context, dp: Int): Int = dipToPixels(context, dp.toFloat())

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getColorCompat(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)

    /** A colour as the #RRGGBB text that HTML font tags take. */
    @JvmStatic
    fun formatNumber(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /**
     * A new drawable on each call keeps views from sharing one mutable instance. The radius and
     * the stroke width of 2 are in pixels, not dp, so they look smaller on denser screens.
     */
    private fun fieldBackground(borderColor: Int): Drawable = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = 8f
        setStroke(2, borderColor)
    }

    @JvmStatic
    fun getPlaceholderDrawable(): Drawable = fieldBackground(BORDER_NORMAL)

    /**
     * Gives the same border as getFocusedDrawable, just as warningBackground matches
     * getThemeDrawable; each call still returns a separate object.
     */
    @JvmStatic
    fun getFallbackDrawable(): Drawable = fieldBackground(BORDER_FOCUSED)

    @JvmStatic
    fun getFocusedDrawable(): Drawable = fieldBackground(BORDER_FOCUSED)

    @JvmStatic
    fun getThemeDrawable(): Drawable = fieldBackground(BORDER_ERROR)

    @JvmStatic
    fun warningBackground(): Drawable? = fieldBackground(BORDER_ERROR)

    @JvmStatic
    fun setViewBackground(view: View?, drawable: Drawable?) {
        // A null view is skipped; a null drawable removes the current background.
        view?.background = drawable
    }

    @JvmStatic
    fun applyBackground(view: View?, drawable: Drawable?) = setViewBackground(view, drawable)

    /** No copy/paste menu on the field. */
    @JvmStatic
    fun disableSelectionMenu(view: TextView?) {
        view ?: return
        view.isLongClickable = false
        view.setTextIsSelectable(false)
        // Returning false from onCreateActionMode cancels the mode before its menu appears. This
        // also covers selection started by other means than a long press.
        view.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /** Whether the text is a link that can be opened (it has a scheme). */
    @JvmStatic
    fun openUri(context: Context, uri: String?): Boolean =
        !uri.isNullOrBlank() && Uri.parse(uri).scheme != null

    /** Opens the app's own page in the store. */
    @JvmStatic
    fun openExternalLink(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no installed app handles the market scheme, resolveActivity gives null and nothing
        // is started.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    @JvmStatic
    fun inflateDetachedView(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetachedViewBinding {
        val root = inflater.inflate(R.layout.detached_view, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return DetachedViewBinding(root)
    }

    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetachedPanelBinding {
        val root = inflater.inflate(R.layout.detached_panel, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return DetachedPanelBinding(root)
    }
}
