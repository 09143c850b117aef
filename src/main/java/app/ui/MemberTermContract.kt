package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem
import java.util.ArrayList

/**
 * Contract for member terms.
 */
interface MemberTermContract : ClickCallback {

    /**
     * Store agreement state for a specific term.
     */
    fun setTermAccepted(pointNo: String, agree: Boolean)

    /**
     * Store content for a specific term.
     */
    fun saveTermContent(pointNo: String, content: String)

    /**
     * Return the member terms.
     */
    fun getMemberTerms2(): ArrayList<MemberTermListItem>
}
