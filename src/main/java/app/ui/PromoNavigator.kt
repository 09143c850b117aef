/*
 * Routes promo taps and view-model results to screens. onProductClick and onBannerClick choose a
 * path from the item's content type: a native screen or deep link, an in-app WebView, or an SSO
 * request sent through loadSso while a progress bar shows. The SSO outcome arrives later through
 * the view model's state. observePromoResult turns that outcome into a WebView launch or a popup
 * and then hides the progress bar, so it must be registered on the same view model for SSO taps to
 * finish. Each method returns at once when the activity is null.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.LinkInfo
import com.garvario.mymobione.data.response.usepoints2.ContentType
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.webview.WebViewBlankActivity

/**
 * Promo Navigator
 * 統一處理頁面跳轉邏輯
 */
object PromoNavigator {
    /**
     * 統一觀察 PromoResult
     */
    fun observePromoResult(
        activity: AppBaseActivity?,
        yhg: BaseMembershipViewModel,
    ) {
        // Shadows the nullable parameter; with no activity, no observer is registered, so this
        // view model's results are not shown through this call.
        val activity = activity ?: return

        // The activity acts as lifecycle owner; the block acts only when consume() yields a
        // non-null result, so a null event, or one that yields nothing, is skipped.
        yhg.getState().observe(
            activity as LifecycleOwner,
            Observer { event ->
                event
                    ?.consume()
                    ?.let { result ->
                        when (result) {
                            is OpenWebViewResult -> {
                                // 開啟 WebView
                                val loadRequest =
                                    WebViewBlankActivity.createIntent(
                                        activity as Context,
                                        result.getWebViewTypeAsInt(),
                                        result.url,
                                    )
                                // The hook runs right before each startActivity in this object's
                                // WebView and native-product paths.
                                try {
                                    StartActivityHook.beforeStart()
                                } catch (e: Exception) {
                                    // 忽略例外，照常啟動頁面
                                }
                                activity.startActivity(loadRequest)
                            }

                            is PopupMessageResult -> {
                                // 顯示 Popup 訊息
                                val scope = result.statusCode
                                // No title is passed; the message comes from the result's
                                // statusCode, and the single button uses the curse_i_know string.
                                activity.showPopup(
                                    null,
                                    scope.validPopupMessage,
                                    activity.getString(R.string.curse_i_know),
                                    DefaultPopupListener(),
                                    null,
                                    null,
                                )
                            }
                            else -> {}
                        }

                        // Runs after every consumed result, including unmatched types, and closes
                        // the progress bar that the SSO branches of the click handlers open.
                        activity.dismissProgressBar()
                    }
            },
        )
    }

    /**
     * 跳轉商品頁面、SSO 或網頁
     */
    fun onProductClick(
        product: Product,
        activity: AppBaseActivity?,
        yhg: BaseMembershipViewModel,
    ) {
        val activity = activity ?: return
        // A content type not listed falls to else, and the tap does nothing, with no feedback.
        when (product.validContentType) {
            // 1. NATIVE Content Type Intent Activity
            ContentType.NATIVE -> {
                // Native products open a regular product screen keyed by exPid and
                // productSelection.
                val i =
                    ExchangeIntentFactory.regularProductIntent(
                        activity as Context,
                        product.exPid,
                        product.productSelection,
                    )
                try {
                    StartActivityHook.beforeStart()
                } catch (e: Exception) {
                    // 忽略例外，照常啟動頁面
                }
                activity.startActivity(i)
            }
            // 2. SSO Content Type Loading Activity
            ContentType.SSO -> {
                // Shown before the request is sent; observePromoResult hides it once a result is
                // consumed.
                activity.showProgressBar(false)
                val request = OrcaGetSsoRequest.getFromProduct(product)
                yhg.loadSso(
                    request,
                    OneKeyStringDecoder.decode("", (KeySalt.salt() xor 0x343A).toShort()),
                )
            }
            // 3. WEB Content Type Intent Blank
            ContentType.WEB -> {
                // Web products pass NATIVE_FLAG (4) as the WebView type, while web banners pass
                // WEB_FLAG (2).
                val i =
                    WebViewBlankActivity.createIntent(
                        activity as Context,
                        NATIVE_FLAG,
                        product.validProductUrl,
                    )
                try {
                    StartActivityHook.beforeStart()
                } catch (e: Exception) {
                    // 忽略例外，照常啟動頁面
                }
                activity.startActivity(i)
            }
            else -> {}
        }
    }

    fun onBannerClick(
        banner: Banner,
        activity: AppBaseActivity?,
        yhg: BaseMembershipViewModel,
    ) {
        val activity = activity ?: return

        when (banner.linkInfo.validContentType) {
            // Content Type Native
            LinkInfo.ContentType.NATIVE -> {
                // Native banners hand their url to the deep-link launcher; this path does not call
                // StartActivityHook.
                DeepLinkLauncher.startDeepLink(
                    activity as Context,
                    banner.linkInfo.url,
                )
            }

            // Content Type SSO
            LinkInfo.ContentType.SSO -> {
                // Same SSO flow as for products, but the request is built from the banner.
                activity.showProgressBar(false)
                val request = OrcaGetSsoRequest.getFromBanner(banner)
                yhg.loadSso(
                    request,
                    TwoKeyStringDecoder.decode(
                        "",
                        (KeySource.seed() xor 0x785D).toShort(),
                        (KeyMask.mask() xor 0xCB3CDCF6.toInt() xor KeySource.seed()).toShort(),
                    ),
                )
            }

            // Content Type Web
            LinkInfo.ContentType.WEB -> {
                val i =
                    WebViewBlankActivity.createIntent(
                        activity as Context,
                        WEB_FLAG,
                        banner.linkInfo.url,
                    )
                try {
                    StartActivityHook.beforeStart()
                } catch (e: Exception) {
                    // 忽略例外，照常啟動頁面
                }
                activity.startActivity(i)
            }

            else -> {
                // 其他類型不處理
            }
        }
    }

    /**
     * Passed as the integer WebView type to createIntent: 2 for banner web links, 4 for product
     * web pages; view-model results supply their own type.
     */
    private const val WEB_FLAG = 2
    private const val NATIVE_FLAG = 4
}
