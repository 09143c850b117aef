/*
 * Shows the lottery result for one order: the fragment reads an order number from its arguments,
 * binds its views and passes the number to a presenter, whose View3 callbacks then fill the
 * screen. `showLotteryInfo` stores the lottery and picks one reward, and `showLoading5` marks the
 * screen as loaded. The header, analytics and click handlers all read those two fields and take
 * different paths before and after data arrives. A `destroyed` flag, set when the view is torn
 * down, stops animations from starting on a dead view. The play button either opens
 * `CouponActivity` or swaps in a `LotteryResultFragment`.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.data.Reward
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryInfo
import java.text.SimpleDateFormat
import java.util.Locale
import com.garvario.mymobione.R

class LotteryResultFragment2 : BaseFragment2(), LotteryContract.View3 {

    lateinit var sparkleImage: ImageView
    private lateinit var mainLayout: RelativeLayout
    private lateinit var errorLayout: RelativeLayout
    private lateinit var lotteryGif: ImageView
    lateinit var prizeImage: ImageView
    lateinit var resultLayout: RelativeLayout
    lateinit var couponLayout: LinearLayout
    private lateinit var hintText: TextView
    private lateinit var playButton: Button
    private lateinit var rewardImage: ImageView
    private lateinit var companyText: TextView
    private lateinit var ruleText: TextView
    private lateinit var errorView: StatusView
    /**
     * Created in `onCreate`, so it already exists when `onCreateView` calls `onResult`;
     * `setPresenter` may replace it later.
     */
    private lateinit var presenter: ResultListener
    private lateinit var orderNumber: String
    /**
     * Stays null until `showLotteryInfo` runs; `updateHeader`, `updateStatusText`, `logRuleClick`
     * and `onPrizeClick` each check it before using `headerText`, `trackingKey` or the reward.
     */
    private var lotteryInfo: LotteryInfo? = null
    /**
     * Set once by `showLotteryInfo` and kept across later calls: if a later call finds no match,
     * the earlier reward stays, because the fallback runs only while this is null.
     */
    private var reward: Reward? = null
    /**
     * Becomes true in `showLoading5`. After that, a null `lotteryInfo` makes the header and
     * screen-view logging send their default keys instead of doing nothing.
     */
    private var loaded = false
    @JvmField
    var destroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ViewPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lottery_result, container, false)
        val arguments = arguments
        // `Bundle.getString(key, default)` returns the default both when the key is missing and
        // when null was stored. For example, `newInstance(null)` also ends with `orderNumber`
        // equal to this default.
        val defaultOrderNumber = StringObfuscator.decode("")
        orderNumber = if (arguments == null) {
            defaultOrderNumber
        } else {
            arguments.getString(StringObfuscator.decode(""), defaultOrderNumber)
        }
        // Views must be bound before `onResult`, because the presenter's callbacks write straight
        // into these lateinit views.
        bindViews(view)
        presenter.onResult(orderNumber)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the fragment logs the screen view again.
        updateStatusText()
    }

    override fun onDestroyView() {
        // Set before `super.onDestroyView()` so any animation requested after this point is built
        // but not started.
        destroyed = true
        if (reward != null && reward!!.won) {
            broadcast().openAccountLinking()
        }
        super.onDestroyView()
    }

    override fun setPresenter(presenter2: ResultListener) {
        presenter = presenter2
    }

    private fun bindViews(view: View) {
        errorLayout = view.findViewById(R.id.error_layout)
        errorView = view.findViewById(R.id.error_view)
        mainLayout = view.findViewById(R.id.main_layout)
        lotteryGif = view.findViewById(R.id.lottery_gif)
        sparkleImage = view.findViewById(R.id.sparkle_image)
        prizeImage = view.findViewById(R.id.prize_image)
        resultLayout = view.findViewById(R.id.result_layout)
        couponLayout = view.findViewById(R.id.coupon_layout)
        hintText = view.findViewById(R.id.hint_text)
        playButton = view.findViewById(R.id.play_button)
        rewardImage = view.findViewById(R.id.reward_image)
        companyText = view.findViewById(R.id.company_text)
        ruleText = view.findViewById(R.id.rule_text)
        // These listeners are attached here, so clicks can arrive before the presenter has
        // delivered data; both handlers guard against that.
        playButton.setOnClickListener { onPrizeClick() }
        ruleText.setOnClickListener { showRuleDialog() }
        Glide.with(this).asGif().load(R.drawable.ic_lottery_gif).into(lotteryGif)
    }

    private fun onPrizeClick() {
        // Does nothing until `showLotteryInfo` has supplied both the lottery and a reward.
        if (lotteryInfo == null || reward == null) {
            return
        }
        if (reward!!.won) {
            val intent = Intent(activity, CouponActivity::class.java)
            // Any exception from the cleanup is swallowed so the coupon screen still opens.
            try {
                TaskRegistry.cleanExpired()
            } catch (unused: Exception) {
            }
            startActivity(intent)
            requireActivity().finish()
            return
        }
        // Neither a win nor a started lottery: the click is ignored, which matches the button
        // being disabled in `showUnplayedReward`.
        if (lotteryInfo!!.isStart) {
            broadcast().openWebViewUrl(reward!!.company)
            Analytics.getInstance().logPlayClick()
            // The replacement gets the whole reward list plus this fragment's order number.
            ViewBindingHelper4.replaceFragment(
                parentFragmentManager, LotteryResultFragment.newInstance(
                    lotteryInfo!!.rewardList, orderNumber
                ), R.id.coordinator_layout
            )
        }
    }

    private fun showRuleDialog() {
        RuleDialogFragment.newInstance(getString(R.string.dialog_rule_title))
            .show(childFragmentManager, StringObfuscator.decode(""))
        logRuleClick()
    }

    override fun showLotteryInfo(lotteryInfo2: LotteryInfo) {
        lotteryInfo = lotteryInfo2
        // Keeps the first reward whose order number equals the decoded key; `break` stops at that
        // first match.
        for (reward in lotteryInfo!!.rewardList) {
            if (StringObfuscator.decode("") == reward.orderNumber) {
                this.reward = reward
                break
            }
        }
        // Fall back to the first reward when none matched
        if (reward == null) {
            reward = lotteryInfo!!.rewardList[0]
        }
        // By this point `reward` is non-null, which `headerText` and `trackingKey` need when the
        // lottery has started.
        updateHeader()
        updateStatusText()
        if (reward!!.isPlayed) {
            showPlayedReward(reward)
        } else {
            showUnplayedReward(lotteryInfo, reward)
        }
    }

    override fun showLoading5() {
        loaded = true
        // Shows the main layout even when no lottery has arrived yet; `loaded` switches the two
        // calls below to their default keys.
        mainLayout.visibility = View.VISIBLE
        updateHeader()
        updateStatusText()
    }

    override fun showError(mMOStatusCode: MMOStatusCode) {
        errorView.showValidationError(mMOStatusCode)
        errorLayout.visibility = View.VISIBLE
    }

    private fun showPlayedReward(reward: Reward?) {
        // A loss is recognised by comparing the company name with the localized `not_won_company`
        // string, so the server text must match that resource exactly.
        val notWon =
            reward!!.company == getString(R.string.not_won_company)
        Analytics.getInstance().logScreenView(this, StringObfuscator.decode(""))
        if (notWon) {
            broadcast().openUnlockScreen()
            ViewBindingHelper4.replaceFragment(
                parentFragmentManager,
                LotteryResultFragment.newEmptyInstance(),
                R.id.coordinator_layout
            )
        } else {
            broadcast().openBarcodeScanner()
            // Only the GIF and the sparkle depend on the view still existing; the text and image
            // updates below run either way.
            if (!destroyed) {
                lotteryGif.visibility = View.VISIBLE
                playSparkleAnimation()
            }
            companyText.text = reward.company
            if (!reward.picName.isNullOrEmpty()) {
                Glide.with(this).load(reward.picName).into(rewardImage)
            }
            // When coupons can be shown, the button is enabled and visible and the method returns
            // early. Otherwise the button is set `INVISIBLE`, which keeps its space in the layout.
            if (reward.showCoupons) {
                hintText.text = getString(R.string.lottery_hint_can_play_game)
                playButton.text = getString(R.string.lottery_button_text_can_play)
                playButton.isEnabled = true
                playButton.visibility = View.VISIBLE
                return
            }
            hintText.text = getString(R.string.lottery_hint_cannot_play_game)
            playButton.visibility = View.INVISIBLE
        }
    }

    private fun showUnplayedReward(lotteryInfo: LotteryInfo?, reward: Reward?) {
        if (!destroyed) {
            lotteryGif.visibility = View.VISIBLE
            playSparkleAnimation()
        }
        if (!reward!!.picName.isNullOrEmpty()) {
            Glide.with(this).load(reward.picName).into(rewardImage)
        }
        companyText.text = reward.company
        // A started lottery gets the plain label. Otherwise the label includes the start time,
        // formatted with a decoded pattern in `Locale.TAIWAN`, and gets a left clock icon.
        if (lotteryInfo!!.isStart) {
            playButton.text = getString(R.string.lottery_button_text_not_play)
        } else {
            val startDate =
                DateUtils.instance.parseDefault(lotteryInfo.startTime)
            playButton.text = String.format(
                getString(R.string.lottery_button_text_not_start),
                SimpleDateFormat(
                    StringObfuscator.decode(""),
                    Locale.TAIWAN
                ).format(startDate)
            )
            val context: Context? = context
            // The 20dp left padding is added only while the fragment has a context; the clock icon
            // is set either way.
            if (context != null) {
                playButton.setPadding(
                    ViewHelper.dipToPixels(context, 20.0f), 0, 0, 0
                )
            }
            playButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_lottery_clock,
                0,
                0,
                0
            )
        }
        // The button is clickable only once the lottery has started.
        playButton.isEnabled = lotteryInfo.isStart
    }

    private fun playSparkleAnimation() {
        // Two animators on `sparkleImage`, each going from 0.2 to 1.4, run together for 750 ms.
        // The set is built even after destruction; only `start` is skipped.
        val arrayOfAnimator = arrayOfNulls<Animator>(2)
        val target = sparkleImage
        val values = FloatArray(2)
        values[0] = 0.2f
        values[1] = 1.4f
        arrayOfAnimator[0] = ObjectAnimator.ofFloat(target, StringObfuscator.decode(""), *values)
        val target2 = sparkleImage
        val values2 = FloatArray(2)
        values2[0] = 0.2f
        values2[1] = 1.4f
        arrayOfAnimator[1] = ObjectAnimator.ofFloat(target2, StringObfuscator.decode(""), *values2)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOfAnimator)
        // `PulseAnimatorListener` receives this fragment. `playPrizeBounce`, `playResultSlide` and
        // `playCouponSlide` are public and are not started from within this class.
        val pulseAnimatorListener: Animator.AnimatorListener = PulseAnimatorListener(this)
        animatorSet.addListener(pulseAnimatorListener)
        if (!destroyed) {
            animatorSet.setDuration(750L).start()
        }
    }

    /**
     * Two animators on `prizeImage`, each going from 0.2 to 1.0, run together with a bounce over
     * 1000 ms; a `VisibilityAnimatorListener` is given this fragment.
     */
    fun playPrizeBounce() {
        val arrayOfAnimator = arrayOfNulls<Animator>(2)
        val target = prizeImage
        val values = FloatArray(2)
        values[0] = 0.2f
        values[1] = 1.0f
        arrayOfAnimator[0] = ObjectAnimator.ofFloat(target, StringObfuscator.decode(""), *values)
        val target2 = prizeImage
        val values2 = FloatArray(2)
        values2[0] = 0.2f
        values2[1] = 1.0f
        arrayOfAnimator[1] = ObjectAnimator.ofFloat(target2, StringObfuscator.decode(""), *values2)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOfAnimator)
        val visibilityAnimatorListener: Animator.AnimatorListener = VisibilityAnimatorListener(this)
        animatorSet.addListener(visibilityAnimatorListener)
        animatorSet.interpolator = BounceInterpolator()
        if (!destroyed) {
            animatorSet.setDuration(1000L).start()
        }
    }

    /**
     * `resultLayout` is animated from 0 to 1 on one property and from 200 to 30 on another over
     * 500 ms. The overshoot tension of 2.0 carries it past the end values before settling.
     */
    fun playResultSlide() {
        val arrayOfAnimator = arrayOfNulls<Animator>(2)
        val target = resultLayout
        val values = FloatArray(2)
        values[0] = 0.0f
        values[1] = 1.0f
        arrayOfAnimator[0] = ObjectAnimator.ofFloat(target, StringObfuscator.decode(""), *values)
        val target2 = resultLayout
        val values2 = FloatArray(2)
        values2[0] = 200.0f
        values2[1] = 30.0f
        arrayOfAnimator[1] = ObjectAnimator.ofFloat(target2, StringObfuscator.decode(""), *values2)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOfAnimator)
        val slideAnimatorListener: Animator.AnimatorListener = SlideAnimatorListener(this)
        animatorSet.addListener(slideAnimatorListener)
        animatorSet.interpolator = OvershootInterpolator(2.0f)
        if (!destroyed) {
            animatorSet.setDuration(500L).start()
        }
    }

    /**
     * A single animator moves `couponLayout` from 200 to 0 over 1500 ms with the same overshoot;
     * it is wrapped in a set so a listener and interpolator can be attached.
     */
    fun playCouponSlide() {
        val ofFloat = ObjectAnimator.ofFloat(
            couponLayout,
            StringObfuscator.decode(""),
            *floatArrayOf(200.0f, 0.0f)
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(ofFloat)
        val slideAnimatorListener: Animator.AnimatorListener = CouponSlideAnimatorListener(this)
        animatorSet.addListener(slideAnimatorListener)
        animatorSet.interpolator = OvershootInterpolator(2.0f)
        if (!destroyed) {
            animatorSet.setDuration(1500L).start()
        }
    }

    private fun updateHeader() {
        // Before data arrives, a header is sent only once `loaded` is true, and then with the
        // default key.
        if (lotteryInfo == null) {
            if (loaded) {
                broadcast().openZoneOffer(StringObfuscator.decode(""))
            }
            return
        }
        broadcast().openZoneOffer(headerText)
    }

    private val headerText: String
        get() = if (lotteryInfo!!.isStart) {
            if (reward!!.isPlayed) {
                StringObfuscator.decode("")
            } else {
                StringObfuscator.decode("")
            }
        } else {
            StringObfuscator.decode("")
        }

    private fun updateStatusText() {
        if (lotteryInfo == null) {
            if (loaded) {
                Analytics.getInstance().logScreenView(this, StringObfuscator.decode(""))
            }
            return
        }
        // The screen name is a decoded prefix joined to `trackingKey`, so each lottery state is
        // logged separately.
        Analytics.getInstance().logScreenView(this, StringObfuscator.decode("") + trackingKey)
    }

    private val trackingKey: String
        get() = if (lotteryInfo!!.isStart) {
            if (reward!!.isPlayed) {
                StringObfuscator.decode("")
            } else {
                StringObfuscator.decode("")
            }
        } else {
            StringObfuscator.decode("")
        }

    private fun logRuleClick() {
        // Rule clicks made before the lottery data arrives are not logged, although the dialog
        // still opens.
        if (lotteryInfo == null) {
            return
        }
        Analytics.getInstance().logEvent(StringObfuscator.decode("") + trackingKey)
    }

    /**
     * Fetches the shared listener on each call instead of keeping a reference.
     */
    private fun broadcast() = BroadcastListener.getInstance()

    /**
     * Maps the presenter's loading flag onto the base fragment's `showLoading` and
     * `dismissLoading`.
     */
    override fun setProgressVisible(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(str: String?): LotteryResultFragment2 {
            val fragment = LotteryResultFragment2()
            val bundle = Bundle()
            // Stored under the same decoded key that `onCreateView` reads back.
            bundle.putString(StringObfuscator.decode(""), str)
            fragment.arguments = bundle
            return fragment
        }
    }
}
