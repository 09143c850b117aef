/*
 * Backs home-screen invoice widgets. It draws either a Code 39 barcode built from the stored
 * barcode string or an empty state into RemoteViews, and binds a click broadcast back to the same
 * provider class. When that click arrives, onReceive records analytics, hands a header title to
 * BroadcastListener and starts a view intent for the action. A second, exact-match action makes
 * subclasses refresh through onReceiveDataFromApp. Subclasses supply the layout, extra view work
 * and logo visibility; logo visibility also picks the LITE or FULL size reported on enable and
 * delete. Action names, extra keys, resource ids and flags are computed at runtime from source
 * values and constant masks.
 */
package com.garvario.mymobione.invoice.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import app.ui.Analytics
import app.ui.AppPrefs
import app.ui.BarcodeGenerator
import app.ui.RandomSource2 as BiasSource
import app.ui.BroadcastListener
import app.ui.CharCodec
import app.ui.StringDecoder as CipheredText
import app.ui.CodedText
import app.ui.DeepLinkLauncher
import app.ui.EncodedText
import core.EnvelopedText
import core.HiddenText
import app.ui.SeedGenerator as MaskSource
import core.MaskedText
import app.ui.RandomSource as MixSource
import app.ui.NativeSeedHolder as NonceSource
import core.ObscuredText
import app.ui.RandomSource3 as OffsetSource
import app.ui.RandomSource4 as SaltSource
import app.ui.ScrambledText
import app.ui.MersenneTwister as SeedSource
import app.ui.SplitMixRandom as ShiftSource
import app.ui.ShortLookup
import app.ui.StringCursor
import app.ui.TaskRegistry
import app.ui.ViewHelper
import core.WrappedText

/**
 * Subclasses implement the four abstract members. For each widget id, updateAppWidget calls
 * getWidgetLayoutId, then updateBarcodeViews, then notifyAppWidgetViews, and only then pushes the
 * views, so a subclass sees the base views already filled.
 */
abstract class BaseInvoiceWidget : AppWidgetProvider() {

  companion object {
    /**
     * Computed once when the companion initialises. The expression (a.inv() and b) or (b.inv() and
     * a) is a xor b, narrowed to Short for the decoder.
     */
    private val EXTRA_EVENT_PAGE = run {
      val seedMask = SeedSource.value() xor (((-1858671681).inv() and 0x16f72941) or (385296705.inv() and 0x9136ebbf.toInt()))
      val salt = SaltSource.value()
      MaskedText.decode("", ((seedMask.inv() and salt) or (salt.inv() and seedMask)).toShort())
    }
    private val EXTRA_CONTENT_RES_ID = ScrambledText.decode(
      "",
      (NonceSource.value() xor (((0x32cd0c9b or 0x7c22f836) and (852298907.inv() or 2082666550.inv())) xor 0xb11029b8.toInt())).toShort()
    )

    @JvmField
    val ACTION_UPDATE_WIDGET = run {
      val maskValue = MaskSource.value()
      val actionMask = (maskValue or 0x9b80555c.toInt()) and (maskValue.inv() or (-1686088356).inv())
      val seed = SeedSource.value()
      EncodedText.decode("", ((seed or actionMask) and (seed.inv() or actionMask.inv())).toShort())
    }
  }

