package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

interface MemberTermListener {
    fun onTermSelected(termListItem: MemberTermListItem)
    fun onTermsDismissed()
}
