package com.garvario.mymobione.data.response.invoice;

/**
 * Where the e-invoice screens get their data; each request answers through its callback. A
 * fetched value is handed on as the response object that its request names.
 */
public interface InvoiceDataSource {

    interface LoadCallback {
        void onFetchedData(Object data);

        void onDataNotAvailable(String errorCode, String errorMessage);
    }

    /** Answers with an {@link InvoiceListResponse}. */
    interface GetListCallback extends LoadCallback {
    }

    /** Answers with a {@link BarcodeResponse}. */
    interface GetBarcodeCallback extends LoadCallback {
    }

    /** Answers with an {@link InvoiceDetail}. */
    interface GetDetailCallback extends LoadCallback {
    }

    interface RegisterBarcodeCallback {
        void onSuccess();

        void onFailure(String errorCode, String errorMessage);
    }
}
