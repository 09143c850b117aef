/*
 * Binds one RecyclerView row of points, invite and status views from a TrackedEventState and sends
 * taps to a nullable HomeActionListener. Holders come only from create, which inflates a
 * ContentLayoutBinding. bind picks bindStatus for VIP users and showEmptyState for the rest, then
 * always runs bindInviteCode and bindFooter. Every tap goes through a companion handler that
 * ignores it when the holder has no adapter position or there is no listener. bindStatus clears
 * state.enabled, so the status animation starts only on a bind where that flag is still true.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.RandomSource as MaskSource
import app.ui.RandomSource4 as SaltSource

class InviteViewHolder private constructor(
    private val binding: ContentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The root view's context is cached once and used for every Glide load and colour lookup
     * below.
     */
    private val context = binding.root.context

    /**
     * Every bind first resets the four header views to hideDetails, so a recycled row drops views
     * shown for an earlier item. The branches below then pick what to show. For example, with
     * group points enabled, points fetched, memberType 3 and no Orca membership, primaryText is
     * shown and a root tap calls onShowAllClicked.
     */
    private fun bindFooter(
        state: TrackedEventState,
        listener: HomeActionListener?
    ) {
        val userState = state.target
        val headerInfo = binding.headerInfo

        // Visibility value resolved from a runtime key
        val hideDetails = MaskSource.mask() xor 0xFA1BF723.toInt()

        headerInfo.tertiaryText.visibility = hideDetails
        headerInfo.actionLayout.visibility = hideDetails
        headerInfo.primaryText.visibility = hideDetails
        headerInfo.secondaryText.visibility = hideDetails

        // The left icon is shown here; the disabled and failed branches below then set it back to
        // hideDetails.
        binding.headerInfo.leftIcon.visibility = View.VISIBLE

        val tintColor = if (userState.isVip) {
            ContextCompat.getColor(binding.headerInfo.leftIcon.context, 0x7F060052)
        } else {
            binding.headerInfo.leftIcon.context.getColor(0x7F06000E)
        }

        binding.headerInfo.leftIcon.setColorFilter(tintColor)

        // This default root tap calls onLoginClicked. The Orca and memberType 1 paths keep it, the
        // memberType-else path replaces it, and the other two branches clear it.
        binding.headerInfo.root.setOnClickListener { view ->
            handleRootClick(this, listener, view)
        }

        // When group points are disabled, this branch wins over every other flag.
        if (!userState.isGroupPointEnable) {
            binding.headerInfo.secondaryText.visibility = View.VISIBLE
            binding.headerInfo.leftIcon.visibility = hideDetails
            binding.headerInfo.root.setOnClickListener(null)
        } else if (userState.isGetTreePointsSuccess && userState.memberType != 2) {
            // This branch runs only when points were fetched and memberType is not 2. Orca
            // membership then shows the formatted total whatever the member type.
            if (userState.isOrcaMembership) {
                headerInfo.tertiaryText.visibility = View.VISIBLE
                headerInfo.tertiaryText.text = userState.formatTotalPoints()
            } else {
                // memberType 1 shows the total only when it is non-blank and falls back to
                // actionLayout otherwise. Any other type shows primaryText.
                when (userState.memberType) {
                    1 -> {
                        if (!userState.totalPoints.isNullOrBlank()) {
                            headerInfo.tertiaryText.visibility = View.VISIBLE
                            headerInfo.tertiaryText.text = userState.formatTotalPoints()
                        } else {
                            headerInfo.actionLayout.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        headerInfo.primaryText.visibility = View.VISIBLE
                        headerInfo.root.setOnClickListener { view ->
                            handleDetailClick(this, listener, view)
                        }
                    }
                }
            }
        } else {
            // This branch is reached when group points are enabled but the points fetch failed or
            // memberType is 2.
            headerInfo.actionLayout.visibility = View.VISIBLE
            binding.headerInfo.leftIcon.visibility = hideDetails
            headerInfo.root.setOnClickListener(null)
        }
    }

    /**
     * Call order: the VIP branch sets iconStart, the title colour, captionText and groupView. The
     * invite and footer parts then set their own views, and last come the subtitle name and the
     * footerRow tap, which calls onScrollTop.
     */
    fun bind(
        state: TrackedEventState,
        listener: HomeActionListener?
    ) {
        if (state.target.isVip) {
            bindStatus(state, listener)
        } else {
            showEmptyState()
        }
        bindInviteCode(state.target, listener)
        bindFooter(state, listener)

        binding.subtitleText.text = state.target.user.name
        binding.footerRow.setOnClickListener { view ->
            handleItemClick(this, listener, view)
        }
    }

    /**
     * This is the non-VIP path. It uses the same raw value 8 for captionText and groupView, and it
     * leaves the views inside groupView that bindStatus sets as they are.
     */
    private fun showEmptyState() {
        GlideApp.with(context)
            .load(0x7F080286)
            .into(binding.iconStart)

        binding.titleText.setTextColor(
            context.getColor(0x7F060006)
        )
        val defaultVisibility = 8
        binding.captionText.visibility = defaultVisibility

        binding.groupView.visibility = defaultVisibility
    }

    /**
     * This is the VIP path. Its two branches mirror each other: one sets the arrow, success
     * animation, value colour, end icon, check icon and animation background, and the other sets
     * them the opposite way.
     */
    private fun bindStatus(
        state: TrackedEventState,
        listener: HomeActionListener?
    ) {
        // enabled works as a one-shot flag on the state object. It is cleared before playing, so
        // binding the same state again does not replay the animation.
        if (state.enabled) {
            state.enabled = false
            binding.animationView.playAnimation()
        }
        GlideApp.with(context)
            .load(0x7F0802A6)
            .into(binding.iconStart)

        binding.titleText.setTextColor(
            ContextCompat.getColor(context, 0x7F060318)
        )

        val memberType = state.target.memberType
        // Member type value resolved from a runtime key
        val defaultMemberType = SaltSource.salt() xor 0x5A65D238

        // isMember is 1 only when memberType equals the runtime-derived value, and 0 otherwise.
        val isMember = if (memberType == defaultMemberType) 1 else 0
        // The caption gets raw visibility 8 for the matching type and 0 otherwise. Its tap always
        // calls onPointsInfoClicked.
        binding.captionText.setVisibility(if (isMember != 0) 8 else 0)
        binding.captionText.setOnClickListener { view ->
            handleActionClick(this, listener, view)
        }

        binding.groupView.visibility = View.VISIBLE

        // For the matching type, the animation started above in this same call is cancelled at
        // once, and loadingLayout loses its tap.
        if (isMember != 0) {
            GlideApp.with(context)
                .load(0x7F0802A3)
                .into(binding.arrowIcon)
            binding.successAnimation.visibility = View.INVISIBLE
            binding.valueText.setTextColor(context.getColor(0x7F060006))
            binding.iconEnd.setVisibility(View.GONE)

            binding.checkIcon.visibility = View.VISIBLE

            val animationView: LottieAnimationView = binding.animationView
            val emptyBgDrawable = 0x7F0800B5
            animationView.background =
                ContextCompat.getDrawable(animationView.context, emptyBgDrawable)
            binding.animationView.cancelAnimation()
            binding.loadingLayout.setOnClickListener(null)
        } else {
            GlideApp.with(context)
                .load(0x7F0802A2)
                .into(binding.arrowIcon)
            binding.successAnimation.visibility = View.VISIBLE
            binding.valueText.setTextColor(ContextCompat.getColor(context, 0x7F060052))
            binding.iconEnd.setVisibility(View.VISIBLE)

            binding.checkIcon.visibility = View.GONE

            val successBgDrawable = 0x7F0800B4
            binding.animationView.background =
                ContextCompat.getDrawable(context, successBgDrawable)
            // For any other type, a loadingLayout tap calls onRetry on the listener.
            binding.loadingLayout.setOnClickListener { view ->
                handleButtonClick(this, listener, view)
            }
        }
    }

    /**
     * The avatar is read from the file that GifImageCache returns for the invite code and is
     * circle-cropped. With memory and disk caching turned off, Glide loads that file again on
     * every bind. A tap opens the mission list, and the level icon depends on the VIP flag.
     */
    private fun bindInviteCode(
        state: PointsState,
        listener: HomeActionListener?
    ) {
        GlideApp.with(binding.avatarImage.context)
            .load(GifImageCache.getCachedFile(binding.avatarImage.context, state.user.inviteCode))
            .apply(
                RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(binding.avatarImage)
        binding.avatarImage.setOnClickListener { view ->
            handleInviteClick(this, listener, view)
        }

        GlideApp.with(context)
            .load(if (state.isVip) 0x7F080205 else 0x7F080204)
            .into(binding.levelIcon)
    }

    companion object {
        /**
         * The holder is inflated against the parent's context and parent, passing false as the
         * third argument.
         */
        fun create(parent: ViewGroup): InviteViewHolder =
            InviteViewHolder(ContentInflater.inflateContentLayout(LayoutInflater.from(parent.context), parent, false))

        /**
         * Every handler checks that bindingAdapterPosition is not NO_POSITION, so taps on a holder
         * that is no longer bound to an adapter item are dropped. It also checks for a null
         * listener. This one calls onLoginClicked.
         */
        private fun handleRootClick(
            holder: InviteViewHolder,
            listener: HomeActionListener?,
            view: View
        ) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onLoginClicked()
            }
        }

        /**
         * Sends the tap to onShowAllClicked. It is set only on the memberType-else path of
         * bindFooter.
         */
        private fun handleDetailClick(
            holder: InviteViewHolder,
            listener: HomeActionListener?,
            view: View
        ) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onShowAllClicked()
            }
        }

        /**
         * Sends avatar taps to onMissionListOpened.
         */
        private fun handleInviteClick(
            vh: InviteViewHolder, cb: HomeActionListener?, v: View
        ) {
            if (vh.bindingAdapterPosition != RecyclerView.NO_POSITION && cb != null) {
                cb.onMissionListOpened()
            }
        }

        /**
         * Sends caption taps to onPointsInfoClicked.
         */
        private fun handleActionClick(holder: InviteViewHolder,
                                      listener: HomeActionListener?, view: View) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onPointsInfoClicked()
            }
        }

        /**
         * Sends loadingLayout taps to onRetry. bindStatus attaches it only when the member type
         * does not match.
         */
        private fun handleButtonClick(
            viewHolder: InviteViewHolder, callback: HomeActionListener?, v: View) {
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION && callback != null) {
                callback.onRetry()
            }
        }

        /**
         * Sends footerRow taps to onScrollTop. bind sets it on every call.
         */
        private fun handleItemClick(
            viewHolder: InviteViewHolder,
            listener: HomeActionListener?,
            view: View
        ) {
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onScrollTop()
            }
        }
    }
}
