package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.firebase.VipRight

class VipRightAdapter(private val items: List<VipRight>, private val listener: VipRightClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipRightViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as VipRightViewHolder).bind(item, listener)

    }

    override fun getItemCount() = items.size

}
