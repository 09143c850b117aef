/*
 * Callback for a paging list item tap, with its position and ActivityInfo.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

/**
 * Paging 的點擊事件
 */
interface ActivityClickListener {

    fun onActivityClicked(position: Int, activity: ActivityInfo)

}
