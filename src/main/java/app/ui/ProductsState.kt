package app.ui

/** What a products query found besides its products: the aggregations or nothing (UtilityBaseB). */
typealias ProductsState = UtilityBaseB
