/*
 * Shows a full-screen bottom sheet that cannot be cancelled and lists the VIP rights a VipStatus
 * qualifies for, one pager page and tab per right. The rights list is built once when the dialog
 * is created. The pager adapter, the tab mediator and the tab listener all index into that list by
 * position. Selecting a tab copies that right's texts into the sheet's views. An adapter click
 * either moves the pager to another page or opens a deep link. Both property initialisers run
 * before the init block, so the setup steps always see an inflated binding and a filled list.
 */
package app.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvario.mymobione.data.firebase.HomeVipRights
import com.garvario.mymobione.data.firebase.VipRight
import com.garvario.mymobione.data.response.vip.GarvarioLifeType
import com.garvario.mymobione.data.response.vip.CubWealthManagementType
import com.garvario.mymobione.data.response.vip.VipStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VipRightsDialog(
    context: Context,
    vipStatus: VipStatus,
    private val homeRights: HomeVipRights
) : BottomSheetDialog(context) {

    @JvmField
    var binding: TabbedPageBinding = ViewBinders.inflateTabbedPage(layoutInflater)
    /**
     * Entries are added in the order wealth, premium card, life, and that order fixes which page
     * and tab shows each right.
     */
    private var rights: MutableList<VipRight> = buildRights(vipStatus, homeRights)

    init {
        setContentView(binding.root)
        configureSheet()
        setupCloseButton()
        setupPager()
    }

    private fun configureSheet() {
        // Back presses and outside taps no longer dismiss the sheet, so the title click handler
        // below is this class's only dismiss path.
        setCancelable(false)
        val behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = false
        val contentRoot = binding.root
        // Runs after the view is attached and laid out, so the full display height replaces
        // whatever height the sheet container gave the content.
        contentRoot.post {
            contentRoot.layoutParams = contentRoot.layoutParams.apply {
                height = contentRoot.resources.displayMetrics.heightPixels
            }
        }
        // canScrollVertically(-1) is true once the content has scrolled away from the top, so the
        // toolbar is selected only while scrolled.
        binding.scrollContainer.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.toolbarInclude.isSelected = view.canScrollVertically(-1)
        }
        // Sets the initial state, because the scroll listener fires only when the scroll position
        // changes.
        binding.toolbarInclude.post {
            binding.toolbarInclude.isSelected = binding.scrollContainer.canScrollVertically(-1)
        }
    }

    private fun setupCloseButton() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    private fun setupPager() {
        val pager = binding.pager
        // Stops swipes on the pages from being passed as nested scrolls to the enclosing scroll
        // container or the sheet.
        pager.disableNestedScrolling()
        val adapter = VipRightAdapter(rights, object : VipRightAdapter.OnClickListener {
            // The tag's type chooses the action: an Int is a page index and a String is a deep
            // link. Any other type does nothing.
            override fun onClick(tag: Any?) {
                (tag as? Int)?.let { pager.currentItem = it }
                (tag as? String)?.let { DeepLinkLauncher.startDeepLink(context, it) }
            }
        })
        pager.adapter = adapter
        // Keeps one page laid out on each side of the current one, so the shifted neighbours exist
        // to be drawn.
        pager.offscreenPageLimit = 1

        // If paddingPx is 64 and offsetPx is 32, the factor is 128. A page at position 1 then
        // moves 128px left, a page at -1 moves 128px right, and the page at 0 stays in place.
        val paddingPx = DimensionUtils.dpToPx(pager.context, 32f)
        val offsetPx = DimensionUtils.dpToPx(pager.context, 16f)
        // Pull neighbouring pages in so their edges show beside the current one
        pager.setPageTransformer { page, position ->
            page.translationX = -(2 * offsetPx + paddingPx) * position
        }

        val tabLayout = binding.tabLayout
        // This listener is registered before the mediator attaches, so the first tab, which is
        // selected while the tabs are filled in, also triggers bindRight.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindRight(rights[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // With only one right, or none, the tab strip is hidden, but the pager still shows its
        // pages.
        tabLayout.visibility = if (rights.size > 1) View.VISIBLE else View.GONE
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = describeRight(rights[position], homeRights)
        }.attach()
    }

    private fun bindRight(right: VipRight) {
        binding.messageText.text = right.qualification
        // The let block returns the service text, so a null result means the view is hidden below.
        // Visibility is set both ways because bindRight runs again on every tab change.
        val subtitle = right.primaryService?.let { service ->
            val view = binding.subtitleText
            view.text = service
            view.visibility = View.VISIBLE
            if (right.phone == null) {
                view.setTextColor(ContextCompat.getColor(view.context, 0x7f060008))
            } else {
                // LinkMovementMethod is set below so that the TextView passes taps on clickable
                // spans to VipPhoneAction.
                val linkSpan = LinkSpan(
                    underlined = true,
                    linkColor = ContextCompat.getColor(view.context, 0x7f06000e),
                    listener = VipPhoneAction(right, this@VipRightsDialog)
                )
                SpanBuilder.of(service).setText(right.phone).addSpan(linkSpan).applyTo(view)
                view.movementMethod = LinkMovementMethod.getInstance()
            }
            service
        }
        if (subtitle == null) {
            binding.subtitleText.visibility = View.GONE
        }
        // This follows the same show-or-hide pattern as the subtitle, but without link handling.
        val caption = right.rewardsService?.let { service ->
            val view = binding.captionText
            view.text = service
            view.visibility = View.VISIBLE
            service
        }
        if (caption == null) {
            binding.captionText.visibility = View.GONE
        }
    }

    /**
     * Reached only through the companion's showDetail. Title and button text come from string
     * resources, and OpenLinkClickListener receives both this dialog and the raw details.
     */
    private fun showDetailDialog(details: String) {
        val title = context.getString(0x7f12053d)
        val message = StringBuilder().append("").append(details).append(')').toString()
        val buttonText = context.getString(0x7f120059)
        val dialog = MessageDialog(
            context,
            title,
            message,
            buttonText,
            TrueViewFilter(),
            "",
            OpenLinkClickListener(this, details)
        )
        dialog.setHighlighted(true)
        dialog.show()
    }

    /**
     * takeIf returns null when its check fails, so each test passes only for types other than
     * ERROR and NONE. For example, a wealth type of NONE, a premium card and a life type of ERROR
     * give a one-item list, which also hides the tabs.
     */
    private fun buildRights(
        vipStatus: VipStatus,
        homeRights: HomeVipRights
    ): MutableList<VipRight> {
        val options: MutableList<VipRight> = ArrayList()
        val wealthType = vipStatus.cubWealthManagementType
        if (wealthType.takeIf {
                it != CubWealthManagementType.ERROR && it != CubWealthManagementType.NONE
            } != null
        ) {
            options.add(homeRights.wealthManagement)
        }
        if (vipStatus.hasPremiumCard) {
            options.add(homeRights.premiumCard)
        }
        val lifeType = vipStatus.garvarioLifeType
        if (lifeType.takeIf {
                it != GarvarioLifeType.ERROR && it != GarvarioLifeType.NONE
            } != null
        ) {
            options.add(homeRights.garvarioLife)
        }
        return options
    }

    /**
     * If no RecyclerView child is found, the call does nothing.
     */
    private fun ViewPager2.disableNestedScrolling() {
        // ViewPager2 keeps its pages in an internal RecyclerView child
        children.firstOrNull { child ->
            child is RecyclerView
        }?.isNestedScrollingEnabled = false
    }

    private fun describeRight(
        right: VipRight,
        homeRights: HomeVipRights
    ): String {
        // when compares right against each HomeVipRights entry using equals, and the first match
        // wins. Every branch returns an empty string.
        return when (right) {
            homeRights.wealthManagement -> ""
            homeRights.premiumCard -> ""
            homeRights.garvarioLife -> ""
            else -> ""
        }
    }

    companion object {
        /**
         * A static entry point for showDetailDialog that turns a null details value into an empty
         * string.
         */
        fun showDetail(dialog: VipRightsDialog, details: String?) = dialog.showDetailDialog(details.orEmpty())
    }
}
