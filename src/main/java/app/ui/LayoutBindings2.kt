/*
 * Builds typed view bindings for several Android layouts and handles a few dialog callbacks, with
 * most layout ids, view ids and decode keys computed by combining salt provider values with
 * integer constants through bitwise expressions. Each inflate helper that takes a parent inflates
 * without attaching, adds the root to that parent only when asked, and hands the root to a factory
 * that returns the binding. The child-lookup helpers find each view by id in a fixed order, cast
 * the root to its expected layout class and, at the first missing view, throw a
 * NullPointerException whose message is a decoded prefix followed by that id's resource name. The
 * decode routines share one scheme: a StringCursor walks the input, CipherOperation picks an
 * operation per character, the masked code is shifted by a value built from a key and the
 * position, and the unmasked codes become the result string. Loops of xor, and and left shift with
 * a carry stand in for ordinary integer addition throughout.
 */
package app.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.R

// Layout ids and message keys are derived at runtime from the salt providers.
object LayoutBindings2 {

    /**
     * Passes a null parent and attach = false to ViewHelper, so the binding it returns comes from
     * a root that no parent holds.
     */
    fun inflateDetached(inflater: LayoutInflater): DetachedViewBinding {
        return ViewHelper.inflateDetachedView(inflater, null, false)
    }

