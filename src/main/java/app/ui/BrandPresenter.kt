package app.ui

/** Opens a chosen product once the membership checks pass (ProductPointsPresenter). */
typealias BrandPresenter = ProductPointsPresenter
