/*
 * RecyclerView adapter that shows a mixed list of mission items, with each kind drawn by its own
 * holder. getItemViewType maps an item's class to a view type constant, onCreateViewHolder maps
 * that constant to a holder, and onBindViewHolder casts the holder back by item class. These three
 * mappings must stay in step or the casts fail. Any item that is none of the five named kinds is
 * treated as prepared.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.mission.data.MissionAvailableItem
import com.garvario.mymobione.mission.data.MissionCompleteItem
import com.garvario.mymobione.mission.data.MissionExpiredItem
import com.garvario.mymobione.mission.data.MissionFullItem
import com.garvario.mymobione.mission.data.MissionPreparedItem
import kotlin.collections.emptyList

class MissionListAdapter(
    private var items: List<BaseMissionListItem> = emptyList(),
    private val listener: MissionListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list without notifying the adapter, so callers must call a notify method
     * afterward for the views to refresh.
     */
    fun setItems(items: List<BaseMissionListItem>) {
        this.items = items
    }

    fun getItems() = items

    /**
     * The first matching type wins, which matters only if an item belongs to more than one of
     * these classes.
     */
    override fun getItemViewType(position: Int): Int {
        val x = items[position]
        return when {
            x is MissionAvailableItem -> TYPE_AVAILABLE
            x is MissionAchieveItem -> TYPE_ACHIEVE
            x is MissionCompleteItem -> TYPE_COMPLETE
            x is MissionExpiredItem -> TYPE_EXPIRED
            x is MissionFullItem -> TYPE_FULL
            else -> TYPE_PREPARED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_AVAILABLE -> MissionItemViewHolder2.create(parent, listener)
            TYPE_ACHIEVE -> MissionAchieveViewHolder.create(parent, listener)
            TYPE_COMPLETE -> MissionCompleteViewHolder.create(parent, listener)
            TYPE_EXPIRED -> MissionExpiredViewHolder.create(parent, listener)
            TYPE_FULL -> MissionItemHolder3.create(parent, listener)
            else -> MissionPreparedViewHolder.create(parent, listener)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return
        // Items outside the five checked kinds must be MissionPreparedItem, because the else
        // branch casts to it.
        when (item) {
            is MissionAvailableItem -> (holder as MissionItemViewHolder2).bind(item)
            is MissionAchieveItem -> (holder as MissionAchieveViewHolder).bind(item)
            is MissionCompleteItem -> (holder as MissionCompleteViewHolder).bind(item)
            is MissionExpiredItem -> (holder as MissionExpiredViewHolder).bind(item)
            is MissionFullItem -> (holder as MissionItemHolder3).bind(item)
            else -> (holder as MissionPreparedViewHolder).bind(item as MissionPreparedItem)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The values only need to be distinct, with 0 through 5 covering the six holder kinds.
     */
    companion object {
        const val TYPE_AVAILABLE = 0
        const val TYPE_ACHIEVE = 1
        const val TYPE_COMPLETE = 2
        const val TYPE_EXPIRED = 3
        const val TYPE_FULL = 4
        const val TYPE_PREPARED = 5
    }
}