    /**
     * Inflates with attachToRoot = false even when attach is true, so a non-null group only
     * supplies layout params; the explicit addView below does the attaching. The layout id is
     * ResourceSalt.value() xored with a constant mask, so the layout loaded depends on that salt
     * value.
     */
    fun inflateChild(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ChildBinding {
        val view = inflater.inflate(
            ResourceSalt.value() xor ((0x307abd03 or 0x15136e5b) and (813350147.inv() or 353594971.inv())),
            group,
            false
        )
        if (attach) {
            // When attach is true the caller must pass a non-null group; a null group here throws
            // a NullPointerException from the !! operator after the view has been inflated.
            group!!.addView(view)
        }
        return BindingFactory.bindChild(view)
    }

    /**
     * Calls the function for its side effect only; whatever it returns is dropped.
     */
    fun invokeWith(function: (Any?) -> Any?, value: Any?) {
        function(value)
    }

    /**
     * The dialog's own click listener runs first with the clicked view, and the dialog is
     * dismissed only after it returns, so the listener still sees a showing dialog.
     */
    fun onDialogButtonClick(dialog: ConfirmDialog, view: View?) {
        dialog.clickListener.onClick(view)
        dialog.dismiss()
    }

    /**
     * Same shape as inflateDetached: a null parent and no attaching, with the binding type chosen
     * by ViewHelper.inflatePanel.
     */
    fun inflatePanel(inflater: LayoutInflater): DetachedPanelBinding {
        return ViewHelper.inflatePanel(inflater, null, false)
    }

    /**
     * A non-null view is simply wrapped; only a null view reaches the code below, which builds an
     * error message and throws, so this method never returns a binding for null input.
     */
    fun bindBareRoot(view: View?): ViewOnlyBinding {
        if (view != null) {
            return ViewOnlyBinding(view)
        }
        // The pattern (a or b) and (a.inv() or b.inv()) and the pattern (a.inv() and b) or
        // (b.inv() and a) are both a xor b, so base is IndexSalt xor ViewSalt xor a constant, and
        // stepKey is IndexSalt xor another constant.
        val viewKey = ViewSalt.value()
        val mix = (0x9426c6c or 0xca606e6) and (155348076.inv() or 212207334.inv())
        val mixB = (0x1697dc57 or 0x18fab477) and (379051095.inv() or 419083383.inv())
        val stepMix = (mixB or 0xf192cedb.toInt()) and (mixB.inv() or (-242037029).inv())
        // toShort().toInt() keeps only the low 16 bits and sign-extends them; for example 0x18000
        // becomes 0x8000 as a Short, which is -32768 as an Int.
        val base = (IndexSalt.value() xor ((mix.inv() and viewKey) or (viewKey.inv() and mix))).toShort().toInt()
        val indexKey = IndexSalt.value()
        val stepKey = ((stepMix.inv() and indexKey) or (indexKey.inv() and stepMix)).toShort().toInt()
        // The code array is sized to the input length and the cursor walks the same input, so
        // index never passes the array bounds as long as the cursor yields one char per step.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            // CipherOperation is chosen per character, so each position may be masked and unmasked
            // by a different operation.
            val op = CipherOperation.forIndex(ch)
            val masked = op.mask(ch)
            val step = index * stepKey
            // Removes (index * stepKey) xor base from the masked code before unmasking; the and/or
            // form on this line is that xor written out, so the offset changes with each position.
            codes[index] = op.unmask(masked - ((step or base) and (step.inv() or base.inv())))
            // Adds 1 to index without the + operator: each pass xors in the carry and moves the
            // shared bits left. Trace for index 3: 3 xor 1 = 2 with carry 2, then 2 xor 2 = 0 with
            // carry 4, then 0 xor 4 = 4 with carry 0, so index becomes 4.
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        // index equals the number of decoded chars here, so the string takes exactly the filled
        // part of codes.
        val message = String(codes, 0, index)
        throw NullPointerException(message)
    }

    /**
     * Same contract as bindBareRoot, but the message comes from NoticeCodec.decode with one Short
     * key equal to OffsetSalt xor LengthSalt xor a constant, truncated to 16 bits.
     */
    fun bindPlainRoot(view: View?): ViewOnlyBinding {
        if (view != null) {
            return ViewOnlyBinding(view)
        }
        val lengthKey = LengthSalt.value()
        val mix = (816542226.inv() and 0x7a324455) or (2050114645.inv() and 0x30ab7212)
        val combined = (lengthKey or mix) and (lengthKey.inv() or mix.inv())
        val offsetKey = OffsetSalt.value()
        val message = NoticeCodec.decode("", ((offsetKey or combined) and (offsetKey.inv() or combined.inv())).toShort())
        throw NullPointerException(message)
    }

    /**
     * Unlike inflateChild, this layout id is built from constants alone, so it does not depend on
     * any salt value; attaching and binding follow the same steps.
     */
    fun inflateNested(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): NestedBinding {
        val view = inflater.inflate(
            (38747332.inv() and 0x7d433d44) or (2101558596.inv() and 0x24f3cc4),
            group,
            false
        )
        if (attach) {
            group!!.addView(view)
        }
        return BindingFactory.bindNested(view)
    }

    fun onMultiLoginConfirm(dialog: MultiLoginDialog, view: View?) {
        // The CUBE_SSO entry starts a single sign-on request whose text is decoded with a key of
        // ResourceSalt xor CharSalt xor a constant; every other entry logs in with the text
        // currently typed into the bound message view.
        if (dialog.entry == MultiLoginEntry.CUBE_SSO) {
            val manager = LoginManager.getInstance()
            val key = CharSalt.value() xor (((-1855134820).inv() and 0x16ad1df8) or (380444152.inv() and 0x916ce39c.toInt()))
            val text = MessageCodec.decode("", (ResourceSalt.value() xor key).toShort())
            manager.startLogin(SsoLoginRequest(text))
        } else {
            val manager = LoginManager.getInstance()
            // binding must be set when a non-SSO entry is confirmed, otherwise the !! throws
            // before any logging or listener call happens.
            manager.loginWithAccount(dialog.binding!!.messageView.text.toString())
        }
        // Both branches fall through to here, so an event is logged for every confirmation,
        // whichever login path ran.
        val logger = EventLogger.getInstance()
        val tableKey = TableSalt.value()
        // keyA is TableSalt xor a constant and keyB is a pure constant; CharSalt.value() is read
        // twice, once for each of the two Short keys passed to EventCodec.decode.
        val mixA = ((-1232612466).inv() and 0x2d07dda9) or (755490217.inv() and 0xb687d38e.toInt())
        val keyA = (tableKey or mixA) and (tableKey.inv() or mixA.inv())
        val mixB = (1583835923.inv() and 0x13e3c086) or (333693062.inv() and 0x5e676b13)
        val keyB = (1300549483.inv() and mixB) or (mixB.inv() and 0x4d84cf6b)
        val charKeyA = CharSalt.value()
        val charKeyB = CharSalt.value()
        logger.log(
            EventCodec.decode(
                "",
                ((keyA.inv() and charKeyA) or (charKeyA.inv() and keyA)).toShort(),
                ((charKeyB or keyB) and (charKeyB.inv() or keyB.inv())).toShort()
            )
        )
        // The listener is optional; when it is set it gets the dialog's type after login has been
        // started.
        dialog.listener?.onLoginTypeSelected(dialog.type)
        // confirmed is set before dismiss(), so any code that dismiss() triggers and that reads
        // the flag already sees true.
        dialog.confirmed = true
        dialog.dismiss()
    }

    /**
     * findChildViewById searches the descendants of view for the id, which here is the xor of
     * three constants. A missing icon raises a NullPointerException whose text is a decoded prefix
     * with two Short keys from CharSalt and ViewSalt, followed by the resource name of the id.
     */
    fun bindIconRow(view: View): ImageBinding {
        val id = 0x2534469f xor 0x4c979e66 xor 0x16aadaad
        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (icon == null) {
            // Resources.getResourceName throws Resources.NotFoundException when the id has no
            // resource entry, so that exception can replace the NullPointerException below.
            val resourceName = view.resources.getResourceName(id)
            val mix = (0x5f179de3 or 0x1bc2392b) and (1595383267.inv() or 465713451.inv())
            val charKey = CharSalt.value()
            val keyA = ((-2017345556).inv() and charKey) or (charKey.inv() and 0x87c1bfec.toInt())
            val viewKey = ViewSalt.value()
            throw NullPointerException(
                ErrorCodec.decode(
                    "",
                    ((keyA.inv() and viewKey) or (viewKey.inv() and keyA)).toShort(),
                    (ViewSalt.value() xor (((-1154848677).inv() and mix) or (mix.inv() and 0xbb2a685b.toInt()))).toShort()
                ) + resourceName
            )
        }
        // The root must be a LinearLayout; any other root class throws a ClassCastException here
        // even though the icon was found.
        return ImageBinding(view as LinearLayout, icon)
    }

    /**
     * When the label exists the root is cast to FrameLayout and returned; everything after the if
     * statement only builds the failure message.
     */
    fun bindFrameTextView(view: View): FrameTextBinding3 {
        val id = ((0x6b826323 or 0x63675a7a) and (1803707171.inv() or 1667717754.inv())) xor 0x77ec3fd7
        val label = ViewBindings.findChildViewById<TextView>(view, id)
        if (label != null) {
            val layout = view as FrameLayout
            return FrameTextBinding3(layout, label)
        }
        val resourceName = view.resources.getResourceName(id)
        val mixA = (590951390.inv() and 0x233936d5) or (590952149.inv() and 0x233933de)
        val mixB = ((43059985.inv() and 0x6a0dbca8) or (1779285160.inv() and 0x2910b11)) xor 0x689cbac1
        val offsetKey = OffsetSalt.value()
        // base is OffsetSalt xor mixA and stepKey is OffsetSalt xor mixB, each cut to a
        // sign-extended 16-bit value.
        val base = ((mixA.inv() and offsetKey) or (offsetKey.inv() and mixA)).toShort().toInt()
        val offsetKeyB = OffsetSalt.value()
        val stepKey = ((offsetKeyB or mixB) and (offsetKeyB.inv() or mixB.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            var masked = op.mask(ch)
            val table = ShortLookup.values
            // The index wraps around the lookup table with %, so the table is reused cyclically
            // for longer input; a table with no entries would make % throw an ArithmeticException.
            val tableValue = table[index % table.size].toInt()
            // (x and x) + (x or x) is x + x, so acc starts at twice base; for base 5 it starts at
            // 10.
            var acc = (base and base) + (base or base)
            var addend = index * stepKey
            // Carry-loop addition of index * stepKey onto acc; with acc 10, index 2 and stepKey 3
            // the loop leaves acc at 16.
            while (addend != 0) {
                val sum = acc xor addend
                addend = (acc and addend) shl 1
                acc = sum
            }
            // Xors the position offset with the table entry, then the next loop adds the masked
            // character code on top before unmasking.
            var value = (acc.inv() and tableValue) or (tableValue.inv() and acc)
            while (masked != 0) {
                val sum = value xor masked
                masked = (value and masked) shl 1
                value = sum
            }
            codes[index] = op.unmask(value)
            // (i and 1) + (i or 1) is i + 1; for index 2 that is 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        val message = String(codes, 0, index) + resourceName
        throw NullPointerException(message)
    }

    /**
     * id is reassigned before the second lookup, so when the method fails the message names
     * whichever id was looked up last: the icon id if the icon is missing, otherwise the label id.
     */
    fun bindIconLabelRow(view: View): ImageTextBinding2 {
        var id = ResourceSalt.value() xor 0x256cd063
        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (icon != null) {
            id = 0x235836c1 xor 0x5c51303c
            val label = ViewBindings.findChildViewById<TextView>(view, id)
            if (label != null) {
                // Both views must exist and the root must be a LinearLayout to get a binding.
                return ImageTextBinding2(view as LinearLayout, icon, label)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val mix = (0xc5f9495 or 0x97dfecbd.toInt()) and (207590549.inv() or (-1746932547).inv())
        val tableKey = TableSalt.value()
        // The failure message goes through decodeMessage in this object with a key of TableSalt
        // xor StepSalt xor a constant, cut to a Short.
        val keyA = (mix.inv() and tableKey) or (tableKey.inv() and mix)
        val stepKey = StepSalt.value()
        throw NullPointerException(
            decodeMessage("", ((keyA.inv() and stepKey) or (stepKey.inv() and keyA)).toShort()) + resourceName
        )
    }

    /**
     * Three TextViews are looked up in order, and id always holds the id of the latest lookup, so
     * a failure reports the first one that is missing; the root must be a ConstraintLayout.
     */
    fun bindConstraintThreeText(view: View): SummaryBinding2 {
        val mix = (423031510.inv() and 0x7c91c7bc) or (2089928636.inv() and 0x1936f2d6)
        var id = (mix or 0x1aae326b) and (mix.inv() or 447623787.inv())
        val first = ViewBindings.findChildViewById<TextView>(view, id)
        if (first != null) {
            val mixB = (0x5f7993a0 or 0x77a49bb1) and (1601803168.inv() or 2007276465.inv())
            id = (1473515283.inv() and mixB) or (mixB.inv() and 0x57d40f13)
            val second = ViewBindings.findChildViewById<TextView>(view, id)
            if (second != null) {
                val offsetKey = OffsetSalt.value()
                val mixC = 0x338e10af xor 0x78a31277
                // The third id is OffsetSalt xor a constant, so unlike the first two it depends on
                // a runtime salt value.
                id = (offsetKey or mixC) and (offsetKey.inv() or mixC.inv())
                val third = ViewBindings.findChildViewById<TextView>(view, id)
                if (third != null) {
                    val layout = view as ConstraintLayout
                    return SummaryBinding2(layout, first, second, third)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val mixD = (0xd686b6 or 0x2981f5f1) and (14059190.inv() or 696382961.inv())
        val keyD = ((-693597148).inv() and mixD) or (mixD.inv() and 0xd6a88c24.toInt())
        val resourceKey = ResourceSalt.value()
        // base is ResourceSalt xor keyD cut to a sign-extended Short; each position then removes
        // base + index from the masked code.
        val base = ((resourceKey or keyD) and (resourceKey.inv() or keyD.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            val masked = op.mask(ch)
            var acc = base
            var addend = index
            // Carry-loop addition of index onto base; for base 7 and index 2 acc becomes 9.
            while (addend != 0) {
                val sum = acc xor addend
                addend = (acc and addend) shl 1
                acc = sum
            }
            codes[index] = op.unmask(masked - acc)
            index++
        }
        val message = String(codes, 0, index) + resourceName
        throw NullPointerException(message)
    }

    fun inflateEmbedded(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): EmbeddedBinding {
        // The layout id is OffsetSalt xor a constant; the attaching and factory binding steps
        // match the other inflate helpers.
        val view = inflater.inflate(OffsetSalt.value() xor 0x4b2804af, group, false)
        if (attach) {
            group!!.addView(view)
        }
        return BindingFactory.bindEmbedded(view)
    }

    /**
     * Only clears the dialog's isShown flag; the DialogInterface argument is not used.
     */
    fun onDialogDismiss(dialog: CouponSelectionDialog, dialogInterface: DialogInterface?) {
        dialog.isShown = false
    }

    fun onResultDialogDismiss(dialog: ResultDialog, dialogInterface: DialogInterface?) {
        // If no result was delivered before dismissal, the callback still runs with null, so a
        // caller waiting on a result is told that none came.
        if (!dialog.resultDelivered) {
            dialog.resultCallback.onResult(null)
        }
    }

    fun inflateAttached(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): AttachedBinding {
        // This layout id is built from constants alone; the rest follows inflateChild.
        val view = inflater.inflate(
            (2139259287.inv() and 0x8e81cf) or (9339343.inv() and 0x7f828197),
            group,
            false
        )
        if (attach) {
            group!!.addView(view)
        }
        return BindingFactory.bindAttached(view)
    }

    /**
     * Fifteen child views are looked up in a fixed nesting order, and id is reassigned before each
     * lookup, so the message after the nest names the first missing view. Ids mix constant-only
     * expressions with expressions xored with a salt value.
     */
    fun bindDetailLayout(view: View): RecyclerPanelBinding {
        var id = TableSalt.value() xor (0x6dd23354 xor 0x895b3de8.toInt())
        val header = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (header != null) {
            id = (0x503570d3 or 0x2f3c719d) and (1345679571.inv() or 792490397.inv())
            val divider = ViewBindings.findChildViewById<View>(view, id)
            if (divider != null) {
                id = TableSalt.value() xor ((0x70e520eb or 0x946c2cf9.toInt()) and (1894064363.inv() or (-1804849927).inv()))
                val icon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (icon != null) {
                    val mix = (98852871.inv() and 0x7103bdde) or (1896070622.inv() and 0x5e46007)
                    id = (mix or 0xbeedec4) and (mix.inv() or 200203972.inv())
                    val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (container != null) {
                        val lengthKey = LengthSalt.value()
                        id = (lengthKey or 0x35900d75) and (lengthKey.inv() or 898633077.inv())
                        val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (list != null) {
                            id = 0x3b8e500 xor 0x96dbddc xor 0x75dc5dd2
                            val status = ViewBindings.findChildViewById<StatusView>(view, id)
                            if (status != null) {
                                id = IndexSalt.value() xor ((0x9d7d3a4 or 0xbde23c7e.toInt()) and (165139364.inv() or (-1109246850).inv()))
                                val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                if (toolbarView != null) {
                                    // The toolbar is first found as a plain View and then passed
                                    // to ViewBinders6.bindRelative; the binding stores what that
                                    // call returns, not the raw view.
                                    val toolbar = ViewBinders6.bindRelative(toolbarView)
                                    id = ViewSalt.value() xor 0x8512f2a9.toInt()
                                    val textA = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textA != null) {
                                        val indexKey = IndexSalt.value()
                                        val mixB = (0x274fbcb8 or 0x937a53ca.toInt()) and (659537080.inv() or (-1820699702).inv())
                                        id = (mixB.inv() and indexKey) or (indexKey.inv() and mixB)
                                        val textB = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textB != null) {
                                            id = 0x570d78d3 xor 0x28047d33
                                            val textC = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textC != null) {
                                                id = (0x219935ac or 0x5e903387) and (563688876.inv() or 1586508679.inv())
                                                val textD = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (textD != null) {
                                                    val stepKey = StepSalt.value()
                                                    val mixC = (1738297527.inv() and 0x2f010f3f) or (788598591.inv() and 0x679c50b7)
                                                    id = (mixC.inv() and stepKey) or (stepKey.inv() and mixC)
                                                    val textE = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (textE != null) {
                                                        id = (756336249.inv() and 0x521dc012) or (1377681426.inv() and 0x2d14c679)
                                                        val textF = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (textF != null) {
                                                            val tableKey = TableSalt.value()
                                                            id = ((-460781433).inv() and tableKey) or (tableKey.inv() and 0xe4890887.toInt())
                                                            val textG = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (textG != null) {
                                                                // Reached only when all fifteen lookups succeeded;
                                                                // the root must then be a ConstraintLayout or the
                                                                // cast throws.
                                                                val root = view as ConstraintLayout
                                                                return RecyclerPanelBinding(
                                                                    root, header, divider, icon, container,
                                                                    list, status, toolbar, textA, textB, textC, textD,
                                                                    textE, textF, textG
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val resourceKey = ResourceSalt.value()
        val mix = (1516625265.inv() and resourceKey) or (resourceKey.inv() and 0x5a65dd71)
        val tableKey = TableSalt.value()
        // Key for BindingCodec is TableSalt xor ResourceSalt xor a constant, cut to a Short; the
        // resource name of the failed id is appended after the decoded text.
        val message = BindingCodec.decode(
            "",
            ((tableKey or mix) and (tableKey.inv() or mix.inv())).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    fun sizedOptions(size: Int): ImageRequestOptions {
        // Creates a new ImageRequestOptions on each call and returns the result of override(size)
        // on it.
        return ImageRequestOptions().override(size)
    }

    /**
     * Twenty views are checked in a fixed nesting order: a Guideline, an ImageView, several
     * LinearLayout rows, a ConstraintLayout section, a Space and ten TextViews. Because id is
     * reassigned before each lookup, the failure message names the first missing one.
     */
    fun bindGuidedForm(view: View): ProfileHeaderBinding {
        var id = (2065505068.inv() and 0x4141acd) or (68426445.inv() and 0x7b1d1b2c)
        val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (guideline != null) {
            val lengthKey = LengthSalt.value()
            val mixA = 0x5d2c2ae5 xor 0x68bc21ff
            id = (mixA.inv() and lengthKey) or (lengthKey.inv() and mixA)
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                val charKey = CharSalt.value()
                id = (charKey or 0x7377474) and (charKey.inv() or 121074804.inv())
                val rowA = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (rowA != null) {
                    id = (0x22e6c61 or 0x7d276f42) and (36596833.inv() or 2099736386.inv())
                    val rowB = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (rowB != null) {
                        id = (0x14e3c850 or 0x6beacb79) and (350472272.inv() or 1810549625.inv())
                        val rowC = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (rowC != null) {
                            id = (0x356fff6a or 0x4a66fc50) and (896532330.inv() or 1248263248.inv())
                            val rowD = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (rowD != null) {
                                val stepKey = StepSalt.value()
                                id = (stepKey or 0x489d5a98) and (stepKey.inv() or 1218271896.inv())
                                val section = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                if (section != null) {
                                    val tableKey = TableSalt.value()
                                    id = (tableKey or 0xe4890d3c.toInt()) and (tableKey.inv() or (-460780228).inv())
                                    val rowE = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (rowE != null) {
                                        // The Space id is OffsetSalt xor a constant, like the
                                        // layout id in inflateEmbedded; other ids here use
                                        // StepSalt, TableSalt, ResourceSalt, ViewSalt, CharSalt or
                                        // constants alone.
                                        id = OffsetSalt.value() xor 0x4b2d0135
                                        val space = ViewBindings.findChildViewById<Space>(view, id)
                                        if (space != null) {
                                            val mixB = (0x18d440a6 or 0x1d57b111) and (416563366.inv() or 492286225.inv())
                                            id = (mixB or 0x7a8af476) and (mixB.inv() or 2055926902.inv())
                                            val textA = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textA != null) {
                                                val resourceKey = ResourceSalt.value()
                                                val mixC = (0x5dec09 or 0x25313810) and (6155273.inv() or 623982608.inv())
                                                id = (mixC.inv() and resourceKey) or (resourceKey.inv() and mixC)
                                                val textB = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (textB != null) {
                                                    val viewKey = ViewSalt.value()
                                                    val mixD = 0x790409cb xor 0xfc16f85c.toInt()
                                                    id = (mixD.inv() and viewKey) or (viewKey.inv() and mixD)
                                                    val textC = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (textC != null) {
                                                        id = 0x268aa4bf xor 0x5983a27f
                                                        val textD = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (textD != null) {
                                                            id = StepSalt.value() xor 0x489d5f0b
                                                            val textE = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (textE != null) {
                                                                val resourceKeyB = ResourceSalt.value()
                                                                id = (resourceKeyB or 0x256cd4ff) and (resourceKeyB.inv() or 627889407.inv())
                                                                val textF = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (textF != null) {
                                                                    val mixE = 0x4b6d3ab8 xor 0x769e9afc
                                                                    id = (mixE or 0x42faa6a9) and (mixE.inv() or 1123722921.inv())
                                                                    val textG = ViewBindings.findChildViewById<TextView>(view, id)
                                                                    if (textG != null) {
                                                                        val tableKeyB = TableSalt.value()
                                                                        id = (tableKeyB or 0xe48908ae.toInt()) and (tableKeyB.inv() or (-460781394).inv())
                                                                        val textH = ViewBindings.findChildViewById<TextView>(view, id)
                                                                        if (textH != null) {
                                                                            id = ((73810817.inv() and 0xc467ece)
                                                                                    or (205946574.inv() and 0x4664381)) xor 0x77293a45
                                                                            val textI = ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (textI != null) {
                                                                                val charKeyB = CharSalt.value()
                                                                                val mixF = (0x4bf2bb9b or 0x4cc5cbfe) and
                                                                                        (1274198939.inv() or 1288031230.inv())
                                                                                id = (charKeyB or mixF) and (charKeyB.inv() or mixF.inv())
                                                                                val textJ = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (textJ != null) {
                                                                                    // The root must be a ConstraintLayout; any other
                                                                                    // root class throws ClassCastException after all
                                                                                    // child lookups passed.
                                                                                    val root = view as ConstraintLayout
                                                                                    return ProfileHeaderBinding(
                                                                                        root, guideline, icon, rowA,
                                                                                        rowB, rowC, rowD, section,
                                                                                        rowE, space, textA, textB, textC,
                                                                                        textD, textE, textF, textG, textH,
                                                                                        textI, textJ
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The FormCodec key is TableSalt xor IndexSalt xor a constant, cut to a Short.
        val mix = IndexSalt.value() xor 0xcb3cb82a.toInt()
        val tableKey = TableSalt.value()
        val message = FormCodec.decode("", ((tableKey or mix) and (tableKey.inv() or mix.inv())).toShort()) +
                resourceName
        throw NullPointerException(message)
    }

    /**
     * The array length is TableSalt xor a constant, so it depends on the salt; since the code
     * writes indices 0 to 177, the length must be at least 178, and any entries past that stay 0.
     */
    fun byteTable(): ByteArray {
        val table = ByteArray(TableSalt.value() xor 0x9b800eed.toInt())
        val last = table[177]
        table[0] = 116
        table[1] = 14
        table[2] = -69
        table[3] = -90
        table[4] = 76
        table[5] = 117
        table[6] = 16
        table[7] = 60
        table[8] = -119
        table[9] = 122
        table[10] = 126
        table[11] = -127
        table[12] = 117
        table[13] = -118
        table[14] = -111
        table[15] = 110
        table[16] = -74
        table[17] = 73
        table[18] = 109
        table[19] = -110
        table[20] = 92
        table[21] = -93
        table[22] = -98
        table[23] = 97
        table[24] = 91
        table[25] = -92
        table[26] = -41
        table[27] = 40
        table[28] = 33
        table[29] = -34
        table[30] = -38
        table[31] = 37
        table[32] = -41
        table[33] = 40
        table[34] = 45
        table[35] = -46
        table[36] = 53
        table[37] = -54
        table[38] = 62
        table[39] = -63
        table[40] = -32
        table[41] = 31
        table[42] = -106
        table[43] = 105
        table[44] = 91
        table[45] = -92
        table[46] = 85
        table[47] = -86
        table[48] = 121
        table[49] = -122
        table[50] = 11
        table[51] = -12
        table[52] = 16
        table[53] = -17
        table[54] = -106
        table[55] = 105
        table[56] = -14
        table[57] = 13
        table[58] = -127
        table[59] = 126
        table[60] = -118
        table[61] = 117
        table[62] = 110
        table[63] = -111
        table[64] = 73
        table[65] = -74
        table[66] = -110
        table[67] = 109
        table[68] = -93
        table[69] = 92
        table[70] = 97
        table[71] = -98
        table[72] = -92
        table[73] = 91
        table[74] = 40
        table[75] = -41
        table[76] = -34
        table[77] = 33
        table[78] = 37
        table[79] = -38
        table[80] = 40
        table[81] = -41
        table[82] = -46
        table[83] = 45
        table[84] = -54
        table[85] = 53
        table[86] = -63
        table[87] = 62
        table[88] = 31
        table[89] = -32
        table[90] = 105
        table[91] = -106
        table[92] = -92
        table[93] = 91
        table[94] = -86
        table[95] = 85
        table[96] = -122
        table[97] = 121
        table[98] = -12
        table[99] = 11
        table[100] = -17
        table[101] = 16
        table[102] = 105
        table[103] = -106
        table[104] = 13
        table[105] = -14
        table[106] = 0
        table[107] = -1
        table[108] = 4
        table[109] = -5
        table[110] = -1
        table[111] = 0
        table[112] = -5
        table[113] = 4
        table[114] = 0
        table[115] = -1
        table[116] = 0
        table[117] = -1
        table[118] = 0
        table[119] = -1
        table[120] = 0
        table[121] = -1
        table[122] = 0
        table[123] = -1
        table[124] = 44
        table[125] = -45
        table[126] = 41
        table[127] = -42
        table[128] = -80
        table[129] = 79
        table[130] = -1
        table[131] = 0
        table[132] = -1
        table[133] = 0
        table[134] = -1
        table[135] = 0
        table[136] = -1
        table[137] = 0
        table[138] = -1
        table[139] = 0
        table[140] = -45
        table[141] = 44
        table[142] = -42
        table[143] = 41
        table[144] = 79
        table[145] = -80
        table[146] = 0
        table[147] = -1
        table[148] = 4
        table[149] = -5
        table[150] = -1
        table[151] = 0
        table[152] = -5
        table[153] = 4
        table[154] = 4
        table[155] = -5
        table[156] = -5
        table[157] = 4
        table[158] = 64
        table[159] = -65
        table[160] = -65
        table[161] = 64
        table[162] = 32
        table[163] = -33
        table[164] = -33
        table[165] = 32
        table[166] = 2
        table[167] = -3
        table[168] = -3
        table[169] = 2
        table[170] = -104
        table[171] = 103
        table[172] = 80
        table[173] = -81
        table[174] = 103
        table[175] = -104
        table[176] = -81
        table[177] = 80
        // A new array is built on every call, so callers may change the returned bytes without
        // affecting later calls.
        return table
    }

    /**
     * Decodes text with one Short key: for each character the offset is three times the key plus
     * the position, added to the masked code before the chosen operation unmasks it. Example: key
     * 4 at index 2 gives 8 + 4 + 2 = 14.
     */
    fun decodeMessage(text: String, key: Short): String {
        val codes = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            var masked = op.mask(ch)
            // Short + Short yields an Int in Kotlin, so key + key cannot wrap at 16 bits; a
            // negative key stays negative through the sums.
            var acc = key + key
            var addend = key.toInt()
            // Carry-loop addition that adds the key once more, so acc ends as 3 * key.
            while (addend != 0) {
                val sum = acc xor addend
                addend = (acc and addend) shl 1
                acc = sum
            }
            var value = acc + index
            // Adds the masked code onto value with the same carry loop; this differs from
            // bindConstraintThreeText, which subtracts its offset instead.
            while (masked != 0) {
                val sum = value xor masked
                masked = (value and masked) shl 1
                value = sum
            }
            codes[index] = op.unmask(value)
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        return String(codes, 0, index)
    }

    /**
     * Decodes two strings with two different keys and passes them, message first and tag second,
     * to LogUtils3.invokeReflective. firstKey is IndexSalt xor CharSalt xor a constant and
     * secondKey is OffsetSalt xor a constant, each cut to 16 bits.
     */
    @JvmStatic
    fun sendDecodedPair() {
        val indexKey = IndexSalt.value()
        val mixA = (0x4e5d5015 or 0x8561c0d2.toInt()) and (1314738197.inv() or (-2057191214).inv())
        val keyA = (indexKey or mixA) and (indexKey.inv() or mixA.inv())
        val charKey = CharSalt.value()
        val firstKey = ((keyA.inv() and charKey) or (charKey.inv() and keyA)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            val masked = op.mask(ch)
            // doubled is 2 * firstKey, and the next line adds firstKey and index to it, so the
            // amount removed is 3 * firstKey + index; for firstKey 2 at index 1 that is 7.
            val doubled = (firstKey and firstKey) + (firstKey or firstKey)
            codes[index] = op.unmask(masked - ((doubled and firstKey) + (doubled or firstKey) + index))
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        val message = String(codes, 0, index)
        val mixB = (0x2c9d66b2 or 0x4d0c7366) and (748512946.inv() or 1292661606.inv())
        val keyB = (1636894779.inv() and mixB) or (mixB.inv() and 0x6191083b)
        val offsetKey = OffsetSalt.value()
        val secondKey = ((keyB.inv() and offsetKey) or (offsetKey.inv() and keyB)).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            val masked = op.mask(ch)
            // acc starts at 2 * secondKey and gains tagIndex; unlike the first loop, this offset
            // is added to the masked code, because (a and b) + (a or b) equals a + b.
            var acc = (secondKey and secondKey) + (secondKey or secondKey)
            var addend = tagIndex
            while (addend != 0) {
                val sum = acc xor addend
                addend = (acc and addend) shl 1
                acc = sum
            }
            tagCodes[tagIndex] = op.unmask((acc and masked) + (acc or masked))
            tagIndex++
        }
        LogUtils3.invokeReflective(message, String(tagCodes, 0, tagIndex))
    }

    /**
     * The array length comes from LengthSalt xor a constant. The two highest bytes of value go to
     * indices 0 and 1, while the positions of the two lower bytes come from further xor
     * expressions, so the array must be long enough for every index written.
     */
    fun intToBytes(value: Int): ByteArray {
        val lengthKey = LengthSalt.value()
        val bytes = ByteArray((lengthKey or 0x4a99093d) and (lengthKey.inv() or 1251543357.inv()))
        // toByte keeps the low 8 bits of each shifted value; for 0x12345678, shr 24 gives 0x12 and
        // shr 16 gives 0x1234, which stores as 0x34.
        bytes[0] = (value shr 24).toByte()
        bytes[1] = (value shr 16).toByte()
        val offsetKey = OffsetSalt.value()
        bytes[(offsetKey or 0x342405d9) and (offsetKey.inv() or 874776025.inv())] = (value shr 8).toByte()
        val mix = 0x717d3439 xor 0xa69dc9c
        bytes[(2064967846.inv() and mix) or (mix.inv() and 0x7b14e8a6)] = value.toByte()
        return bytes
    }

    /**
     * Delegates straight to decodeMessage; it and getString below return the same result for the
     * same arguments.
     */
    @JvmStatic
    fun decodeText(text: String, key1: Short): String = LayoutBindings2.decodeMessage(text, key1)

    @JvmStatic
    fun getString(text: String, key1: Short): String = LayoutBindings2.decodeMessage(text, key1)

    /**
     * Uses a layout id from R directly rather than a computed one, and otherwise follows the same
     * steps as the other inflate helpers: inflate unattached, add to parent when asked (parent
     * must then be non-null), then bind through BindingFactory8.
     */
    @JvmStatic
    fun inflateAttachedBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding2 {
        val root = inflater.inflate(R.layout.card_item2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindCardItemBinding2(root)
    }

    @JvmStatic
    fun inflateDialogContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintCardBinding {
        // Same steps as inflateAttachedBinding, for the constraint_card layout.
        val root = inflater.inflate(R.layout.constraint_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindConstraintCardBinding(root)
    }

    @JvmStatic
    fun inflateLayoutBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WrapperBinding2 {
        // Same steps as inflateAttachedBinding, for the wrapper2 layout.
        val root = inflater.inflate(R.layout.wrapper2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindWrapperBinding2(root)
    }

    @JvmStatic
    fun inflateParentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding {
        // Same steps as inflateAttachedBinding, for the header layout; a true attach with a null
        // parent throws from the !! after inflation.
        val root = inflater.inflate(R.layout.header, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory8.bindHeaderBinding(root)
    }
}
