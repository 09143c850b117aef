/*
 * Handles the three outcomes of a task grant request for the mission detail presenter. Each
 * outcome first dismisses the progress bar. It then reports a presenter event whose name and label
 * are built at runtime from seeds, and sends a MissionRedeemEvent with the source, task id and
 * outcome type to the analytics tracker. Expired and success then update the call-to-action and
 * result view and call finishRedeem. Error only shows the status code, without calling
 * finishRedeem.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.PostTaskGrantCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType
import app.ui.RandomSource3 as ResourceSeed

class MissionRedeemCallback internal constructor(
    private val presenter: MissionDetailPresenterImpl,
    private val source: GASource,
    private val taskId: String
) : PostTaskGrantCallback {

    override fun onExpired() {
        presenter.screen.dismissProgressBar()

        // Decodes the event name code point by code point.
        val nameKey = (StateSeed.value() xor 0x5b1b).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point is lowered by twice the key plus its index, so the subtracted amount
            // rises by one per position.
            nameCodes[nameLength] = codec.encode(decoded - (nameKey + nameKey + nameLength))
            nameLength++
        }
        val eventName = String(nameCodes, 0, nameLength)
        // The label key combines LaunchSeed, StateSeed and a fixed mask, truncated to 16 bits.
        val labelMask = LaunchSeed.value() xor 0xcb3c92f9.toInt()
        presenter.invokeReportEvent(
            eventName,
            EventLabelDecoder.decode("", (labelMask xor StateSeed.value()).toShort())
        )

        Analytics.AnalyticsTracker.getInstance().reportEvent(
            MissionRedeemEvent(source, taskId, MissionRedeemType.Expired)
        )

        // Expired and success both update the call-to-action before the result view changes. Here
        // the argument is derived from StateSeed.
        presenter.updateCta(StateSeed.value() xor 0x4b2c06db)
        presenter.resultView.showMessage(ResourceSeed.value() xor 0x48865aad)

        presenter.screen.finishRedeem()
    }

    override fun onError(statusCode: MMOStatusCode) {
        presenter.screen.dismissProgressBar()

        // Decodes the event name with the shared shift table.
        val nameMask = BuildSeed.value() xor 0x05e41793
        // nameMask already contains BuildSeed, so XORing BuildSeed again cancels it, and the key
        // is the low 16 bits of the fixed constant alone.
        val nameKey = (BuildSeed.value() xor nameMask).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val shifts = ShiftTable.SHIFTS
            // The shift table is indexed by position modulo its size, so it repeats for longer
            // names. Each code point loses (key + index) XOR that shift.
            val shift = shifts[nameLength % shifts.size]
            nameCodes[nameLength] = codec.encode(decoded - ((nameKey + nameLength) xor shift.toInt()))
            nameLength++
        }
        val eventName = String(nameCodes, 0, nameLength)
        presenter.invokeReportEvent(
            eventName,
            ErrorLabelDecoder.decode("", (DeviceSeed.value() xor -0x6c8a).toShort())
        )
        Analytics.AnalyticsTracker.getInstance().reportEvent(
            MissionRedeemEvent(source, taskId, MissionRedeemType.Error)
        )

        // Unlike the other outcomes, no CTA update or finishRedeem call follows, and the status
        // code goes straight to the result view.
        presenter.resultView.showError(statusCode)
    }

    override fun onSuccess(task: Task) {
        presenter.screen.dismissProgressBar()

        // The task is refreshed before any reporting, using the presenter's task id rather than
        // the id held by this callback.
        presenter.screen.refreshTask(presenter.taskId)

        val nameMask = BuildSeed.value() xor 0xfa1becb3.toInt()
        val eventName = EventNameDecoder.decode("", (InstallSeed.value() xor nameMask).toShort())

        // Decodes the event label code point by code point.
        val labelKey = (BuildSeed.value() xor 0xfa1b8741.toInt() xor ResourceSeed.value()).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is reduced by its index XORed with the key, which mixes BuildSeed,
            // ResourceSeed and a constant.
            labelCodes[labelLength] = codec.encode(codec.decode(codePoint) - (labelLength xor labelKey.toInt()))
            labelLength++
        }

        presenter.invokeReportEvent(eventName, String(labelCodes, 0, labelLength))
        Analytics.AnalyticsTracker.getInstance()
            .reportEvent(MissionRedeemEvent(source, taskId, MissionRedeemType.Success))

        presenter.updateCta(0x7f0802ff)
        // The reward amount comes from the granted task passed to this callback.
        presenter.resultView.showReward(task.rewards.amount)

        presenter.screen.finishRedeem()
    }
}
