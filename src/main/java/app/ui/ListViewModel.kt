package app.ui

/** A product list that loads its further pages (PointsProductsViewModel). */
typealias ListViewModel = PointsProductsViewModel
