/*
 * Builds view-binding objects for layouts. Inflate helpers either forward to ViewBindingFactory7
 * with no parent, or inflate a resource id themselves, optionally add the view to a parent, and
 * pass it to a ViewBinders15 binder. Bind methods look up each child by id with
 * ViewBindings.findChildViewById in a fixed order. On the first missing child they throw a
 * NullPointerException whose message ends with that child's resource name. Ids and message keys
 * are built by XOR of constants with mask values, so changing a mask changes every id derived from
 * it. A reflective int call, a text decoder and small utilities sit alongside.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.facebook.shimmer.ShimmerFrameLayout

import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource2 as BetaMask

object LayoutBinder {

  /**
   * With a null parent and attach false, the root's layout params are not resolved against any
   * parent.
   */
  @JvmStatic
  fun inflateSimple(inflater: LayoutInflater) =
      ViewBindingFactory7.inflatePanel(inflater, null, false)

  @JvmStatic
  fun inflateIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): TextPairBinding4 {
    val mask = ZetaMask.value()
    // The group is passed as parent while attachToRoot stays false, so the inflater can build
    // layout params for the root; adding to the group is done separately on the next line.
    val inst = inflater.inflate(mask xor -1271862334, group, false)
    // Throws NullPointerException when attach is true but group is null.
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindTextView(inst)
  }

  @JvmStatic
  fun inflateCompact(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateCard(inflater, null, false)

  @JvmStatic
  fun inflateDetail(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateToolbarRow(inflater, null, false)

  @JvmStatic
  fun inflateRow(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateRow(inflater, null, false)

  @JvmStatic
  fun inflateRowIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ImageBinding3 {
    val mask = EtaMask.value()
    // Same pattern as inflateIntoGroup, but the resource id depends on EtaMask instead of
    // ZetaMask.
    val inst = inflater.inflate(mask xor (0x3cdb7193 xor 0x19b2a2d8), group, false)
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindImageView(inst)
  }

  @JvmStatic
  fun inflateHeader(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateDetail(inflater, null, false)

  @JvmStatic
  fun inflateCardIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ItemLinearBinding {
    // This id comes from constants alone, with no mask involved.
    val inst = inflater.inflate(0x56db70b2 xor 0x7d55b174 xor 0x5482c19f, group, false)
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindLinearPair(inst)
  }

  @JvmStatic
  fun inflateFooter(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateList(inflater, null, false)

  @JvmStatic
  fun inflatePanelIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): BannerItemBinding {
    // Same inflate-then-optionally-attach pattern; the result is bound by bindImageTextViews.
    val inst = inflater.inflate(0x10730101 xor 0x6f7f0307, group, false)
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindImageTextViews(inst)
  }

  @JvmStatic
  fun inflateItemIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ProfileBinding5 {
    val inst = inflater.inflate(0x705b02d7 xor 0x5bb3c136 xor 0x54e4c1e8, group, false)
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindTextViewsFour(inst)
  }

  @JvmStatic
  fun bindFrameLayout(view: View): TextBinding2 {
    // Only one child is required; its id is fixed by XOR of constants.
    val id = 0x138d2bae xor 0x46963010 xor 0x2a121dac
    val textWidget = ViewBindings.findChildViewById<TextView>(view, id)
    if (textWidget == null) {
      // getResourceName throws Resources.NotFoundException if the id is not a known resource,
      // which would replace the NullPointerException below.
      val name = view.resources.getResourceName(id)
      val key = (0x689b9a6b xor 0x10a5e328 xor DeltaMask.value() xor EpsilonMask.value()).toShort()
      throw NullPointerException(ShiftCipher.decode("", key) + name)
    }
    // The root is cast to FrameLayout, so any other root type fails with ClassCastException even
    // when the child exists.
    return TextBinding2(view as FrameLayout, textWidget)
  }

  @JvmStatic
  fun inflateToolbar(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateBanner(inflater, null, false)

  @JvmStatic
  fun bindShimmerImage(view: View): ShimmerImageBinding {
    val id = DeltaMask.value() xor (0x7e622fa5 xor 0x79555aaa)
    val imageWidget = ViewBindings.findChildViewById<ImageFilterView>(view, id)
    if (imageWidget == null) {
      val name = view.resources.getResourceName(id)
      val mask = ZetaMask.value()
      // mask holds ZetaMask.value(). If that call returns the same value both times, the two XORs
      // cancel and the key is just the constant's low 16 bits.
      throw NullPointerException(decryptText("", (ZetaMask.value() xor (mask xor 0x34c350a5)).toShort()) + name)
    }
    // The root must be a ShimmerFrameLayout, otherwise the cast throws.
    return ShimmerImageBinding(view as ShimmerFrameLayout, imageWidget)
  }

  @JvmStatic
  fun inflateBanner(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateSlot(inflater, null, false)

  @JvmStatic
  fun bindImageAndTextViews(view: View): ItemInfoBinding {
    // id is reassigned before each lookup, so when the chain stops, id still holds the first
    // missing child's id.
    var id = BetaMask.value() xor (0x1c1af69f xor 0x5737f145)
    val imageWidget = ViewBindings.findChildViewById<ImageView>(view, id)
    if (imageWidget != null) {
      id = ThetaMask.value() xor 0x35900ca2
      val titleWidget = ViewBindings.findChildViewById<TextView>(view, id)
      if (titleWidget != null) {
        id = 0x77894ab0 xor 0x8804c44
        val subWidget = ViewBindings.findChildViewById<TextView>(view, id)
        if (subWidget != null) {
          id = EpsilonMask.value() xor 0x489d5f32
          val extWidget = ViewBindings.findChildViewById<TextView>(view, id)
          if (extWidget != null) {
            return ItemInfoBinding(view as FrameLayout, imageWidget, titleWidget, subWidget, extWidget)
          }
        }
      }
    }
    // Reached only when one of the four lookups returned null; the message names that missing
    // view.
    val name = view.resources.getResourceName(id)
    val gammaMask = GammaMask.value()
    // toShort keeps only the low 16 bits of each XOR result, giving the two keys that decodeText
    // takes.
    val firstKey = (EtaMask.value() xor (0x714a2944 xor 0x55d1112d xor -614140891)).toShort()
    val secondKey = (EtaMask.value() xor (gammaMask xor 0x647f89ab)).toShort()
    throw NullPointerException(ViewBindingFactory7.decodeText("", firstKey, secondKey) + name)
  }

  @JvmStatic
  fun bindFragmentContainer(view: View): FragmentPagerBinding {
    var id = EtaMask.value() xor 0x256cd3f8
    val navWidget = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
    if (navWidget != null) {
      id = GammaMask.value() xor 0xe4890b78.toInt()
      val tabsLeftWidget = ViewBindings.findChildViewById<ViewPagerTabLayout>(view, id)
      if (tabsLeftWidget != null) {
        id = ZetaMask.value() xor (0x2062d9e8 xor -1806223752)
        val leftNavWidget = ViewBindings.findChildViewById<View>(view, id)
        if (leftNavWidget != null) {
          id = 0x3fdaed2c xor 0x40d3e84e
          val tabsRightWidget = ViewBindings.findChildViewById<View>(view, id)
          if (tabsRightWidget != null) {
            val relativeBinding = ViewBinders6.bindRelative(tabsRightWidget)
            id = EpsilonMask.value() xor 0x489d5e7a
            val rightNavWidget = ViewBindings.findChildViewById<View>(view, id)
            if (rightNavWidget != null) {
              val constraintBinding = ViewBinders6.bindConstraint(rightNavWidget)
              id = 0x66741f02 xor 0x197d18bd
              val pagerWidget = ViewBindings.findChildViewById<ViewPager2>(view, id)
              if (pagerWidget != null) {
                return FragmentPagerBinding(view as ConstraintLayout, navWidget, tabsLeftWidget, leftNavWidget, relativeBinding, constraintBinding, pagerWidget)
              }
            }
          }
        }
      }
    }
    val name = view.resources.getResourceName(id)
    // toShort truncates the XOR result to 16 bits; key + count below is then computed as an Int.
    val key = (GammaMask.value() xor (0x462570bc xor 0x3c3ab755 xor 0x7a1fb548)).toShort()
    // Decode the message prefix using the shared key table
    val text = ""
    val chars = IntArray(text.length)
    val iterator = CodePointIterator(text)
    var count = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.next()
      val codec = CharCodec.forCodePoint(codePoint)
      val keys = KeyTable.KEYS
      // Each code point is lowered by the key-table entry at count mod table size, XORed with key
      // + count. The chars array fits because a string never has more code points than chars.
      chars[count] = codec.fromValue(codec.toValue(codePoint) - (keys[count % keys.size].toInt() xor (key + count)))
      count++
    }
    // Only the first count entries are used, since surrogate pairs produce fewer code points than
    // the text length.
    throw NullPointerException(String(chars, 0, count) + name)
  }

  @JvmStatic
  fun inflateTabs(inflater: LayoutInflater) =
      ViewBindingFactory7.inflateGrid(inflater, null, false)

  @JvmStatic
  fun bindButtonLayout(view: View): DetailBinding7 {
    var id = 0x6caf1bef xor 0x13a61b60
    val buttonLeftWidget = ViewBindings.findChildViewById<Button>(view, id)
    if (buttonLeftWidget != null) {
      id = EpsilonMask.value() xor (0x34d21ef5 xor 0x7c4f47fc)
      val natureLeftWidget = ViewBindings.findChildViewById<InputFieldView>(view, id)
      if (natureLeftWidget != null) {
        // The root cast happens before the remaining lookups, so a root that is not a
        // ConstraintLayout throws ClassCastException before any later child is checked.
        val rootLayout = view as ConstraintLayout
        id = 0x50b05cdf xor 0x2fb95f91
        val rightLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (rightLayout != null) {
          id = 0x5a69e284 xor 0x2560e4ec
          val dotWidget = ViewBindings.findChildViewById<TextView>(view, id)
          if (dotWidget != null) {
            id = ThetaMask.value() xor (0x65a721a3 xor 0x50372ef3)
            val tabLeftWidget = ViewBindings.findChildViewById<TextView>(view, id)
            if (tabLeftWidget != null) {
              id = DeltaMask.value() xor 0x7377193
              val tabRightWidget = ViewBindings.findChildViewById<TextView>(view, id)
              if (tabRightWidget != null) {
                id = 0x67a703a2 xor 0x20dea556 xor 0x3870a145
                val shippingInfoWidget = ViewBindings.findChildViewById<View>(view, id)
                if (shippingInfoWidget != null) {
                  // The included layout is bound right away, and any error from bindButtonGroup
                  // surfaces here.
                  val buttonGroupBinding = ViewBindingFactory7.bindButtonGroup(shippingInfoWidget)
                  id = AlphaMask.value() xor 0x8512f09d.toInt()
                  val memberInfoWidget = ViewBindings.findChildViewById<View>(view, id)
                  if (memberInfoWidget != null) {
                    val summaryBinding = ViewBindingFactory6.bindSummaryViews(memberInfoWidget)
                    // rootLayout is passed twice, once as the binding root and once as a named
                    // field.
                    return DetailBinding7(rootLayout, buttonLeftWidget, natureLeftWidget, rootLayout, rightLayout, dotWidget, tabLeftWidget, tabRightWidget, buttonGroupBinding, summaryBinding)
                  }
                }
              }
            }
          }
        }
      }
    }
    val name = view.resources.getResourceName(id)
    val key = (0x544b0504 xor 0x34f6e95e xor 0x60bde05e xor BetaMask.value()).toShort()
    throw NullPointerException(MixCipher.decode("", key) + name)
  }

  @JvmStatic
  fun glideRequestOptions(skip: Boolean) =
      ImageRequestOptions().skipMemoryCache(skip)

  @JvmStatic
  fun inflateImageIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ProductCardBinding {
    val mask = AlphaMask.value()
    // Same inflate-then-optionally-attach pattern, with the id derived from AlphaMask.
    val inst = inflater.inflate(mask xor -2062027243, group, false)
    if (attach) group!!.addView(inst)
    return ViewBinders15.bindProductCard(inst)
  }

  /**
   * Calls a static method that takes one int. The class name and method name are decoded at run
   * time, and the argument is XORed with a shifted constant first.
   */
  @JvmStatic
  fun invokeReflective(value: Int, shiftSeed: Long): Int {
    val mask = 0x7dd8f1cc82772f0dL xor 0x7dd8f1cc82772f02L
    // -1 - x equals the bitwise NOT of x, so the expression equals mask AND shiftSeed. mask works
    // out to 0x0F, so shift is the low four bits of shiftSeed.
    val shift = (-1L - ((-1L - mask) or (-1L - shiftSeed))).toInt().toByte().toInt()
    val operand = (0x5446ea42 xor 0x5446eade) shl shift
    val classKey = (AlphaMask.value() xor 0x5e41139 xor ZetaMask.value()).toShort()
    // Class.forName throws ClassNotFoundException if the decoded name matches no class.
    val clazz = Class.forName(RotateCipher.decode("", classKey))
    val argTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
    val args = arrayOf<Any>(value xor operand)
    val nameMask = BetaMask.value() xor 0xcbdb9ce3.toInt()
    val baseKey = (EtaMask.value() xor (0x1566cccc xor 0xea993cb7.toInt())).toShort()
    val stepKey = (EtaMask.value() xor nameMask).toShort()
    // Decode the target method name using the shared key table
    val text = ""
    val chars = IntArray(text.length)
    val iterator = CodePointIterator(text)
    var count = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.next()
      val codec = CharCodec.forCodePoint(codePoint)
      val keys = KeyTable.KEYS
      val step = count * stepKey
      // The per-position key is count * stepKey + baseKey. For example, at position 2 with stepKey
      // 3 and baseKey 1 it is 7, which is XORed with the table entry before subtracting.
      chars[count] = codec.fromValue(codec.toValue(codePoint) - (keys[count % keys.size].toInt() xor (step + baseKey)))
      count++
    }
    // getDeclaredMethod finds only methods declared on that class itself, not inherited ones, and
    // throws NoSuchMethodException otherwise.
    val method = clazz.getDeclaredMethod(String(chars, 0, count), *argTypes)
    val result: Any?
    try {
      method.isAccessible = true
      // The null receiver means the target must be static, and setting isAccessible first lets a
      // private method be called.
      result = method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
      // The target's own exception is rethrown unwrapped, so callers see it directly instead of
      // InvocationTargetException.
      throw e.cause!!
    }
    // A null or non-Int result fails here with an exception.
    return result as Int
  }

  @JvmStatic
  fun requireStatusCode(callback: PolicyCallback?, code: MMOStatusCode) {
    // Default failure handling does nothing.
  }

  @JvmStatic
  fun isFlagEnabled() = DeviceInfo.isRealDevice()

  @JvmStatic
  fun decryptText(text: String, key: Short): String {
    val chars = IntArray(text.length)
    val iterator = CodePointIterator(text)
    var count = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.next()
      val codec = CharCodec.forCodePoint(codePoint)
      // Each code point is raised by key XOR its position; for key 5, positions 0, 1 and 2 add 5,
      // 4 and 7. A negative key is sign-extended by toInt.
      chars[count] = codec.fromValue((key.toInt() xor count) + codec.toValue(codePoint))
      count++
    }
    return String(chars, 0, count)
  }
}
