/*
 * Reports a trip result request that has no response body. Success posts an event wrapping
 * NoOpSingleton and failure posts one wrapping ErrorInfo with the status code's popup message,
 * both to the view model's result live data.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.LazyValue as Event

class VoidCallback2(
    private val viewModel: TripResultViewModel,
    type: ResponseVoidType
) : RestfulCallback<Void>(type) {

    override fun onSuccess(v: Void) {
        TripResultViewModel.getResultLiveData(viewModel).postValue(Event(NoOpSingleton))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        TripResultViewModel.getResultLiveData(viewModel).postValue(Event(ErrorInfo(statusCode.validPopupMessage)))
    }
}

/** The trip result's request and its answer type (TripResultViewModel). */
typealias TripResultResponseHandler = VoidCallback2

/**
 * ResponseContext resolves through ResponseVoidType to VoidResponseType3.
 */
typealias ResponseContext = ResponseVoidType

typealias ResponseVoidType = VoidResponseType3
