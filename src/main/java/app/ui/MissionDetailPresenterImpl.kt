/*
 * Presenter for a mission detail screen that loads a task by taskId, posts a grant for the loaded
 * task's record, and routes the task's action link either to a dialog or to a message on the card
 * view. The init block registers the presenter with the card view and builds taskRepository from
 * an API object reached by reflection, so the repository exists before any lifecycle callback uses
 * it. missionDetail is assigned outside this class and read by onPause, onStart and reportEvent.
 * position is written by updateCta and shown by onShow and onDismiss.
 */
package app.ui

import android.net.Uri

import com.garvario.mymobione.data.response.task.OrcaTaskRepository
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType
import com.garvario.mymobione.mission.data.MissionDetailData
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.utils.DeepLinkHost

import java.lang.reflect.InvocationTargetException

/**
 * The screen receives progress, dialog, page-number and empty-state calls, while view receives the
 * presenter itself and fallback messages.
 */
class MissionDetailPresenterImpl(
    internal val screen: MissionDetailView,
    private val view: CardErrorView,
    internal val taskId: String
) : ActionCallback4 {

    /**
     * While this is null, onPause does nothing, and onStart posts an empty record id with an empty
     * title.
     */
    internal var missionDetail: MissionDetailData? = null
    internal val resultView: CardErrorView get() = view
    private val taskRepository: OrcaTaskRepository
    /**
     * Stays -1 until updateCta runs, so onShow or onDismiss before that passes -1 to the screen.
     */
    private var position = -1


    /**
     * Passes false to the progress bar, then requests the task; MissionTaskCallback holds this
     * presenter to deliver the result.
     */
    override fun onStop() {
        screen.showProgressBar(false)
        taskRepository.getTask(taskId, MissionTaskCallback(this))
    }

    override fun onPause() {
        val data = missionDetail ?: return

        // event scope is decoded at runtime
        val padSeed = PadSeed.value()
        val scopeBase = (BaseSeed.value() xor 0x2bac).toShort()
        val scopeShift = (BaseSeed.value() xor (0x7d40 xor padSeed)).toShort()
        val scopeCodePoints = CodePointIterator("")
        val scopeChars = IntArray("".length)
        var scopeLength = 0
        // Each code point is shifted by its codec ordinal plus scopeBase, its index and
        // scopeShift; for example, index 2 adds scopeBase + 2 + scopeShift before mapping back
        // through the same codec. scopeLength counts the filled slots, so the String uses only
        // those.
        while (scopeCodePoints.hasNextCodePoint()) {
            val codePoint = scopeCodePoints.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            scopeChars[scopeLength] =
                codec.fromOrdinal(scopeBase + scopeLength + codec.toOrdinal(codePoint) + scopeShift)
            scopeLength++
        }
        // The event name is empty, and reportEvent adds the task title as the third value.
        reportEvent(String(scopeChars, 0, scopeLength), "")
        Analytics.AnalyticsTracker.getInstance().logEvent(
            MissionShowMessageEvent(
                GASource.MissionDetail,
                data.missionTitle,
                MissionRedeemType.Navigation
            )
        )

        // A null action link becomes an empty string and is still parsed, so its host is compared
        // like any other.
        val clickUrl = data.getTaskDetail.actionLink ?: ""
        try {
            Uri.parse(clickUrl).also { uri ->
                when (uri.host) {
                    DeepLinkHost.PointsDetail.value -> {
                        // query parameter names are decoded at runtime
                        val descriptionBase = (MaskSeed.value() xor 0xab40).toShort()
                        val descriptionShift = (0xe741 xor MaskSeed.value()).toShort()
                        val descriptionCodePoints = CodePointIterator("")
                        val descriptionChars = IntArray("".length)
                        var descriptionLength = 0
                        // Unlike the scope loop, this one subtracts base plus index and then adds
                        // the shift; for example, index 3 maps to ordinal - (descriptionBase + 3)
                        // + descriptionShift.
                        while (descriptionCodePoints.hasNextCodePoint()) {
                            val codePoint = descriptionCodePoints.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            descriptionChars[descriptionLength] = codec.fromOrdinal(
                                codec.toOrdinal(codePoint) - (descriptionBase + descriptionLength) + descriptionShift
                            )
                            descriptionLength++
                        }
                        // A missing query parameter gives an empty description instead of null.
                        val description: String =
                            uri.getQueryParameter(String(descriptionChars, 0, descriptionLength))
                                .orEmpty()

                        val titleBase = (ShiftSeed.value() xor 0xa624).toShort()
                        val titleStep = (0xdcad xor ShiftSeed.value()).toShort()
                        val titleCodePoints = CodePointIterator("")
                        val titleChars = IntArray("".length)
                        var titleLength = 0
                        // The offset here is (index * titleStep) xor titleBase, so index 0
                        // subtracts titleBase alone.
                        while (titleCodePoints.hasNextCodePoint()) {
                            val codePoint = titleCodePoints.nextCodePoint()
                            val codec = CodePointCodec.of(codePoint)
                            titleChars[titleLength] = codec.fromOrdinal(
                                codec.toOrdinal(codePoint) - ((titleLength * titleStep) xor titleBase.toInt())
                            )
                            titleLength++
                        }
                        val buttonTitle: String =
                            uri.getQueryParameter(String(titleChars, 0, titleLength))
                                .orEmpty()
                        screen.showDialog(description, buttonTitle)
                    }
                    else -> {
                        view.showMessage(clickUrl)
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception from parsing or decoding is logged, and the raw link is shown, as in
            // the non-dialog branch.
            GarvarioLogger.loge(e)
            view.showMessage(clickUrl)
        }
    }

    override fun onStart() {
        // Falls back to an empty record id when either the detail or its task detail is null.
        val activityId: String =
            missionDetail?.getTaskDetail?.recordId ?: ""
        screen.showProgressBar(false)
        taskRepository.postTaskGrant(
            activityId,
            MissionRedeemCallback(this, GASource.MissionDetail, missionDetail?.missionTitle.orEmpty())
        )
    }

    /**
     * Lets code in the module reach the private reportEvent.
     */
    internal fun invokeReportEvent(scope: String, event: String) = reportEvent(scope, event)

    /** The stamp that the page shows once the claim's dialog is closed ([onShow], [onDismiss]). */
    internal fun updateCta(imageRes: Int) {
        position = imageRes
    }

    private fun reportEvent(scope: String, event: String) {
        BroadcastListener.getInstance().trackCustomEvent(
            scope,
            event,
            missionDetail?.getTaskDetail?.title ?: ""
        )
    }

    /**
     * onShow and onDismiss both show the same stored position.
     */
    override fun onShow() {
        screen.showPageNumber(position)
    }

    override fun onDismiss() {
        screen.showPageNumber(position)
    }

    override fun onHide() {
        screen.showEmptyState()
    }


    init {
        // Registration happens before the repository is built.
        this.view.setPresenter(this)

        // the task API is reached reflectively through names decoded at runtime
        val providerClass = Class.forName(
            ShiftCipher.decode("", (SaltSeed.value() xor 0xad2e).toShort())
        )
        // getDeclaredMethod finds a method declared on that class with any visibility, which is
        // why isAccessible is set before invoking.
        val providerMethod = providerClass.getDeclaredMethod(
            OffsetCipher.decode("", (OffsetSeed.value() xor 0x9fe1 xor ShiftSeed.value()).toShort())
        )
        val provider = try {
            providerMethod.isAccessible = true
            // Invoking with a null receiver means the method must be static.
            providerMethod.invoke(null) as ApiProvider
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the provider's own exception reaches the caller.
            throw e.cause!!
        }

        val apiClass = Class.forName(
            PairCipher.decode(
                "",
                (MaskSeed.value() xor 0xde6c).toShort(),
                (MaskSeed.value() xor 0x9875).toShort()
            )
        )
        val nameKey = (KeySeed.value() xor 0x20c0).toShort()
        val nameCodePoints = CodePointIterator("")
        val nameChars = IntArray("".length)
        var nameLength = 0
        // Each ordinal is shifted by nameKey plus its index; for example, index 4 adds nameKey +
        // 4.
        while (nameCodePoints.hasNextCodePoint()) {
            val codePoint = nameCodePoints.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            nameChars[nameLength] = codec.fromOrdinal(nameKey + nameLength + codec.toOrdinal(codePoint))
            nameLength++
        }
        // getMethod looks only for a public method with no parameters, including inherited ones,
        // called on provider below.
        val apiMethod = apiClass.getMethod(String(nameChars, 0, nameLength))
        val api = try {
            apiMethod.isAccessible = true
            apiMethod.invoke(provider) as OrcaTaskApi
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // As a val, the repository must be assigned here, and onStop and onStart depend on it.
        this.taskRepository =
            OrcaTaskRepository(api)
    }
}