  /**
   * super runs first so the framework's own dispatch to onUpdate, onEnabled and onDeleted happens
   * before the custom handling. A null context, intent or action ends the call.
   */
  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)
    if (intent == null || context == null) {
      return
    }
    // This is a var because the barcode branch replaces it with a decoded value before the view
    // intent is built.
    var action = intent.action ?: return
    val prefixMask = OffsetSource.value() xor ((1533454076.inv() and 0x6cf2a4e5) or (1827841253.inv() and 0x5b66a6fc))
    // Actions starting with the decoded prefix are treated as widget clicks. Any other action
    // falls through to the exact-match refresh check.
    if (action.startsWith(CodedText.decode("", (MaskSource.value() xor prefixMask).toShort()))) {
      // handle click invoice widget event, and open deeplink url
      intent.extras?.let { extras ->
        val urlKeyMask = (1776334516.inv() and 0x69e0ca3e) or (1776339518.inv() and 0x69e0b6b4)
        val urlKeyOffset = OffsetSource.value()
        // getString with a default returns "" rather than null when the extra is absent.
        val url = extras.getString(
          HiddenText.decode("", ((urlKeyMask.inv() and urlKeyOffset) or (urlKeyOffset.inv() and urlKeyMask)).toShort()),
          ""
        )
        val resIdKeyMask = (0x2ecfbe80 or 0x2ecfaffe) and (785366656.inv() or 785362942.inv())
        val resIdKeySeed = SeedSource.value()
        // If the extra is missing, getInt returns 0.
        val contentResId = extras.getInt(
          ObscuredText.decode("", ((resIdKeySeed or resIdKeyMask) and (resIdKeySeed.inv() or resIdKeyMask.inv())).toShort()),
          0
        )

        val resId = InvoiceWidgetEvent.INVOICE_BARCODE.resStringId
        val content: String
        // Only the INVOICE_BARCODE string id takes the barcode path. Any other id supplies its
        // string both as the analytics page name and as the header content.
        if (contentResId == resId) {
          val analytics = Analytics.Companion.getInstance()
          val myRewardsLogoVisible = isMyRewardsLogoVisible
          val labelMask = (0x2817c8ed or 0x2817aa10) and (672647405.inv() or 672639504.inv())
          val labelShiftMask = 0x273f5601 xor 0x273f6139
          val labelOffset = OffsetSource.value()
          val labelShiftOffset = OffsetSource.value()
          analytics.trackWidgetClick(
            CipheredText.decode(
              "",
              ((labelMask.inv() and labelOffset) or (labelOffset.inv() and labelMask)).toShort(),
              ((labelShiftMask.inv() and labelShiftOffset) or (labelShiftOffset.inv() and labelShiftMask)).toShort()
            ),
            myRewardsLogoVisible
          )
          // contentFormat is used as a format string, and the computed barcodeText fills its
          // placeholder.
          val contentFormat = context.getString(contentResId)
          // Both branches walk the source text code point by code point through StringCursor and
          // CharCodec. This branch adds shift + index to each code, so index 2 adds shift + 2. The
          // result keeps only the first index entries of codes.
          val barcodeText = if (barcodeString.isEmpty()) {
            val maskValue = MaskSource.value()
            val emptyMask = (maskValue or 0x9b802bc5.toInt()) and (maskValue.inv() or (-1686099003).inv())
            val maskValueAgain = MaskSource.value()
            val shift = ((maskValueAgain or emptyMask) and (maskValueAgain.inv() or emptyMask.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = CharCodec.of(codePoint)
              val code = codec.toCode(codePoint)
              codes[index] = codec.fromCode(shift + index + code)
              index++
            }
            String(codes, 0, index)
          } else {
            // For each position, the code is shifted by key xor (2 * shift + index), with keys
            // cycling through ShortLookup.keys. With 4 keys, index 5 uses keys[1].
            val shift = (SeedSource.value() xor (0x4adf5693 xor 0x4adf706d)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = CharCodec.of(codePoint)
              val code = codec.toCode(codePoint)
              val keys = ShortLookup.keys
              val key = keys[index % keys.size]
              // Adding two Shorts in Kotlin yields an Int, so the offset is computed without Short
              // overflow.
              val offset = shift + shift + index
              codes[index] = codec.fromCode((key.toInt() xor offset) + code)
              index++
            }
            String(codes, 0, index)
          }
          content = String.format(contentFormat, barcodeText)
          // The barcode path replaces action here. The value passed to createViewIntent is
          // therefore this decoded string rather than the received action.
          val actionMaskBase = (2059919862.inv() and 0x2cf5453) or (47141971.inv() and 0x7ac7e1f6)
          val actionMask = (actionMaskBase or 0x87f73ef2.toInt()) and (actionMaskBase.inv() or (-2013839630).inv())
          val actionSeed = SeedSource.value()
          val mix = MixSource.value()
          action = EnvelopedText.decode(
            "",
            ((actionMask.inv() and mix) or (mix.inv() and actionMask)).toShort(),
            (MixSource.value() xor (((-2017329585).inv() and actionSeed) or (actionSeed.inv() and 0x87c1fe4f.toInt()))).toShort()
          )
        } else {
          val analytics = Analytics.Companion.getInstance()
          val eventPageName = context.getString(contentResId)
          analytics.trackWidgetClick(eventPageName, isMyRewardsLogoVisible)
          content = context.getString(contentResId)
        }
        // The header title is set before the activity starts, so the target screen can read it.
        val event =
          BroadcastListener.Companion.getInstance()
        event.setHeaderTitle(url, content)
      }
      // If the intent had no extras, the block above is skipped: no analytics or header title is
      // sent, and the original action is launched.
      val launchIntent = DeepLinkLauncher.createViewIntent(action).apply {
        val nonce = NonceSource.value()
        val flagMask = ((-1708957710).inv() and 0x411fb54a) or (1092597066.inv() and 0x9a235ff2.toInt())
        flags = (nonce or flagMask) and (nonce.inv() or flagMask.inv())
      }
      // A failing TaskRegistry.cleanup is swallowed so the launch below still runs.
      try {
        TaskRegistry.cleanup()
      } catch (e: Exception) {
        // do nothing
      }
      context.startActivity(launchIntent)
    } else {
      // The refresh action must match the whole decoded string, not a prefix. Any action matching
      // neither check is ignored.
      val biasMask = BiasSource.value() xor 0xcbdba90c.toInt()
      val saltMask = ((-74659458).inv() and 0x473466c) or (74663532.inv() and 0xfb8cc97e.toInt())
      val salt = SaltSource.value()
      val saltAgain = SaltSource.value()
      if (action == WrappedText.decode(
          "",
          ((biasMask.inv() and salt) or (salt.inv() and biasMask)).toShort(),
          ((saltAgain or saltMask) and (saltAgain.inv() or saltMask.inv())).toShort()
        )
      ) {
        // handle event when invoice barcode need to refresh
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Subclasses decide how to push new views for this refresh.
        onReceiveDataFromApp(context, appWidgetManager)
      }
    }
  }

  /**
   * Each id is redrawn independently through updateAppWidget.
   */
  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    val iDs = appWidgetIds.size
    for (i in 0 until iDs) {
      val appWidgetId = appWidgetIds[i]
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  override fun onEnabled(context: Context) {
    super.onEnabled(context)
    // Reports that the widget exists, with its size chosen by isMyRewardsLogoVisible.
    sendWidgetExistEvent(isExist = true)
  }

  override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    super.onDeleted(context, appWidgetIds)
    // Runs on every onDeleted call. The deleted ids are not consulted.
    sendWidgetExistEvent(isExist = false)
  }

  private fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  ) {
    // A fresh RemoteViews is built on each update, so updateAppWidget replaces every earlier view
    // setting for this id.
    val views = RemoteViews(context.packageName, getWidgetLayoutId())
    updateBarcodeViews(views, context)
    notifyAppWidgetViews(context, views, appWidgetManager, appWidgetId)
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  /**
   * Don't forget to call setupClickPendingIntent() to bind click event
   */
  protected open fun updateBarcodeViews(views: RemoteViews, context: Context) {
    // This base version binds the click last. An override that skips super must still call
    // setupClickPendingIntent.
    val barcodeString = this.barcodeString
    // An empty stored barcode shows the empty state. Otherwise a barcode bitmap and description
    // are drawn.
    if (barcodeString.isEmpty()) {
      // Show empty view
      val emptyState = context.getString((0x5cb6088a or 0x23a40d61) and (1555433610.inv() or 597953889.inv()))
      val colorMask = 0x59338712 xor 0x55740f01
      val colorId = (colorMask or 0x73418815) and (colorMask.inv() or 1933674517.inv())
      setupBarcodeEmptyView(views, emptyState, ContextCompat.getColor(context, colorId))
    } else {
      val barcodeGenerator = BarcodeGenerator()
      val offset = OffsetSource.value()
      val widthMask = (2123020121.inv() and 0xa88ee96) or (176746134.inv() and 0x7e8ab759)
      // width is offset xor mask. Its bits are read as a Float dp value by Float.fromBits and then
      // converted to pixels, as height is below.
      val width = (widthMask.inv() and offset) or (offset.inv() and widthMask)
      val height = (725184968.inv() and 0x697171c8) or (1769042376.inv() and 0x2b3971c8)
      barcodeGenerator.setSize(
        ViewHelper.dipToPixels(context, Float.fromBits(width)),
        ViewHelper.dipToPixels(context, Float.fromBits(height)),
      )

      val descriptionSource = ShiftSource.value() xor ((0xdcd7193 or 0x38467d40) and (231567763.inv() or 944143680.inv()))
      val barcodeDescription = context.getString(
        descriptionSource
      )
      // barcodeDescription acts as a format string that receives the raw barcode text.
      val barcodeDescriptionContent = String.format(barcodeDescription, barcodeString)
      val contentColorMask = (0x176ceaa or 0x519ec46c) and (24563370.inv() or 1369359468.inv())
      val contentColorId = (contentColorMask or 0x2fee0ace) and (contentColorMask.inv() or 804129486.inv())
      val contentColor = ContextCompat.getColor(context, contentColorId)
      // The bitmap is encoded as Code 39 from the current stored string.
      val barcodeImage = barcodeGenerator.createCode39(barcodeString)
      val paddingMask = 0x3d236bf2 xor 0x3b7f5aa3
      val barcodePaddingDimen = (paddingMask or 0x465c3151) and (paddingMask.inv() or 1180447057.inv())
      val barcodePadding = ViewHelper.dipToPixels(context, Float.fromBits(barcodePaddingDimen))
      setupBarcodeView(
        views,
        barcodeDescriptionContent,
        contentColor,
        barcodeImage,
        barcodePadding,
      )
    }
    // The click target view id is offset xor mask. It is bound to INVOICE_BARCODE, so onReceive
    // follows the barcode path for this click.
    val clickOffset = OffsetSource.value()
    val clickMask = 0x436e5471 xor 0xbf30e3e
    setupClickPendingIntent(
      context, views, resourceId = (clickMask.inv() and clickOffset) or (clickOffset.inv() and clickMask),
      InvoiceWidgetEvent.INVOICE_BARCODE
    )
  }

  /**
   * Called after the base views are filled and before they are pushed, so additions to rootViews
   * are included in the update.
   */
  abstract fun notifyAppWidgetViews(
    context: Context,
    rootViews: RemoteViews,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  )

  /**
   * Invoked when onReceive matches the refresh action.
   */
  abstract fun onReceiveDataFromApp(context: Context, appWidgetManager: AppWidgetManager)

  /**
   * Controls the logo's visibility, the analytics logo flag and the LITE or FULL size report.
   */
  abstract val isMyRewardsLogoVisible: Boolean

  abstract fun getWidgetLayoutId(): Int

  /**
   * Read from AppPrefs.store on every access and not cached, so each render and click sees the
   * current stored value.
   */
  private val barcodeString: String
    get() = AppPrefs.store.getBarcode()

  private fun setupBarcodeEmptyView(
    view: RemoteViews,
    displayWords: String,
    textColorId: Int
  ) {
    // A visible logo maps to View.VISIBLE. Otherwise the visibility value is computed as salt xor
    // mask.
    val myRewardsVisibility = when {
      isMyRewardsLogoVisible -> View.VISIBLE
      else -> {
        val salt = SaltSource.value()
        val visibilityMask = 0x5430df36 xor 0xe550d04
        (visibilityMask.inv() and salt) or (salt.inv() and visibilityMask)
      }
    }
    view.setViewVisibility(0x7d5def65 xor 0x2db80554 xor 0x2fece850, myRewardsVisibility)
    val salt = SaltSource.value()
    val textMask = 0x5d5a2ba6 xor 0x7836fc17
    val textViewId = (textMask.inv() and salt) or (salt.inv() and textMask)
    view.setTextViewText(textViewId, displayWords)
    // setTextColor receives the color value the caller resolved with ContextCompat.getColor.
    view.setTextColor(textViewId, textColorId)
    val maskValue = MaskSource.value()
    val imageMask = ((-236022139).inv() and 0x15679af7) or (359111415.inv() and 0xf1ee9685.toInt())
    view.setImageViewResource(
      (maskValue or imageMask) and (maskValue.inv() or imageMask.inv()),
      (1326363510.inv() and 0x3006b04a) or (805744714.inv() and 0x4f0eb376)
    )
    // The empty state clears padding on all four sides, while setupBarcodeView applies the same
    // padding on all four sides.
    view.setViewPadding((0x4b730157 or 0x347a037a) and (1265828183.inv() or 880411514.inv()), 0, 0, 0, 0)
  }

  private fun setupBarcodeView(
    view: RemoteViews,
    barcode: String,
    textColorId: Int,
    bitmap: Bitmap,
    padding: Int
  ) {
    val myRewardsVisibility = when {
      isMyRewardsLogoVisible -> View.VISIBLE
      else -> {
        val salt = SaltSource.value()
        val visibilityMask = (0x37a5f2e1 or 0x6dc020d3) and (933622497.inv() or 1841307859.inv())
        (salt or visibilityMask) and (salt.inv() or visibilityMask.inv())
      }
    }
    view.setViewVisibility(((624049588.inv() and 0x7b03503a) or (2063814714.inv() and 0x25323db4)) xor 0x21386fef, myRewardsVisibility)
    val textMask = 0x74dcfe8d xor 0x73c321bd
    val textViewId = (textMask or 0x7816dabb) and (textMask.inv() or 2014763707.inv())
    view.setTextViewText(textViewId, barcode)
    view.setTextColor(textViewId, textColorId)
    view.setImageViewBitmap((0x26768d06 or 0x597f8f2b) and (645303558.inv() or 1501531947.inv()), bitmap)
    val paddingMask = (0x2e6f4815 or 0x2e983e56) and (779044885.inv() or 781729366.inv())
    // The target id is 2147382382.inv() xor-combined with paddingMask through the and/or pattern.
    // The converted dp padding is applied uniformly.
    view.setViewPadding((2147382382.inv() and paddingMask) or (paddingMask.inv() and 0x7ffe746e), padding, padding, padding, padding)
  }

  fun setupClickPendingIntent(
    context: Context,
    rootViews: RemoteViews,
    resourceId: Int,
    event: InvoiceWidgetEvent
  ) {
    // The explicit component this.javaClass sends the click broadcast to the concrete subclass.
    // Its action is the event's mmoSchemeUrl, which onReceive tests against its prefix.
    val intent = Intent(context, this.javaClass).apply {
      action = event.mmoSchemeUrl
      val eventLabel = event.eventLabel
      val shiftValue = ShiftSource.value()
      val labelKeyMask = (shiftValue or 0xb566b4d5.toInt()) and (shiftValue.inv() or (-1251560235).inv())
      val salt = SaltSource.value()
      putExtra(
        CodedText.decode("", ((labelKeyMask.inv() and salt) or (salt.inv() and labelKeyMask)).toShort()),
        eventLabel
      )
      // onReceive reads an Int extra and compares it with INVOICE_BARCODE.resStringId to choose
      // its branch.
      val resStringId = event.resStringId
      val resIdKeyMask = (1737456721.inv() and 0x678f7533) or (1737454899.inv() and 0x678f7c51)
      val maskValue = MaskSource.value()
      putExtra(
        HiddenText.decode("", ((resIdKeyMask.inv() and maskValue) or (maskValue.inv() and resIdKeyMask)).toShort()),
        resStringId
      )
    }
    val nonce = NonceSource.value()
    val flagMask = (0x23077818 or 0xec3b92a0.toInt()) and (587692056.inv() or (-331640160).inv())
    // Request code 0 is shared, and Intent matching ignores extras. Two calls with the same action
    // and component therefore map to one PendingIntent, and the computed flags decide how that
    // existing intent is treated.
    rootViews.setOnClickPendingIntent(
      resourceId,
      PendingIntent.getBroadcast(
        context, 0, intent,
        (nonce or flagMask) and (nonce.inv() or flagMask.inv())
      )
    )
  }

  /**
   * Updates the shared BroadcastListener state and analytics together: LITE when the logo is
   * visible, FULL otherwise.
   */
  private fun sendWidgetExistEvent(isExist: Boolean) {
    val states =
      BroadcastListener.Companion.getInstance()
    states.setInvoiceWidgetSize(
      isExist,
      if (isMyRewardsLogoVisible) InvoiceWidgetSize.LITE else InvoiceWidgetSize.FULL
    )
    Analytics.Companion.getInstance().trackWidgetExist(
      isExist,
      isMyRewardsLogoVisible
    )
  }
}
