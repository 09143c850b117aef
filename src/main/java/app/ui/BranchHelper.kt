/*
 * Builds Branch deep-link sessions and shareable short links for the current user.
 * initRemoteInterface installs BranchRemoteClient on the instance from getAutoInstance, which the
 * later Branch.getInstance() calls rely on already existing. initSession stores the landing URL
 * and referrer as request metadata before starting a session from the launching activity's intent
 * data, and setUserIdentity tags later requests with a user. The three create methods fill a
 * string map from the current user and their arguments, then pass it to generateLink, which turns
 * the map into custom metadata and asks Branch for a short URL that is delivered to the caller's
 * listener.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import org.json.JSONObject

object BranchHelper {

    /**
     * inviteKey is read only by createInviteLink, because the other builders declare a local of
     * the same name that hides it, and campaignKey is used only as the campaign of
     * createCustomLink.
     */
    private const val sessionKey: String = ""
    private const val inviteKey: String = ""
    private const val channelKey: String = ""
    private const val campaignKey: String = ""
    private const val featureKey: String = ""

    fun initRemoteInterface() {
        Branch.getAutoInstance(MainApplication.getInstance()).setBranchRemoteInterface(
            BranchRemoteClient()
        )
    }

    fun initSession(activity: Activity, landingUrl: String, referrer: String?, callback: (JSONObject?) -> Unit) {
        val instance = Branch.getInstance()
        (if (landingUrl.isNotEmpty()) landingUrl else null)?.let {
            instance.setRequestMetadata(sessionKey, it)
            instance.setRequestMetadata("", it)
        }
        // A null or empty referrer is skipped entirely.
        referrer?.takeIf { it.isNotEmpty() }?.let {
            instance.setRequestMetadata("", it)
        }
        val branchCallback = BranchReferralListener(callback)
        val intent: Intent = activity.intent
        // The extra is written into the activity's own Intent object, so it stays there for any
        // later reader of that intent.
        intent.putExtra("", true)
        Branch.sessionBuilder(activity)
            .withCallback(branchCallback)
            .withData(intent.data)
            .init()
    }

    fun setUserIdentity(userId: String) {
        val instance = Branch.getInstance()
        instance.setIdentity(userId)
        // The id is also copied into request metadata, so later Branch requests carry it beside
        // the identity.
        instance.setRequestMetadata("", userId)
    }

    /**
     * The link carries the invite id and the user's invite code, with no control parameters and no
     * image URL.
     */
    fun createInviteLink(context: Context, inviteId: String, listener: Branch.BranchLinkCreateListener) {
        val campaignIdKey = ""
        val inviteCode = MainApplication.getInstance().user.inviteCode
        val params = mapOf(campaignIdKey to inviteId, inviteKey to inviteCode)
        val campaign = ""
        generateLink(
            context,
            campaign,
            fromContentUrl = false,
            contentImageUrl = null,
            customParams = params,
            listener = listener
        )
    }

    /**
     * personalHeadline is passed by position into the contentImageUrl slot, and the headline entry
     * holds the masked name. This is the only builder that adds control parameters.
     */
    fun createContentLink(context: Context, contentId: String, personalHeadline: String, listener: Branch.BranchLinkCreateListener) {
        val titleKey = ""
        val params = mutableMapOf<String, String>()
        params[titleKey] = ""
        val inviteId = MainApplication.getInstance().user.inviteCode
        val inviteKey = ""
        params[inviteKey] = inviteId
        val contentIdKey = ""
        params[contentIdKey] = contentId
        val inviterName = MainApplication.getInstance().user.maskedName
        val headlineKey = ""
        params[headlineKey] = inviterName
        val campaign = ""
        generateLink(
            context,
            campaign,
            fromContentUrl = true,
            personalHeadline,
            params,
            listener
        )
    }

    /**
     * The link carries four entries: inviteId, the user's invite code, referrerId and the masked
     * name.
     */
    fun createCustomLink(context: Context, inviteId: String, referrerId: String, personalHeadline: String, listener: Branch.BranchLinkCreateListener) {
        val params = mutableMapOf<String, String>()
        val referralKey = ""
        params[referralKey] = inviteId

        val inviteCode = MainApplication.getInstance().user.inviteCode
        val inviteKey = ""
        params[inviteKey] = inviteCode
        val senderKey = ""
        params[senderKey] = referrerId
        val inviterName = MainApplication.getInstance().user.maskedName
        val headlineKey = ""
        params[headlineKey] = inviterName
        generateLink(
            context,
            campaignKey,
            fromContentUrl = false,
            contentImageUrl = personalHeadline,
            customParams = params,
            listener = listener
        )
    }

    private fun generateLink(
        context: Context,
        campaign: String,
        fromContentUrl: Boolean,
        contentImageUrl: String?,
        customParams: Map<String, String>,
        listener: Branch.BranchLinkCreateListener,
    ) {
        // The campaign and control parameters go on the link properties, while the custom map and
        // image go on the universal object. generateShortUrl then combines both and reports the
        // result through the listener.
        val linkProperties = LinkProperties()
        linkProperties.setCampaign(campaign)
        if (fromContentUrl) buildControlParams().forEach { (key, value) -> linkProperties.addControlParameter(key, value) }
        val branchUniversalObject = BranchUniversalObject()
        val contentMetadata = buildContentMetadata(customParams)
        branchUniversalObject.setContentMetadata(contentMetadata)
        // A null contentImageUrl leaves the object without an image.
        contentImageUrl?.let { branchUniversalObject.setContentImageUrl(it) }
        branchUniversalObject.generateShortUrl(context, linkProperties, listener)
    }

    private fun buildContentMetadata(customParams: Map<String, String>): ContentMetadata {
        val metadata = ContentMetadata()
        // Each entry becomes one custom metadata item, so an empty map yields metadata with no
        // custom items.
        customParams.forEach { (key, value) -> metadata.addCustomMetadata(key, value) }
        return metadata
    }

    // The last two control parameters share the same value.
    private fun buildControlParams(): Map<String, String> = mapOf(
        "" to MainApplication.getInstance().user.inviteCode,
        "" to "",
        "" to "",
        "" to ""
    )
}
