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
