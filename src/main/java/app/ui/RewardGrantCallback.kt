/*
 * Handles the three outcomes of a task reward grant: success, expiry and error. Every handler
 * follows the same order. It first hides the owner's list loading state, then sends a decoded
 * title and text with the task key through the shared BroadcastListener instance, then tracks a
 * MissionRedeemEvent with the matching MissionRedeemType and the stored source, and finally
 * updates the owner's result view. Both views are read from the owner at call time.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.PostTaskGrantCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType

/**
 * Reports the outcome of a task reward grant to analytics and the owner's views.
 */
class RewardGrantCallback internal constructor(
    private val owner: TaskListController,
    private val taskKey: String,
    internal val source: GASource
) : PostTaskGrantCallback {

    override fun onSuccess(task: Task) {
        owner.listView.hideLoadingState()
        val broadcaster = BroadcastListener.instance
        // The short key passed here comes from SeedGenerator.intSeed at call time combined with
        // fixed constants.
        val title = ViewBindingFactory8.decodeBlank(
            "",
            (SeedGenerator.intSeed() xor ((0x61f5063f xor 0x6f116a99) xor 0xee44485)).toShort()
        )
        val seed = SplitMixRandom.nextInt()
        val shift = (SplitMixRandom.nextInt() xor ((0x6373b68f xor 0x5061fe60) xor 0x3312714c)).toShort()
        val offset = (SplitMixRandom.nextInt() xor (seed xor 0x4a995184)).toShort()
        // decodes an obfuscated string character by character
        val codes = IntArray("".length)
        // For each character code, the CipherOperation chosen for that code masks it, subtracts
        // shift plus the running index and offset, and unmasks the result.
        val cursor = StringCursor("")
        var i1 = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val cipher = CipherOperation.forIndex(code)
            codes[i1] = cipher.unmask(cipher.mask(code) - (shift + i1) - offset)
            // For any int, (i1 and 1) + (i1 or 1) equals i1 + 1, so this is a plain increment; for
            // i1 = 2 it gives 0 + 3 = 3. When the loop ends, i1 is the count of decoded characters
            // and serves as the String length below.
            i1 = (i1 and 1) + (i1 or 1)
        }
        // All three outcomes call submitDonation with the same shape: title, decoded text and the
        // task key.
        broadcaster.submitDonation(
            title,
            String(codes, 0, i1),
            taskKey
        )

        Analytics.eventLogger.getTracker()
            .track(MissionRedeemEvent(source, taskKey, MissionRedeemType.Success))
        // The tracked event comes first; then the granted amount from task.rewards is shown.
        owner.view.showCount(task.rewards.amount)
    }

    /**
     * On expiry, the view shows a message resource id formed by XOR of constants instead of a
     * status error.
     */
    override fun onExpired() {
        owner.listView.hideLoadingState()

        val broadcaster = BroadcastListener.instance
        val title = BindingFactory6.decryptText(
            "",
            (MersenneTwister.nextInt() xor (0x65ac73fe xor 0x65ac0695)).toShort()
        )
        // key and seed are each combined again with RandomSource.getSeedInt inside the call, which
        // yields the two shorts that decodeText takes.
        val key = SplitMixRandom.nextInt() xor 0xb5669bfb.toInt()
        val seed = SeedGenerator.intSeed() xor 0x647ff255
        broadcaster.submitDonation(
            title,
            ViewBinders3.decodeText(
                "",
                (RandomSource.getSeedInt() xor key).toShort(),
                (RandomSource.getSeedInt() xor seed).toShort(),
            ),
            taskKey
        )

        Analytics.eventLogger.getTracker()
            .track(MissionRedeemEvent(source, taskKey, MissionRedeemType.Expired))
        owner.view.showMessageResId(
            (0x17ba6456 xor 0x36c189ca) xor 0x5e69eefe
        )
    }

    /**
     * The raw statusCode goes straight to the view, so the error display depends on the code.
     */
    override fun onError(statusCode: MMOStatusCode) {
        owner.listView.hideLoadingState()
        val broadcaster = BroadcastListener.instance
        val salt = RandomSource2.nextInt2()
        val title = BindingFactory2.unscrambleText(
            "",
            (MersenneTwister.nextInt() xor (salt xor 0x3424435c)).toShort()
        )
        val seed = MersenneTwister.nextInt()
        // mask is a fixed constant folded into the seed before the key reaches decodeText.
        val mask = 0x0876d49e xor 0x8fb7564a.toInt()
        broadcaster.submitDonation(
            title,
            ViewBindingFactory5.decodeText(
                "",
                (SeedSource.seed() xor (mask xor seed)).toShort()
            ),
            taskKey
        )

        Analytics.eventLogger.getTracker()
            .track(MissionRedeemEvent(source, taskKey, MissionRedeemType.Error))
        owner.view.showStatusError(statusCode)
    }

}
