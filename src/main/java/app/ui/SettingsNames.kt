package app.ui

/** The request layer's parts, callbacks and decoders under the names that the settings part's callers give them. */
typealias RequestCallback = JsonResponseHandler
typealias FdgForLogin = ServiceHolder
typealias BachForLogin = ActionDispatcher

/** Callbacks and the empty-body response type under their callers' names. */
typealias CallbackHandler = VoidResponseType3
typealias PushKeyCallback = MultiLoginCallback3
typealias AwaitInstruction = StringDecoder
