package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

/** Creates card view holders by inflating their binding into the given parent. */
class CardViewHolderFactory private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun createHolder(parent: ViewGroup): CardViewHolder {
        val binding = ViewBinders.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }
}
