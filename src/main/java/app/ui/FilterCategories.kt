package app.ui

/** What the products query counted for the filter (AggregateHolder). */
typealias FilterCategories = AggregateHolder
