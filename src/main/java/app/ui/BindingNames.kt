package app.ui

// Names the binder files use for classes that stand under other names.

/** Glide request options, as the binders build them. */
typealias ImageLoadOptions = ImageRequestOptions
typealias ImageOptions = ImageRequestOptions
typealias AppRequestOptions = ImageRequestOptions

/** A dialog button's action ([ConfirmDialog2]'s two buttons). */
typealias ButtonModel = ViewPredicate

/** The request component that [BindingFactory2.createContextComponent] builds. */
typealias ContextComponent = RequestManager2
