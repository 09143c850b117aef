/*
 * Groups view-binding helpers and dialog click handlers in one stateless object. Inflate helpers
 * always inflate with attachment off, add the root to the parent themselves when asked, and pass
 * the root to a binder. Bind helpers look up child views by id one after another and stop at the
 * first miss; they then build a message code point by code point, keyed by values from static
 * sources, and throw NullPointerException with the missing resource name appended.
 * resolveAppDirectory picks one of three branches by SDK level, gets a Context from a reflectively
 * invoked static method, and builds a File from an ApplicationInfo field or the package name.
 */
package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.ui.RandomSource as KeySource
import app.ui.MersenneTwister as MaskProvider
import app.ui.SplitMixRandom as SaltSource
import app.ui.SeedGenerator as SeedProvider
import app.ui.NativeSeedHolder as ShiftSource

object LayoutBinders2 {
    /**
     * The listener is notified before dismiss(), so its onCancel runs while the dialog is still
     * showing.
     */
    fun cancelDialog(g: CouponDialog2, view: View) {
        g.listener.onCancel()
        g.dismiss()
    }
    /**
     * Delegates with a null parent and attachment off, so the returned binding's root has no
     * parent and no parent-derived layout params.
     */
    fun inflateLabelBinding(inflater: LayoutInflater): LabelBinding2 {
        return LayoutBindings6.inflateBinding7(inflater, null, false)
    }
    fun inflateListBinding(inflater: LayoutInflater): ListBinding3 {
        return LayoutBindings6.inflateBinding(inflater, null, false)
    }
    /**
     * A non-null view must be a ConstraintLayout, or the cast throws ClassCastException. A null
     * view goes to the else branch, which always ends in a NullPointerException.
     */
    fun bindConstraintLayout(view: View?): ConstraintRootBinding4 {
        return if (view != null) {
            val root = view as ConstraintLayout
            ConstraintRootBinding4(root)
        } else {
            // Both shorts come from these xor results after truncation to 16 bits; base uses a
            // fixed constant, offset uses maskKey.
            val maskKey = MaskProvider.mask() xor 0x783e3d0c
            val base = (SeedProvider.seed() xor 0x1d52).toShort()
            val offset = (SeedProvider.seed() xor maskKey).toShort()
            // decodes the error message
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each output code is the input value plus base plus its position, minus offset;
                // with base 10, offset 3, index 2 and value 100 the result is 109.
                codes[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset)
                index++
            }
            // Unlike the other bind helpers, no resource name is appended, because there is no
            // view to look one up from.
            throw NullPointerException(String(codes, 0, index))
        }
    }
    fun inflateTitleMessageBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleMessageBinding {
        // The layout id is computed at run time as an xor. Attachment stays off so the parent's
        // layout params apply without adding the view yet.
        val root = inflater.inflate(RandomSource3.nextInt3() xor 0x48985926, parent, false)
        // With attachToParent true and a null parent, the !! throws NullPointerException before
        // any binding is made.
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindTextViews(root)
    }
    fun inflateItemBinding(inflater: LayoutInflater): ItemBinding3 {
        return LayoutBindings6.inflateBinding2(inflater, null, false)
    }
    fun inflateButtonTextBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonTextBinding {
        // This variant uses a fixed layout id; apart from that it follows the same
        // inflate-then-attach order as the other inflate helpers.
        val root = inflater.inflate(0x7f0c00d9, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindButtonViews(root)
    }
    fun inflateScrollViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScrollViewBinding2 {
        val root = inflater.inflate(NumberSource.nextInt2() xor 0x4b28051e, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindGuidelineViews(root)
    }
    fun inflateImageLabelBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextsBinding {
        val root = inflater.inflate(0x7f0c022d, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindImageViews(root)
    }
    /**
     * id always holds the id that was last looked up, so the error names the view that missed. If
     * the first lookup fails, the second is not tried.
     */
    fun bindTwoTextViews(rootView: View): TwoTextBinding2 {
        var id = 0x7f090577
        val firstView = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (firstView != null) {
            id = 0x7f0906fd
            val secondView = ViewBindings.findChildViewById<TextView>(rootView, id)
            // The root is cast to LinearLayout only after both lookups succeed.
            if (secondView != null) { return TwoTextBinding2(rootView as LinearLayout, firstView, secondView) }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry, and
        // that would replace the NullPointerException below.
        val missingId = rootView.resources.getResourceName(id)
        // The message is the decoded prefix with the missing resource name appended.
        throw NullPointerException(TextDecoder.decode("",
                (NumberSource.nextInt2() xor 0x3a0c).toShort(),
                (NumberSource.nextInt2() xor 0x3adb).toShort()).plus(missingId))
    }
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChannelPanelBinding {
        val root = inflater.inflate(0x7f0c023b, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        // The root goes to a different binder object than the other inflate helpers, which use
        // ViewBinders14.
        return ViewBindingFactory3.bindMultiFrameLayout(root)
    }
    fun confirmNegativeDialog(g: CouponDialog2, view: View) {
        // clickedButton is set before the listener runs, so the listener and any dismiss handling
        // can read which button was pressed.
        g.clickedButton = CouponDialog2.ClickedButton.NEGATIVE
        g.negativeListener.onClick(view)
        g.dismiss()
    }
    /**
     * Checks three children in order: image, a plain View, then a label. The root is cast to
     * ConstraintLayout only when all three are found.
     */
    fun bindImageFilterView(rootView: View): ImageFilterItemBinding {
        var id = 0x7f090238
        val image = ViewBindings.findChildViewById<ImageFilterView>(rootView, id)
        if (image != null) {
            id = 0x7f0904b0
            val barrier = ViewBindings.findChildViewById<View>(rootView, id)
            if (barrier != null) {
                id = 0x7f090597
                val label = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (label != null) {
                    val root = rootView as ConstraintLayout
                    return ImageFilterItemBinding(root, image, barrier, label)
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        // Three keys are read in this order. The first short is secondKey xor mixedKey, and the
        // second is thirdKey xor a constant, each truncated to 16 bits.
        val mixedKey = KeySource.key() xor 0x05e462f1
        val secondKey = KeySource.key()
        val thirdKey = KeySource.key()
        val message = MessageDecoder.decode("",
                (secondKey xor mixedKey).toShort(),
                (thirdKey xor 0xffffcf83.toInt()).toShort()).plus(missingId)
        throw NullPointerException(message)
    }
    fun inflateProfileCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileCardBinding2 {
        val root = inflater.inflate(SaltSource.salt() xor 0x35950849, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindShapeableViews(root)
    }
    /**
     * Checks four children in order, and the root must be a FrameLayout. The last three ids are
     * computed at run time from salt and shift values.
     */
    fun bindNestedScrollView(rootView: View): ThreeLabelBinding {
        var id = 0x7f09048d
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id)
        if (scrollView != null) {
            // id is reassigned before each lookup, so the failure path reports exactly the id that
            // returned null.
            id = SaltSource.salt() xor 0x35900cbb
            val firstText = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (firstText != null) {
                id = ShiftSource.shift() xor 0xb435ecc2.toInt()
                val secondText = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (secondText != null) {
                    id = ShiftSource.shift() xor 0xb435ec18.toInt()
                    val thirdText = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (thirdText != null) {
                        return ThreeLabelBinding(rootView as FrameLayout, scrollView, firstText, secondText, thirdText)
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException(LabelDecoder.decode("",
                (KeySource.key() xor 0xffffa0ad.toInt()).toShort(),
                (KeySource.key() xor 0xffffbec2.toInt()).toShort()).plus(missingId))
    }
    fun inflateContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContentBinding {
        val root = inflater.inflate(RandomSource3.nextInt3() xor 0x48985be4, parent, false)
        if (attachToParent) { parent!!.addView(root) }
        return ViewBinders14.bindContentViews(root)
    }
    fun inflateHeaderBinding(inflater: LayoutInflater): HeaderBinding {
        return LayoutBindings6.inflateHeader(inflater, null, false)
    }
    fun bindCardItem(rootView: View): CardInfoBinding {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        val layout = rootView as ConstraintLayout
        var id = MaskProvider.mask() xor 0x07377614
        // The header is looked up directly as a CardHeaderBinding type, as findChildViewById is
        // generic over the view type.
        val headerView = ViewBindings.findChildViewById<CardHeaderBinding>(rootView, id)
        if (headerView != null) {
            id = NumberSource.nextInt2() xor 0x4b2d0756
            val image = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (image != null) {
                id = 0x7f0905ef
                val firstText = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (firstText != null) {
                    id = 0x7f0906d7
                    val secondText = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (secondText != null) {
                        id = SaltSource.salt() xor 0x35900fc4
                        val thirdText = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (thirdText != null) {
                            id = ShiftSource.shift() xor 0xb435ed05.toInt()
                            val bottomBarView = ViewBindings.findChildViewById<View>(rootView, id)
                            if (bottomBarView != null) {
                                // The bottom bar child is wrapped by its own include binder before
                                // it goes into the card binding.
                                val bottomBar = IncludeBinders.bindBottomBar(bottomBarView)
                                // layout is passed twice, once as the binding root and once as a
                                // named view field.
                                return CardInfoBinding(layout, layout, headerView, image, firstText, secondText, thirdText, bottomBar)
                            }
                        }
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        // lowKey only feeds offset, while base uses a fixed constant. Both are truncated to
        // shorts.
        val lowKey = RandomSource3.nextInt3() xor 0x37945007
        val base = (MaskProvider.mask() xor 0x102f).toShort()
        val offset = (MaskProvider.mask() xor lowKey).toShort()
        // decodes the error message
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The position-shifted base is subtracted first and offset is added next; with base 4,
            // index 1, offset 2 and value 50, this gives 45 and then 47.
            val value = codec.toValue(codePoint) - (base + index)
            codes[index] = codec.fromValue(value + offset)
            index++
        }
        throw NullPointerException(String(codes, 0, index).plus(missingId))
    }
    fun inflateSectionBinding(inflater: LayoutInflater): SectionBinding {
        return LayoutBindings6.inflateSection(inflater, null, false)
    }
    /**
     * Checks seven children in order. The RelativeLayout cast happens after the progress bar is
     * found and before the divider lookup, so a wrong root type shows up there.
     */
    fun bindLoadingPanel(rootView: View): LoadingPanelBinding {
        var id = 0x7f09008f
        val button = ViewBindings.findChildViewById<Button>(rootView, id)
        if (button != null) {
            id = RandomSource3.nextInt3() xor 0x489d58b8
            val firstOption = ViewBindings.findChildViewById<OptionItemView>(rootView, id)
            if (firstOption != null) {
                id = 0x7f090178
                val secondOption = ViewBindings.findChildViewById<OptionItemView>(rootView, id)
                if (secondOption != null) {
                    id = KeySource.key() xor 0x8512f655.toInt()
                    val thirdOption = ViewBindings.findChildViewById<OptionItemView>(rootView, id)
                    if (thirdOption != null) {
                        id = 0x7f090258
                        val icon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        if (icon != null) {
                            id = ShiftSource.shift() xor 0xb435eef9.toInt()
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id)
                            if (progressBar != null) {
                                val layout = rootView as RelativeLayout
                                id = KeySource.key() xor 0x8512f086.toInt()
                                val divider = ViewBindings.findChildViewById<View>(rootView, id)
                                if (divider != null) {
                                    // layout fills both the root slot and a named field, as in
                                    // bindCardItem.
                                    return LoadingPanelBinding(layout, button, firstOption, secondOption, thirdOption, icon, progressBar, layout, divider)
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        // A single base, truncated to a short, is doubled inside the loop rather than paired with
        // a separate offset.
        val base = (OffsetSource.offset() xor 0xffff8d05.toInt()).toShort()
        // decodes the error message
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val keys = KeyTable.keys
            // Keys repeat through KeyTable.keys by index modulo its size. An empty table would
            // make the modulo throw ArithmeticException.
            val key = keys[index % keys.size]
            // The key is xored with twice base plus the index, then the value is added; with key
            // 5, base 3 and index 1 this is 5 xor 7 = 2, plus the value.
            codes[index] = codec.fromValue((key.toInt() xor (base + base + index)) + value)
            index++
        }
        throw NullPointerException(String(codes, 0, index).plus(missingId))
    }
    fun inflateMenuBinding(inflater: LayoutInflater): MenuBinding {
        return LayoutBindings6.inflateMenu(inflater, null, false)
    }
    fun inflateFooterBinding(inflater: LayoutInflater): FooterBinding {
        return LayoutBindings6.inflateFooter(inflater, null, false)
    }
    fun imageRequests(fragment: Fragment): ImageRequests {
        // Glide.with(fragment) ties requests to the fragment's lifecycle. The cast throws
        // ClassCastException unless the returned manager is an ImageRequests.
        return Glide.with(fragment) as ImageRequests
    }
    /**
     * Returns null only from the first branch's failure paths. The lower-SDK branches let
     * reflection errors propagate to the caller.
     */
    fun resolveAppDirectory(): File? {
        val sdkInt = Build.VERSION.SDK_INT
        // The SDK threshold is computed at run time by xor, so the branch boundary is not a
        // literal.
        if (sdkInt >= (SeedProvider.seed() xor 0x9b800e56.toInt())) {
            val base = (RandomSource3.nextInt3() xor 0x2b5f).toShort()
            val step = (RandomSource3.nextInt3() xor 0x0df3).toShort()
            // decodes the holder class name
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each code is the value plus (index times step) xor base; with step 2, base 1 and
                // index 3 this adds 7.
                codes[index] = codec.fromValue(((index * step) xor base.toInt()) + value)
                index++
            }
            val className = String(codes, 0, index)
            val holderClass: Class<*> = try {
                // A missing class is printed and ends the method with null.
                Class.forName(className)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            val parameterTypes = arrayOf<Class<*>>()
            val arguments = arrayOf<Any>()
            val key = (ShiftSource.shift() xor 0xffffbadd.toInt()).toShort()
            // decodes the accessor method name
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code is the value minus (key plus index), so the shift grows by one per
                // character.
                nameCodes[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (key + nameIndex))
                nameIndex++
            }
            val methodName = String(nameCodes, 0, nameIndex)
            val applicationInfo: ApplicationInfo = try {
                val declaredMethod: Method = holderClass.getDeclaredMethod(methodName, *parameterTypes)
                // The static method is invoked with no receiver and no arguments, so it must be
                // static and take no parameters.
                val context: Any? = try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause hands the real failure to the outer catch. An Error
                    // cause is not an Exception and would escape it.
                    throw e.cause!!
                }
                (context as Context).applicationInfo
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            val firstKey = KeySource.key()
            val secondKey = KeySource.key()
            val infoClassName = NameDecoder.decode("",
                    (firstKey xor 0xffff82f0.toInt()).toShort(), (secondKey xor 0xffffc385.toInt()).toShort())
            val fieldName = FieldDecoder.decode("",
                    (KeySource.key() xor 0xffffe644.toInt()).toShort())
            var fieldValue: Any? = null
            try {
                val infoClass = Class.forName(infoClassName)
                // The condition is constant, so getField is the branch taken; it finds only public
                // fields, including inherited ones.
                val field: Field = if (1 != 0) {
                    infoClass.getField(fieldName)
                } else {
                    infoClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // The field is read from applicationInfo. Any Throwable while resolving or reading
                // it leaves fieldValue null.
                fieldValue = field.get(applicationInfo)
            } catch (e: Throwable) {
                // the value stays null when the field can't be read
            }
            try {
                // A null path makes java.io.File's constructor throw NullPointerException, which
                // is caught here and returns null.
                val path = fieldValue as String?
                return File(path)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        // The suffix is computed once and shared by the second and third branches.
        val suffix = SuffixDecoder.decode("", (RandomSource3.nextInt3() xor 0x3288).toShort())
        // Runs for SDK 4 and above when the first threshold is not met. Nothing here catches
        // reflection failures.
        if (sdkInt >= 4) {
            val builder = StringBuilder()
            val base = (OffsetSource.offset() xor 0xffffd358.toInt()).toShort()
            // decodes the holder class name
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each code is the value minus twice base minus the index.
                codes[index] = codec.fromValue(value - (base + base + index))
                index++
            }
            val holderClass = Class.forName(String(codes, 0, index))
            val parameterTypes = arrayOf<Class<*>>()
            val arguments = arrayOf<Any>()
            val declaredMethod: Method = holderClass.getDeclaredMethod(
                    MethodNameDecoder.decode("", (KeySource.key() xor 0xffffb817.toInt()).toShort()),
                    *parameterTypes)
            val context: Any? = try {
                declaredMethod.isAccessible = true
                declaredMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val applicationInfo = (context as Context).applicationInfo
            val infoClassName = ClassNameDecoder.decode("",
                    (ShiftSource.shift() xor 0xffff8def.toInt()).toShort())
            val fieldName = MemberDecoder.decode("", (KeySource.key() xor 0xffffc1b5.toInt()).toShort())
            var fieldValue: Any? = null
            try {
                val infoClass = Class.forName(infoClassName)
                val field: Field = if (1 != 0) {
                    infoClass.getField(fieldName)
                } else {
                    infoClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                fieldValue = field.get(applicationInfo)
            } catch (e: Throwable) {
                // the value stays null when the field can't be read
            }
            // If the field read failed, StringBuilder appends the text "null" and the suffix
            // follows it.
            val path = builder.append(fieldValue as String?).append(suffix).toString()
            return File(path)
        }
        // Used below SDK 4: the path is a decoded prefix, then the package name of the reflected
        // Context, then the shared suffix.
        val builder = StringBuilder()
        val mask = MaskProvider.mask() xor 0x783e2697
        val prefixBuilder = builder.append(PrefixDecoder.decode("", (SaltSource.salt() xor mask).toShort()))
        val typeKey = MaskProvider.mask() xor 0x87c1f8f4.toInt()
        val holderClass = Class.forName(TypeNameDecoder.decode("",
                (OffsetSource.offset() xor typeKey).toShort(),
                (OffsetSource.offset() xor 0xffffd660.toInt()).toShort()))
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val base = (MaskProvider.mask() xor 0x331a).toShort()
        // decodes the accessor method name
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code is the value plus base plus its position.
            codes[index] = codec.fromValue(base + index + codec.toValue(codePoint))
            index++
        }
        val declaredMethod: Method = holderClass.getDeclaredMethod(String(codes, 0, index), *parameterTypes)
        val context: Any? = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws if the invoked method returns null or a non-Context.
        val path = prefixBuilder.append((context as Context).packageName).append(suffix).toString()
        return File(path)
    }

    @JvmStatic
    fun inflateActivityList(inflater: LayoutInflater): ListBinding3 = LayoutBindings6.inflateBinding(inflater, null, false)
}
