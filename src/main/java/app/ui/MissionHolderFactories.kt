package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** The mission list's row holders made by the factories that stand beside them. */
internal fun MissionItemViewHolder2.Companion.create(parent: ViewGroup, listener: MissionListCallback) =
    ItemViewHolderFactory6.createItemHolder(parent, listener)

fun MissionAchieveViewHolder.FACTORY.create(parent: ViewGroup, listener: MissionListCallback) =
    PointViewHolderFactory.create(parent, listener)

internal fun MissionCompleteViewHolder.Companion.create(parent: ViewGroup, listener: MissionListCallback) =
    DetailViewHolderCreator.create(parent, listener)

fun MissionExpiredViewHolder.Companion.create(parent: ViewGroup, listener: MissionListCallback) =
    this.Companion.createViewHolder(parent, listener)

internal fun MissionItemHolder3.Companion.create(parent: ViewGroup, listener: MissionListCallback) =
    BindingHolderFactory.instance.createHolder(parent, listener)

internal fun MissionPreparedViewHolder.Companion.create(parent: ViewGroup, listener: MissionListCallback) =
    ItemHolderFactory.factory.createViewHolder(parent, listener)

/** The binding hubs' inflaters under the names that the mission rows call them by. */
object MissionSectionItemBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardRowBinding =
        ViewBinders14.inflateSection(inflater, parent, attach)
}
