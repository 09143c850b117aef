package app.ui

/** A further page of products and whether one more follows (ProductPage). */
typealias MoreProductsPage = ProductPage
