/*
 * Holds one event's type plus optional string attributes, each defaulting to empty when omitted.
 */
package app.ui

import com.garvario.mymobione.eventtracking.branch.BranchEventType

data class BranchEvent(
    val type: BranchEventType,
    val title: String = "",
    val feature: String = "",
    val channel: String = "",
    val branchCampaign: String = "",
    val tags: String = "",
    val url: String = "",
    val promotionCampaign: String = ""
) {
    /**
     * Empty companion exists so extension functions can be called on BranchEvent itself.
     */
    companion object
}
