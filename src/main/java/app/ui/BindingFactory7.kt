/*
 * Builds view-binding objects for several layouts, plus a few standalone helpers: showing the soft
 * keyboard, mapping Remote Config updates to keys, accumulating a scroll offset, and reading
 * records from a ByteBuffer. Each bind method looks up its required children by id in a fixed
 * order and returns the binding only when all are found. Otherwise it throws NullPointerException
 * whose message is a decoded prefix followed by the resource name of the id that failed. Inflate
 * methods always inflate with attachToRoot false, add the view to the parent themselves when
 * asked, and then pass it to a bind method in BindingFactory3. checkedOffset and readCertificates
 * advance the position of the buffer they are given, so the order of reads against one buffer
 * matters.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.remoteconfig.ConfigUpdate

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Holds no state of its own; accumulateOffset is the only member that writes shared state, through
 * ScrollState.scale.
 */
object BindingFactory7 {

/**
 * The cast assumes getSystemService returns a non-null InputMethodManager; triggerFlags is passed
 * through unchanged as the showSoftInput flags.
 */
fun showSoftInput2(activity: Activity, view: View, triggerFlags: Int) {
  (activity.getSystemService(
      InputMethodManager::class.java) as InputMethodManager).showSoftInput(view, triggerFlags)
}

/**
 * Passing a null parent and false means the returned root is detached and gets no layout params
 * from a parent.
 */
fun inflateGuideline(inflater: LayoutInflater): GuidelineBinding2 {
  return ViewBindingFactories.inflateGuideline(inflater, null, false)
}

fun inflateDetail(inflater: LayoutInflater): DetailBinding2 {
  return ViewBindingFactories.inflateDetail(inflater, null, false)
}

/**
 * The cast to FrameLayout runs before any lookup, so a root of another type fails with
 * ClassCastException, not the NullPointerException below; the same FrameLayout fills both the root
 * slot and the second slot of the binding.
 */
fun bindShimmerFrame(rootView: View): ShimmerFrameBinding {
  val fl = rootView as FrameLayout
  val id = 0x7f0904c4
  val sfl = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
  if (sfl != null) {
    return ShimmerFrameBinding(fl, fl, sfl)
  }
  // The resource name is resolved only on the failure path; getResourceName throws
  // Resources.NotFoundException if the id is not a known resource.
  val resourceName = rootView.resources.getResourceName(id)
  // TextMaskSeed.value() appears on both sides of the xor in base, so it cancels out and base
  // depends only on the constant, whatever the seed returns.
  val mask = TextMaskSeed.value() xor 0x37941dff
  // toShort().toInt() keeps the low 16 bits sign-extended; for example, 0x00018000 becomes -32768,
  // so base and factor always lie in -32768..32767.
  val base = (TextMaskSeed.value() xor mask).toShort().toInt()
  val factor = (TextMaskSeed.value() xor 0x00002505).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    // CharCodec chooses a codec per character, so characters of different classes are mapped into
    // and back out of their own value ranges.
    val codec = CharCodec.forChar(codePoint)
    val value = codec.toValue(codePoint)
    val keys = KeyTable.KEYS
    // The key repeats by taking index modulo the table size; with four keys, index 5 uses keys[1].
    // An empty KEYS table would make the modulo throw ArithmeticException.
    val key = keys[index % keys.size].toInt()
    val shift = index * factor + base
    // Each character moves down by key xor (index * factor + base), so the amount changes with
    // both position and key.
    codes[index] = codec.fromValue(value - (key xor shift))
    index++
  }
  // String(int[], offset, count) reads the array as code points; only the first index entries are
  // used.
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Inflating with the real parent but attachToRoot false still gives the view the parent's layout
 * params; the manual addView then attaches it only when requested.
 */
fun inflateDetailLayout(
  inflater: LayoutInflater,
  parent: ViewGroup?,
  attachToRoot: Boolean
): DetailLayoutBinding {
  val view = inflater.inflate(0x7f0c0031, parent, false)
  if (attachToRoot) {
    // If attachToRoot is true and parent is null, the !! throws NullPointerException before any
    // binding is built.
    parent!!.addView(view)
  }
  return BindingFactory3.bindDetailLayout(view)
}

/**
 * rootParent plays the attachToRoot role here, with the same null-parent rule.
 */
fun inflateAttached(
  inflater: LayoutInflater,
  parent: ViewGroup?,
  rootParent: Boolean
): RecyclerLayoutBinding2 {
  val view = inflater.inflate(0x7f0c01c4, parent, false)
  if (rootParent) {
    parent!!.addView(view)
  }
  return BindingFactory3.bindRecyclerHolder(view)
}

/**
 * Each updated key string is matched with findKeyByValue; strings with no matching key give null
 * and are dropped, so the result can be shorter than updatedKeys.
 */
fun ConfigUpdate.toConfigKeys(): List<FirebaseRemoteConfigKey> {
  return this.updatedKeys
      .mapNotNull { FirebaseRemoteConfigKey.findKeyByValue(it) }
}

fun inflateSimpleList(inflater: LayoutInflater): SimpleListBinding {
  return ViewBindingFactories.inflateSimpleList(inflater, null, false)
}

/**
 * id always holds the id of the lookup in progress, so after a failed lookup it names the first
 * missing child, which then goes into the exception message.
 */
fun bindShapeableImage(rootView: View): PageItemBinding {
  var id = 0x7f090201
  val silPageListImg = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id)
  if (silPageListImg != null) {
    id = 0x7f0904b3
    val ivItemListIcon = ViewBindings.findChildViewById<View>(rootView, id)
    if (ivItemListIcon != null) {
      id = KeyMaskSeed.value() xor 0x0737738e
      val crlPageList = ViewBindings.findChildViewById<CardRootLayout>(rootView, id)
      if (crlPageList != null) {
        id = 0x7f090595
        val tvItemTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (tvItemTitle != null) {
          id = 0x7f090680
          val tvItemDate = ViewBindings.findChildViewById<TextView>(rootView, id)
          if (tvItemDate != null) {
            id = 0x7f0906a3
            val tvItemDesc = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (tvItemDesc != null) {
              id = IdMaskSeed.value() xor 0x256cd490
              val tvItemContent = ViewBindings.findChildViewById<TextView>(rootView, id)
              if (tvItemContent != null) {
                // The ConstraintLayout cast happens only after all seven children are found.
                val cl = rootView as ConstraintLayout
                return PageItemBinding(cl, silPageListImg, ivItemListIcon, crlPageList, tvItemTitle, tvItemDate, tvItemDesc, tvItemContent)
              }
            }
          }
        }
      }
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  val layoutSeed = LayoutMaskSeed.value()
  val secondMask = IdMaskSeed.value() xor 0x5a65de8d
  // first xors TextMaskSeed with a mix of LayoutMaskSeed and a constant, so it depends on both
  // seeds, unlike base in bindShimmerFrame.
  val first = (TextMaskSeed.value() xor (layoutSeed xor 0x4a991d23)).toShort().toInt()
  val second = (TextMaskSeed.value() xor secondMask).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    val value = codec.toValue(codePoint)
    // Each character moves by second minus first minus its index; if second - first were 10, the
    // character at index 3 would move by 7.
    codes[index] = codec.fromValue(value - (first + index) + second)
    index++
  }
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Two TextViews are looked up, and the root must be a FrameLayout.
 */
fun bindTextPair(rootView: View): FrameTextBinding2 {
  var id = 0x7f0906fd
  val tvPageInfo = ViewBindings.findChildViewById<TextView>(rootView, id)
  if (tvPageInfo != null) {
    id = 0x7f090705
    val tvPageName = ViewBindings.findChildViewById<TextView>(rootView, id)
    if (tvPageName != null) {
      val fl = rootView as FrameLayout
      return FrameTextBinding2(fl, tvPageInfo, tvPageName)
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  // Both offsets come from the same seed with different constants, and each is truncated to a
  // signed 16-bit value.
  val first = (MessageMaskSeed.value() xor 0x00000c4a).toShort().toInt()
  val second = (MessageMaskSeed.value() xor 0x00003207).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    // The offset grows by one per position: first + second at index 0, first + second + 1 at index
    // 1.
    codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second)
    index++
  }
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Only the first child is checked as a Guideline; the other four are accepted as any View.
 */
fun bindGuidelineGroup(rootView: View): GuidelineBinding {
  var id = 0x7f0901e6
  val gdlHorizontalMiddle = ViewBindings.findChildViewById<Guideline>(rootView, id)
  if (gdlHorizontalMiddle != null) {
    id = 0x7f0907a1
    val gdlHorizontalStart = ViewBindings.findChildViewById<View>(rootView, id)
    if (gdlHorizontalStart != null) {
      id = 0x7f0907b2
      val gdlVerticalCenter = ViewBindings.findChildViewById<View>(rootView, id)
      if (gdlVerticalCenter != null) {
        id = 0x7f0907c3
        val gdlVerticalEnd = ViewBindings.findChildViewById<View>(rootView, id)
        if (gdlVerticalEnd != null) {
          id = 0x7f0907d0
          val gdlHorizontalEnd = ViewBindings.findChildViewById<View>(rootView, id)
          if (gdlHorizontalEnd != null) {
            return GuidelineBinding(
                rootView as ConstraintLayout,
                gdlHorizontalMiddle,
                gdlHorizontalStart,
                gdlVerticalCenter,
                gdlVerticalEnd,
                gdlHorizontalEnd
            )
          }
        }
      }
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  val base = (KeyMaskSeed.value() xor 0x00006699).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    val value = codec.toValue(codePoint)
    val keys = KeyTable.KEYS
    val key = keys[index % keys.size].toInt()
    // shift is twice base plus the index, so it rises by one per character.
    val shift = base + base + index
    // Unlike bindShimmerFrame, the keyed term is added to the value here, not subtracted.
    codes[index] = codec.fromValue((key xor shift) + value)
    index++
  }
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * A non-null view is wrapped as is; null leads to a NullPointerException with a message that has
 * no resource name, since no id is involved.
 */
fun bindNonNull(view: View?): ViewOnlyBinding {
  if (view != null) {
    return ViewOnlyBinding(view)
  }
  val firstMask = 0x00002f69
  val secondMask = MessageMaskSeed.value() xor 0x9b801011.toInt()
  // ParamMaskSeed.value() is read twice, once for each of the two short keys passed to
  // BindingTextDecoder.
  val firstSeed = ParamMaskSeed.value()
  val secondSeed = ParamMaskSeed.value()
  throw NullPointerException(
      BindingTextDecoder.decode("", (firstSeed xor firstMask).toShort(), (secondSeed xor secondMask).toShort())
  )
}

fun inflateDetail11(
  inflater: LayoutInflater, parent: ViewGroup?,
  attachToRoot: Boolean
): DetailBinding11 {
  // The layout id is computed from LayoutMaskSeed at run time.
  val view = inflater.inflate(LayoutMaskSeed.value() xor 0x359509b4, parent, false)
  if (attachToRoot) {
    parent!!.addView(view)
  }
  return BindingFactory3.bindDetail11(view)
}

/**
 * All seven children must be found and the root must be a RelativeLayout; the lookups alternate
 * between KeyMaskSeed, ErrorMaskSeed, ParamMaskSeed and IdMaskSeed for their ids.
 */
fun bindLinearLayoutGroup(rootView: View): ProfileBinding {
  var id = KeyMaskSeed.value() xor 0x0737758a
  val llIboxCard = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
  if (llIboxCard != null) {
    id = KeyMaskSeed.value() xor 0x07377465
    val llPboxCard = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
    if (llPboxCard != null) {
      id = ErrorMaskSeed.value() xor 0x8512f252.toInt()
      val tvIboxTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
      if (tvIboxTitle != null) {
        id = KeyMaskSeed.value() xor 0x073772e7
        val tvIboxDesc = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (tvIboxDesc != null) {
          id = 0x7f0905e8
          val tvPboxTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
          if (tvPboxTitle != null) {
            id = ParamMaskSeed.value() xor 0x4b2d03fc
            val tvPboxDesc = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (tvPboxDesc != null) {
              id = IdMaskSeed.value() xor 0x256cd44d
              val tvIboxLogin = ViewBindings.findChildViewById<TextView>(rootView, id)
              if (tvIboxLogin != null) {
                val rl = rootView as RelativeLayout
                return ProfileBinding(
                    rl, llIboxCard, llPboxCard, tvIboxTitle, tvIboxDesc, tvPboxTitle, tvPboxDesc, tvIboxLogin
                )
              }
            }
          }
        }
      }
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  val base = (LayoutMaskSeed.value() xor 0x00006d16).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    val value = codec.toValue(codePoint)
    val keys = KeyTable.KEYS
    val key = keys[index % keys.size].toInt()
    // shift is base + index, so the key at index 2 is xored with base + 2 before being subtracted.
    val shift = base + index
    codes[index] = codec.fromValue(value - (key xor shift))
    index++
  }
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Both children must be ImageFilterViews under a FrameLayout root.
 */
fun bindImageFilterPair(rootView: View): ImagePairBinding {
  var id = IdMaskSeed.value() xor 0x256cd065
  val ivUserSelectAvater = ViewBindings.findChildViewById<ImageFilterView>(rootView, id)
  if (ivUserSelectAvater != null) {
    id = ViewMaskSeed.value() xor 0xb435e8d9.toInt()
    val ivInfoQrCode = ViewBindings.findChildViewById<ImageFilterView>(rootView, id)
    if (ivInfoQrCode != null) {
      val fl = rootView as FrameLayout
      return ImagePairBinding(fl, ivUserSelectAvater, ivInfoQrCode)
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  // The prefix comes from ViewTextDecoder with one short key, and the missing child's resource
  // name is appended.
  throw NullPointerException(
      ViewTextDecoder.decode("", (ErrorMaskSeed.value() xor 0xffffdc3d.toInt()).toShort()) + resourceName
  )
}

fun bindConstraintView(rootView: View): ConstraintBinding2 {
  // This id is the same one bindTextPair looks up first.
  var id = 0x7f0906fd
  val tvApiCenterTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
  if (tvApiCenterTitle != null) {
    id = ViewMaskSeed.value() xor 0xb435ed08.toInt()
    val v1 = ViewBindings.findChildViewById<View>(rootView, id)
    if (v1 != null) {
      val cl = rootView as ConstraintLayout
      return ConstraintBinding2(cl, tvApiCenterTitle, v1)
    }
  }
  val resourceName = rootView.resources.getResourceName(id)
  val base = (ErrorMaskSeed.value() xor 0xffffbb62.toInt()).toShort().toInt()
  // decodes the error message prefix
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    val value = codec.toValue(codePoint)
    // Each character moves by twice base plus its index.
    codes[index] = codec.fromValue(base + base + index + value)
    index++
  }
  throw NullPointerException(String(codes, 0, index) + resourceName)
}

fun inflateProfile3(
  inflater: LayoutInflater,
  parent: ViewGroup?,
  attachToRoot: Boolean
): ProfileBinding3 {
  // The layout id is derived from ViewMaskSeed, and the view then goes through
  // BindingFactory3.bindProfile3.
  val view = inflater.inflate(ViewMaskSeed.value() xor 0xb430ea03.toInt(), parent, false)
  if (attachToRoot) {
    parent!!.addView(view)
  }
  return BindingFactory3.bindProfile3(view)
}

/**
 * This delegate, and the two after it, call ViewBindingFactories with no parent and attachToRoot
 * false.
 */
fun inflateDialogAction(inflater: LayoutInflater): DialogActionBinding {
  return ViewBindingFactories.inflateDialogAction(inflater, null, false)
}

fun inflateShimmer(inflater: LayoutInflater): ShimmerBinding2 {
  return ViewBindingFactories.inflateShimmer(inflater, null, false)
}

fun inflateDefault(inflater: LayoutInflater): ToolbarFrameBinding2 {
  return ViewBindingFactories.inflateToolbarFrame(inflater, null, false)
}

/**
 * Only a positive scrollDy changes state; zero, negative and NaN values leave ScrollState.scale as
 * it is.
 */
fun accumulateOffset(scrollDy: Float) {
  if (scrollDy > 0f) {
    var offset = scrollDy + ScrollState.scale
    // The modulus is a float rebuilt from raw bits, so the stored value wraps around: with a
    // modulus M, a scale of M - 5 plus a scroll of 10 becomes 5.
    offset %= Float.fromBits(ErrorMaskSeed.value() xor 0xb89bf72b.toInt())
    ScrollState.scale = offset
  }
}

/**
 * Returns the offset only when it is no larger than limit and the offset plus the size read next
 * equals limit exactly; every other case throws RecordFormatException.
 */
@Throws(RecordFormatException::class)
fun checkedOffset(buffer: ByteBuffer, limit: Long): Long {
  val offset = LayoutBinders7.readZipEocdOffset(buffer)
  if (offset <= limit) {
    // readSize is read from the buffer only when the offset passed the first check, so buffer
    // position differs between the two failure paths.
    if (offset + BindingFactory3.readSize(buffer) == limit) {
      return offset
    }
    val mask = ErrorMaskSeed.value() xor 0x05e47274
    throw RecordFormatException(OffsetTextDecoder.decode("", (IdMaskSeed.value() xor mask).toShort()))
  }
  // When the offset exceeds limit, the message is a decoded prefix, the offset, a decoded
  // separator and the limit, in that order.
  val builder = StringBuilder()
  val first = (MessageMaskSeed.value() xor 0x00001659).toShort()
  val second = (MessageMaskSeed.value() xor 0x00003fb8).toShort()
  val prefixed = builder.append(RangeTextDecoder.decode("", first, second)).append(offset)
  val viewSeed = ViewMaskSeed.value()
  val base = (IdMaskSeed.value() xor (viewSeed xor 0x34c32ceb)).toShort().toInt()
  // decodes the message separator
  val codes = IntArray("".length)
  val reader = CharCursor("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val codec = CharCodec.forChar(codePoint)
    codes[index] = codec.fromValue(base + index + codec.toValue(codePoint))
    index++
  }
  throw RecordFormatException(prefixed.append(String(codes, 0, index)).append(limit).toString())
}

/**
 * Reads length-prefixed sections in a fixed order: the signer slice, then for the EXTENDED layout
 * two ints, then one more slice from the outer buffer; inside the signer, the first slice is
 * skipped and the next holds the encoded certificates.
 */
@Throws(IOException::class)
fun readCertificates(
  buffer: ByteBuffer,
  factory: CertificateFactory,
  layout: SignerLayout
): Array<X509Certificate> {
  val signer = PrefixedSlices.read(buffer)
  if (layout == SignerLayout.EXTENDED) {
    buffer.getInt()
    buffer.getInt()
  }
  PrefixedSlices.read(buffer)
  PrefixedSlices.read(signer)
  val encoded = PrefixedSlices.read(signer)
  val certificates = ArrayList<X509Certificate>()
  var count = 0
  // Certificates are parsed one at a time until the encoded slice has nothing left, and each one
  // is read as its own length-prefixed byte array.
  while (encoded.hasRemaining()) {
    // count is incremented before parsing, so it is the 1-based position of the certificate that
    // failed.
    count++
    val bytes = PrefixedBytes.read(encoded)
    try {
      val certificate = factory.generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate
      // EncodedCertificate keeps the parsed certificate together with the exact bytes it came
      // from.
      certificates.add(EncodedCertificate(certificate, bytes))
    } catch (e: CertificateException) {
      val secondMask = 0x00000cd2
      val firstMask = 0x00006f99
      val firstSeed = MessageMaskSeed.value()
      val secondSeed = MessageMaskSeed.value()
      // A parse failure is rethrown as SecurityException carrying the position and the original
      // CertificateException as its cause.
      throw SecurityException(
          CertTextDecoder.decode("", (firstSeed xor firstMask).toShort(), (secondSeed xor secondMask).toShort()) + count,
          e
      )
    }
  }
  return certificates.toTypedArray()
}

    @JvmStatic
    fun inflateDetailPanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailBinding11 =
        BindingFactory7.inflateDetail11(inflater, parent, attach)

    /**
     * Static entry point for Java code, forwarding unchanged to inflateProfile3.
     */
    @JvmStatic
    fun inflateProfile(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileBinding3 =
        BindingFactory7.inflateProfile3(inflater, parent, attach)
}
