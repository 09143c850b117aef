package app.ui

/** Gson's type of the featured zone's answer (FeaturedProductTypeToken). */
typealias FeaturedProductToken = FeaturedProductTypeToken
