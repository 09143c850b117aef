package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** KeywordViewHolder's companion; no member of it is called. */
class KeywordViewHolderCompanion(marker: DefaultConstructorMarker?)
