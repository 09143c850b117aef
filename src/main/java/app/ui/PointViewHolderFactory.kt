package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object PointViewHolderFactory {

    fun create(parent: ViewGroup, listener: MissionListCallback): MissionAchieveViewHolder {
        // Reads the holder's FACTORY so its class is initialised before inflating.
        MissionAchieveViewHolder.FACTORY
        val binding: MissionAchieveBinding =
            MissionAchieveInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return MissionAchieveViewHolder(
            binding,
            listener
        )

    }
}
