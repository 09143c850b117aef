package app.ui

import com.garvario.mymobione.data.ActivityInfo

/** Hears a tap on a card campaign's row (ActivityInfoViewHolder2). */
interface ActivityInfoClickListener {
    fun onActivityInfoClick(info: ActivityInfo)
}
