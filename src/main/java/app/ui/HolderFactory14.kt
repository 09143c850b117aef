package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** BindingViewHolder14's factory (its companion's field); no member of it is called. */
class HolderFactory14(marker: DefaultConstructorMarker?)
