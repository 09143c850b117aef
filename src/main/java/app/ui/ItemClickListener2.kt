package app.ui

/** What the use-points page's items report when they are touched: the catalogue's [CatalogListener]. */
typealias ItemClickListener2 = CatalogListener

/** Shows or hides the loading dialog: the listener's [ItemClickListener2.setLoading] as a property. */
var ItemClickListener2.loading: Boolean
    get() = false
    set(value) = setLoading(value)
