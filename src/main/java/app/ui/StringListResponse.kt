package app.ui

/** Gson's type of an answer that lists strings (StringListResponseType3). */
typealias StringListResponse = StringListResponseType3
