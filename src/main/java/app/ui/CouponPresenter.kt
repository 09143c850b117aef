package app.ui

import android.content.Context
import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * The password step's presenter: tells the step whether the typed password keeps the rules
 * ([LoadingDelegate] hands the two answers on), and has the back-end check one that does; a
 * password it takes lets the step go on, any failure shows the step's error dialog. A request
 * that cannot be sent fails as one that got no answer.
 */
class CouponPresenter(val view: PointsListener) : BrowserLauncher {

    init {
        view.setPresenter(this)
    }

    override fun openWebPage(context: Context, url: String?) =
        SingletonHolder.getSharedInstance().onFirstResult(url.orEmpty(), LoadingDelegate(this))

    override fun openUrlWithTitle(context: Context, url: String?, title: String?) {
        view.showLoading()
        val handler = object : RestfulCallback<Void>(VoidResponseType2()) {
            override fun onSuccess(response: Void) {
                view.dismissLoading()
                view.onComplete()
            }

            override fun onFailure(statusCode: MMOStatusCode) {
                view.dismissLoading()
                view.onFailure(statusCode)
            }
        }
        try {
            ViewBinders2.getInstance().service.notifyWithMap(hashMapOf("PWD" to url.orEmpty()), handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }
}
