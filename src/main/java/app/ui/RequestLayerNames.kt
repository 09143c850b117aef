package app.ui

/** The request layer's parts under the other names that their callers give them. */
typealias ApiService = ActionDispatcher
typealias RequestService = ActionDispatcher
typealias SecureApiService = ActionDispatcher
typealias ServiceProvider = ApiProvider
typealias AppComponent = ServiceHolder
typealias ServiceComponent = ServiceHolder
typealias ResponseCallback = JsonResponseHandler
typealias ResponseTarget = ResultListener

/** The type token of the request that the call bridge sends with a data callback. */
internal typealias ContextMenuFactory2 = BrandListTypeToken2
