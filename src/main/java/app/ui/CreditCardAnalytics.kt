package app.ui

// The card screens' analytics events: each records one event named for the call, with its arguments.

fun Analytics.trackDetailView(vararg args: Any?) = logEvent("trackDetailView", *args)

fun Analytics.trackTermsClick(vararg args: Any?) = logEvent("trackTermsClick", *args)

fun Analytics.trackEmptyState(vararg args: Any?) = logEvent("trackEmptyState", *args)

fun Analytics.trackListBack(vararg args: Any?) = logEvent("trackListBack", *args)

fun Analytics.trackResultBack(vararg args: Any?) = logEvent("trackResultBack", *args)

fun Analytics.trackScreenBack(vararg args: Any?) = logEvent("trackScreenBack", *args)
