/*
 * Serves the e-invoice screens from one shared instance. The barcode and list getters look in
 * their cache first and answer at once on a hit; otherwise they send a request and, on success,
 * store the answer before passing it on. Details and both MR prize calls are fetched on every
 * call. resetPeriodData or resetLocalData must run before a cached value is asked for again.
 */
package com.garvario.mymobione.data.response.invoice

import app.ui.DataCallback
import app.ui.JsonResponseHandler
import app.ui.RestfulCallback
import app.ui.ViewBinders2
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.prize.CheckPrizeItem
import com.garvario.mymobione.data.response.invoice.prize.InvoicePrizeStatus
import com.google.gson.reflect.TypeToken

/**
 * The e-invoice data: asks the back-end through the app's request dispatcher and keeps the
 * carrier barcode and each period's list until they are reset.
 *
 * The back-end's paths and parameter names are hidden in this code, as in every request of the
 * app, so the requests carry none; a request that cannot be sent answers through the callback's
 * error path with an empty code and the failure's message.
 */
class InvoiceRepository private constructor() : InvoiceDataSource {

    /**
     * Both getBarcode and registerBarcode fill this field, so a successful registration replaces
     * the cached barcode without a new fetch.
     */
    private var barcode: BarcodeResponse? = null
    /**
     * Keyed by the start month joined to the end month, so "202401" and "202402" give
     * "202401202402".
     */
    private val periods = HashMap<String, InvoiceListResponse>()

    fun getBarcode(callback: InvoiceDataSource.GetBarcodeCallback) {
        // A hit returns from the method here, so no request is sent.
        barcode?.let { return callback.onFetchedData(it) }
        send(object : RestfulCallback<BarcodeResponse>(object : TypeToken<BasicRestfulObjectResponse<BarcodeResponse>>() {}) {
            override fun onSuccess(response: BarcodeResponse) {
                barcode = response
                callback.onFetchedData(response)
            }

            override fun onFailure(statusCode: MMOStatusCode) = callback.fail(statusCode)
        }, callback::onDataNotAvailable)
    }

    fun getList(startMonth: String, endMonth: String, callback: InvoiceDataSource.GetListCallback) {
        val key = startMonth + endMonth
        // A repeated query for the same period costs no request until its entry is reset.
        periods[key]?.let { return callback.onFetchedData(it) }
        send(object : RestfulCallback<InvoiceListResponse>(object : TypeToken<BasicRestfulObjectResponse<InvoiceListResponse>>() {}) {
            override fun onSuccess(response: InvoiceListResponse) {
                periods[key] = response
                callback.onFetchedData(response)
            }

            override fun onFailure(statusCode: MMOStatusCode) = callback.fail(statusCode)
        }, callback::onDataNotAvailable)
    }

    /**
     * Nothing is cached here, so each call sends a new request.
     */
    fun getDetail(invoiceNumber: String, invoiceTime: String, callback: InvoiceDataSource.GetDetailCallback) {
        send(object : RestfulCallback<InvoiceDetail>(object : TypeToken<BasicRestfulObjectResponse<InvoiceDetail>>() {}) {
            override fun onSuccess(response: InvoiceDetail) = callback.onFetchedData(response)

            override fun onFailure(statusCode: MMOStatusCode) = callback.fail(statusCode)
        }, callback::onDataNotAvailable)
    }

    fun registerBarcode(barcode: String, verifyCode: String, callback: InvoiceDataSource.RegisterBarcodeCallback) {
        send(object : RestfulCallback<BarcodeResponse>(object : TypeToken<BasicRestfulObjectResponse<BarcodeResponse>>() {}) {
            override fun onSuccess(response: BarcodeResponse) {
                // The qualified this is needed because the parameter named barcode hides the field
                // inside this method.
                this@InvoiceRepository.barcode = response
                callback.onSuccess()
            }

            // This callback has its own onFailure rather than a LoadCallback, so the status is
            // unpacked here instead of through fail.
            override fun onFailure(statusCode: MMOStatusCode) = callback.onFailure(statusCode.validCode, statusCode.validMessage)
        }, callback::onFailure)
    }

    /**
     * Both MR prize calls answer a DataCallback directly and keep nothing.
     */
    internal fun getMRPrizeStatus(callback: DataCallback<InvoicePrizeStatus>) {
        send(object : RestfulCallback<InvoicePrizeStatus>(object : TypeToken<BasicRestfulObjectResponse<InvoicePrizeStatus>>() {}) {
            override fun onSuccess(response: InvoicePrizeStatus) = callback.onFetchedData(response)

            override fun onFailure(statusCode: MMOStatusCode) = callback.onDataNotAvailable(statusCode.validCode, statusCode.validMessage)
        }, callback::onDataNotAvailable)
    }

    internal fun checkMRPrize(callback: DataCallback<CheckPrizeItem>) {
        send(object : RestfulCallback<CheckPrizeItem>(object : TypeToken<BasicRestfulObjectResponse<CheckPrizeItem>>() {}) {
            override fun onSuccess(response: CheckPrizeItem) = callback.onFetchedData(response)

            override fun onFailure(statusCode: MMOStatusCode) = callback.onDataNotAvailable(statusCode.validCode, statusCode.validMessage)
        }, callback::onDataNotAvailable)
    }

    /** Forgets the list of the period that starts in [startMonth]. */
    fun resetPeriodData(startMonth: String) {
        // Removal is by prefix because every key begins with its start month, so "202401" removes
        // "202401202402".
        periods.keys.removeAll { it.startsWith(startMonth) }
    }

    /** Forgets the barcode and every period's list. */
    fun resetLocalData() {
        barcode = null
        periods.clear()
    }

    /**
     * An exception from the dispatcher is turned into an onError call right here, on the caller's
     * thread, before any handler runs. An exception without a message gives two empty strings.
     */
    private fun send(handler: JsonResponseHandler, onError: (String, String) -> Unit) {
        try {
            ViewBinders2.getInstance().service.notifyWithMap(HashMap(), handler, 1)
        } catch (e: Exception) {
            onError("", e.message ?: "")
        }
    }

    /**
     * Unpacks the status into the code and message that LoadCallback takes, giving the three load
     * requests one failure path.
     */
    private fun InvoiceDataSource.LoadCallback.fail(statusCode: MMOStatusCode) =
        onDataNotAvailable(statusCode.validCode, statusCode.validMessage)

    /**
     * With the constructor private, this single instance means every screen shares the same
     * caches.
     */
    companion object {
        @JvmStatic
        val instance = InvoiceRepository()
    }
}
