/*
 * Holds the home screen's state as LiveData pairs: a private or internal mutable holder that this
 * class and its callbacks write, plus a read-only view for observers. Construction runs
 * initialize(), which fills some states at once from remote config and membership flags and starts
 * network loads for others through taskRunner, the repositories and dialogController. Each load
 * derives a request key and skips itself when isRequestPending reports that key. A callback
 * releases the key through trackScreen. Work queued in pendingActions runs only when the base
 * class calls onKeyReleasedHook.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvario.mymobione.data.response.home.BestSellsZone
import com.garvario.mymobione.data.response.loading.RemoteConfig
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.data.response.task.OrcaTaskRepository
import com.garvario.mymobione.data.response.task.TaskStatus
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType

import java.util.Calendar
import app.ui.RandomSource as SeedSource

class HomeViewModel(
    private val application: MainApplication,
    private val taskRunner: ActionDispatcher,
    private val taskRepository: OrcaTaskRepository,
    private val dialogController: NearExpirePointsView,
    private val vipRepository: MMOUserVipRepository,
    private val remoteConfig: RemoteConfig,
    private val rewardsSource: RemoteConfigManager,
    internal val analytics: BroadcastListener,
    private val eventBus: Analytics,
) : MembershipViewModel(application, taskRunner) {

    /**
     * Read once at construction and changed afterwards only by updateVipStatus. It decides whether
     * init queues the VIP card task and which first parameter value loadBannerFromConfig sends.
     */
    private var vipMember = application.vipStatus?.vip == true

    /**
     * Filled by initialize() and drained by onKeyReleasedHook. Each initialize() call appends two
     * more actions, so calling it twice before a release queues each load twice.
     */
    private val pendingActions = mutableListOf<Runnable>()

    /**
     * Evaluated again on every read, so a change in the store shows up in the next load without
     * rebuilding the view model.
     */
    val memberType: Int
        get() = BankBonusPointStore.getMemberTypeSafely()

    val isVip: Boolean
        get() = vipMember

    private val taskStateData = MutableLiveData<LazyValue<BaseState>>()
    val taskState: LiveData<LazyValue<BaseState>> = taskStateData
    /**
     * Queue of task cards shown one at a time. It starts with DefaultPlaceholder, and
     * refreshTaskState always shows the element at the head.
     */
    internal val tasks = mutableListOf<ConstantsHolder8>(DefaultPlaceholder)

    /**
     * Seeded with DefaultPlaceholder so observers get a value before any task is posted.
     */
    private val taskResultData = MutableLiveData<LazyValue<ConstantsHolder8>>(LazyValue(DefaultPlaceholder))
    val taskResult: LiveData<LazyValue<ConstantsHolder8>> = taskResultData

    /**
     * Read from preferences once when the object is built. Later changes to the store are not seen
     * here.
     */
    internal var isLoaded = AppPrefs.store.isLoaded()

    private val dateBannerData = MutableLiveData<Int>()
    val dateBanner: LiveData<Int> = dateBannerData

    internal val missionStatusData = MutableLiveData<SealedBase2>()
    val missionStatus: LiveData<SealedBase2> = missionStatusData

    internal val bannerTypeData = MutableLiveData<PlaceholderBase2>()
    val bannerType: LiveData<PlaceholderBase2> = bannerTypeData

    internal val pointsData = MutableLiveData<PointsState>()
    val points: LiveData<PointsState> = pointsData

    private val vipInfoData = MutableLiveData<ItemBase>()
    val vipInfo: LiveData<ItemBase> = vipInfoData

    internal val bannerData = MutableLiveData<BaseStateA>()
    val banner: LiveData<BaseStateA> = bannerData

    internal val taskListData = MutableLiveData<ActionBase>()
    val taskList: LiveData<ActionBase> = taskListData

    internal val bestSellsData = MutableLiveData<LazyValue<BaseHelper>>()
    val bestSells: LiveData<LazyValue<BaseHelper>> = bestSellsData

    private val rewardsProgramData = MutableLiveData<UtilityBase>()
    val rewardsProgram: LiveData<UtilityBase> = rewardsProgramData

    internal val rewardBannerData = MutableLiveData<BannerTagState>()
    val rewardBanner: LiveData<BannerTagState> = rewardBannerData

    internal val groupPointData = MutableLiveData<SealedBase6>()
    val groupPoint: LiveData<SealedBase6> = groupPointData

    /**
     * Runs after every property initializer above it, so tasks, the LiveData fields and vipMember
     * are already set. UnsetState is added behind DefaultPlaceholder, so the queue then holds two
     * entries.
     */
    init {
        if (vipMember && AppPrefs.store.isVipCardEnabled()) {
            tasks.add(UnsetState)
            refreshTaskState()
        }

        initialize()
    }

    /**
     * Each load either writes its state directly or starts a request whose callback writes it
     * later. The rewards program and vipInfo loads are only queued, not run, here.
     */
    fun initialize() {
        loadDateBanner()
        loadMission()
        loadBannerType()
        loadPoints()
        // VIP status is fetched only when the application does not hold it yet.
        // loadBannerFromConfig runs in the other case because its first parameter depends on
        // vipMember.
        if (application.vipStatus == null) loadVipStatus() else loadBannerFromConfig()
        loadTaskList()
        loadBanner()
        pendingActions.run {
            add { loadRewardsProgramInfo() }
            add { loadGroupPointIfNeeded() }
        }
    }

    fun loadDateBanner() {
        // HOUR_OF_DAY ranges from 0 to 23. The lower bound of the first branch and the upper bound
        // of the second are computed at run time, so the value an hour maps to depends on those
        // seeds. Any hour that neither range covers gets the fallback value.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // resource id chosen by the hour of day; range bounds come from runtime seeds
        dateBannerData.value = when {
            hour >= (RandomSource2.nextInt2() xor 0x342405dd) && hour < 11 -> 0x7f12021a
            hour >= 11 && hour < (SeedSource.get() xor 0xfa1bf739.toInt()) -> SeedValue.get() xor 0x2577d022
            else -> 0x7f120219
        }
    }

    /**
     * Returns at once when the mission state is already EmptyState. A member of type 1 with the
     * credit card flag on gets a credit card load, unless that endpoint's request is pending.
     * Every other member gets PlaceholderState2 straight away.
     */
    private fun loadMission() {
        if (missionStatus.value is EmptyState) return
        if (memberType == 1 && remoteConfig.creditCard) {
            if (isRequestPending(ApiEndpointsHolder.endpoints.creditCardPath)) return
            dialogController.loadCreditCard(BonusPointCallback(this), false)
            return
        }
        missionStatusData.value = PlaceholderState2
    }

    fun loadBannerType() {
        // decodes the request key
        val requestKey = run {
            // toShort().toInt() keeps the low 16 bits and sign-extends them. For example, 0x12345
            // becomes 0x2345, and 0x8000 becomes -32768.
            val seed = (SeedVector.get() xor 0x5d0d).toShort().toInt()
            // The array is sized in UTF-16 chars. A string never has more code points than chars,
            // so the array is always large enough. String(codes, 0, index) keeps only the slots
            // that were filled.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val key = CodecKeys.KEYS[index % CodecKeys.KEYS.size].toInt()
                // Each code point is shifted by a value built from the repeating CodecKeys.KEYS
                // entry, twice the seed and its position. CharCodec then converts the result back.
                codes[index] = codec.encode((key xor (seed + seed + index)) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        if (isRequestPending(requestKey)) return
        val parser = BannerTypeParser()
        taskRunner.runWithUri(requestKey, emptyMap(), BannerTypeCallback(parser, this))
    }

    /**
     * There are three outcomes. With groupPoint off, points are built locally as non-VIP. When
     * memberType equals the seed-derived value and the user is not an Orca member, they are built
     * locally as VIP. Otherwise a request goes through dialogController, unless the groupPointPath
     * key is pending.
     */
    fun loadPoints() {
        if (!remoteConfig.groupPoint) {
            pointsData.value = createVipInfo(false)
            return
        }
        if (memberType == (RandomSource2.nextInt2() xor 0x342405d8) && !OrcaMemberRepository.isOrcaMember()) {
            pointsData.value = createVipInfo(true)
            return
        }
        if (isRequestPending(ApiEndpointsHolder.endpoints.groupPointPath)) return
        dialogController.showPointsError(ReflectiveDispatcher(this))
    }

    /**
     * Combines memberType, application and remoteConfig through UserStateFactory. memberId
     * defaults to null.
     */
    internal fun createVipInfo(isVip: Boolean, memberId: String? = null): PointsState =
        UserStateFactory(null).buildUserState(isVip, memberId, memberType, application, remoteConfig)

    /**
     * Does nothing while points are unset. With no transform, the current value is written back
     * unchanged, which still notifies observers.
     */
    fun updateVipInfo(addition: (PointsState.() -> PointsState)? = null) {
        val data = pointsData
        val value = data.value ?: return
        data.value = addition?.invoke(value) ?: value
    }

    /**
     * Writes vipInfo, only when it has never been set, so a value that is already there is kept.
     */
    private fun loadGroupPointIfNeeded() {
        if (vipInfoData.value == null) {
            vipInfoData.value = IdleState2
        }
    }

    /**
     * Falls back to DefaultState2 both when no info is returned and when the program is disabled.
     */
    private fun loadRewardsProgramInfo() {
        val info = rewardsSource.getHomeRewardsProgramInfo()
        val data = if (info != null && info.enabled)
            RewardsProgramData(info)
        else DefaultState2

        rewardsProgramData.value = data
    }

    /**
     * With usePoints off, the banner is set to EmptyItem4 and no request is made.
     */
    fun loadBannerFromConfig() {
        if (!remoteConfig.usePoints) {
            bannerData.value = EmptyItem4
            return
        }

        val requestKey = ShiftDecoder.decode(
            "",
            (RandomSource2.nextInt2() xor (SeedVector.get() xor 0x9b804aa5.toInt())).toShort(),
            (RandomSource2.nextInt2() xor (SeedSource.get() xor 0xfa1be1b8.toInt())).toShort(),
        )
        if (isRequestPending(requestKey)) return
        val parser = UsePointsParser()

        val firstValue: String
        // The two branches derive the first parameter value differently. The VIP branch shifts
        // each code point by seed plus index. The other branch also mixes in a CodecKeys entry and
        // a per-position step.
        if (vipMember) {
            val seed = (SeedUtil.get() xor 0x237c).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (seed + index))
                index++
            }
            firstValue = String(codes, 0, index)
        } else {
            val seed = (SeedUtil.get() xor 0x2071).toShort().toInt()
            val step = (SeedUtil.get() xor 0x152d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val key = CodecKeys.KEYS[index % CodecKeys.KEYS.size].toInt()
                codes[index] = codec.encode(codec.decode(codePoint) - (key xor (index * step + seed)))
                index++
            }
            firstValue = String(codes, 0, index)
        }

        val firstKey = run {
            val seed = (SeedText.get() xor 0x5ed2).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val key = CodecKeys.KEYS[index % CodecKeys.KEYS.size].toInt()
                codes[index] = codec.encode(codec.decode(codePoint) - ((seed + index) xor key))
                index++
            }
            String(codes, 0, index)
        }

        // For example, memberType 2 is sent as "2", and an Orca member is sent as "true" in the
        // third parameter.
        val secondValue = memberType.toString()
        val secondKey = run {
            val seed = (SeedValue.get() xor (SeedFactor.get() xor 0x34c33f4b)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode((seed xor index) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        val thirdValue = OrcaMemberRepository.isOrcaMember().toString()
        val thirdKey = run {
            val seed = (SeedVector.get() xor (SeedValue.get() xor 0x5a65b4f2)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }

        // With mapOf, a later pair wins when two decoded keys are equal, so that map would hold
        // fewer than three entries.
        val params = mapOf(
            firstKey to firstValue,
            secondKey to secondValue,
            thirdKey to thirdValue,
        )
        // UsePointsParser parses the response, and BestSellsCallback hands the result back to this
        // view model.
        taskRunner.runWithUri(
            requestKey,
            params,
            BestSellsCallback(parser, this),
        )
    }

    /**
     * Changes bannerData only when it currently holds a ZoneSelection. Any other state, including
     * null, is left as it is.
     */
    fun setBestSellsZone(zone: BestSellsZone) {
        val value = bannerData.value
        (value as? ZoneSelection)?.let {
            bannerData.value = it.copy(selectedZone = zone)
        }
    }

    /**
     * Checks run in order: the taskList flag, then Orca membership, then the pending check. Only
     * the last path makes a request, asking for the statuses the home screen uses.
     */
    fun loadTaskList() {
        if (!remoteConfig.taskList) {
            taskListData.value = EmptyUiState
            return
        }

        if (!OrcaMemberRepository.isOrcaMember()) {
            taskListData.value = NoneAction
            return
        }

        val requestKey = run {
            val seed = (SeedSource.get() xor (SeedValue.get() xor 0xa59a0cc0.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(seed + index + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        if (isRequestPending(requestKey)) return

        taskRepository.getTaskList(TaskStatus.getHomeTaskStatuses(), callback = TaskListObserver(this))
    }

    /**
     * Has no pending-key check, so repeated calls each post a grant. itemGuid goes to the
     * callback, not to the request.
     */
    fun grantTask(taskType: String, itemGuid: String) {
        taskRepository.postTaskGrant(taskType, RedeemTaskCallback(this, itemGuid))
    }

    /**
     * Every call reports to two sinks: a registration entry with the decoded event name and the
     * mission's title and id, and a MissionRedeemEvent attributed to GASource.Home.
     */
    internal fun trackMissionEvent(missionId: String, missionTitle: String, type: MissionRedeemType) {
        val eventName = run {
            val seed = (SeedFactor.get() xor 0xffffdf0f.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (index xor seed))
                index++
            }
            String(codes, 0, index)
        }
        analytics.submitRegistration(eventName, missionTitle, missionId)
        eventBus.logEvent(MissionRedeemEvent(GASource.Home, missionId, type))
    }

    /**
     * Unlike the other loads, this runs with no remote config gate. It always sends a single
     * decoded parameter.
     */
    private fun loadBanner() {
        val requestKey = RotateDecoder.decode(
            "",
            (RandomSource2.nextInt2() xor 0x53fd).toShort(),
            (SeedText.get() xor 0x37941dd6 xor RandomSource2.nextInt2()).toShort(),
        )
        if (isRequestPending(requestKey)) return

        val parser = BannerResponseTypeToken()
        val paramKey = StepDecoder.decode(
            "",
            (SeedVector.get() xor 0x57e4).toShort(),
            (SeedVector.get() xor 0x1c35).toShort(),
        )
        val params = mapOf(
            paramKey to MixDecoder.decode(
                "",
                (SeedText.get() xor 0x37bf).toShort(),
                (SeedText.get() xor (SeedFactor.get() xor 0xcb3cd303.toInt())).toShort(),
            )
        )
        taskRunner.runWithUri(
            requestKey, params, BannerCallback(parser, this),
        )
    }

    /**
     * The two states are updated independently. rewardBanner changes whenever it is set, and
     * groupPoint changes only while it holds a BannerFilterState.
     */
    fun setBannerTag(tag: BannerTag) {
        val value = rewardBannerData.value
        if (value != null) {
            rewardBannerData.value = value.copy(selectedTag = tag)
        }
        (groupPointData.value as? BannerFilterState)?.let {
            groupPointData.value = it.copy(selectedTag = tag)
        }
    }

    private fun loadVipStatus() {
        // Repeats the check in initialize so that a direct call still skips the request once the
        // status is known.
        if (application.vipStatus != null) return
        val requestKey = run {
            val seed = (SeedUtil.get() xor 0x87c18c5d.toInt() xor SeedValue.get()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        if (isRequestPending(requestKey)) return
        vipRepository.getMemberVipStatus(application, taskRunner, VipStatusCallback(this))
    }

    /**
     * Returns true only when the VIP flag changes. For example, a stored false with vipStatus.vip
     * true sets it to true and returns true. A null vipStatus counts as not VIP.
     */
    fun updateVipStatus(): Boolean {
        val vipStatus = application.vipStatus
        val isVip = vipStatus != null && vipStatus.vip
        val isNewVipStatus = this.vipMember != isVip
        if (isNewVipStatus) this.vipMember = isVip
        return isNewVipStatus
    }

    @Override
    override fun onKeyReleasedHook() {
        // Actions run in the order they were queued. Clearing afterwards means each queued load
        // runs once per fill of the queue.
        pendingActions.forEach(Runnable::run)
        pendingActions.clear()
    }

    @Override
    override fun onAllKeysReleased() { taskStateData.value = LazyValue(DefaultState3) }

    /**
     * Shows the head of the queue only after removeTask has posted EmptyState11. postValue
     * delivers later on the main thread, so taskResult.value can still hold the old content right
     * after this call.
     */
    fun refreshTaskState() {
        if (tasks.isEmpty()) return
        val current = taskResult.value?.peekContent()
        if (current is EmptyState11) {
            taskResultData.postValue(LazyValue(tasks.first()))
        }
    }

    /**
     * remove drops only the first element equal to task. The posted EmptyState11 lets the next
     * refreshTaskState show the following entry.
     */
    fun removeTask(task: ConstantsHolder8) {
        tasks.remove(task)
        taskResultData.postValue(LazyValue(EmptyState11))
    }

    /**
     * A true result from markSeen makes each caller return without sending the request again.
     */
    private fun isRequestPending(key: String) = markSeen(key)

    /** A request's callback releases the request's key here. */
    fun trackScreen(key: String) = onKeyReleased(key)

    /**
     * Static entry points for callers that hold only a view model reference. The two getters
     * return the mutable holders, so those callers can write taskList and bestSells.
     */
    companion object {
        @JvmStatic
        fun trackScreen(viewModel: HomeViewModel, key: String) = viewModel.trackScreen(key)

        @JvmStatic
        fun trackMission(viewModel: HomeViewModel, missionId: String, title: String, type: MissionRedeemType) =
            viewModel.trackMissionEvent(missionId, title, type)

        @JvmStatic
        fun getTaskListData(viewModel: HomeViewModel) = viewModel.taskListData

        @JvmStatic
        fun getBestSellsData(viewModel: HomeViewModel) = viewModel.bestSellsData
    }
}
