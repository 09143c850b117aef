/*
 * Bottom sheet showing a member's point type, two formatted time values and, for the C_FPC type, a
 * policy section with an optional single-item terms list. Each constructor inflates the same
 * binding, opens the sheet fully expanded and sends icon and summary clicks to outside handlers.
 * Callers assign memberItem before calling showTermsInfo, which picks the header layout by the
 * current type and then fills the count, logo and title. With memberItem set, setupTermsList fills
 * a RecyclerView and attaches a scroll listener in a posted task.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.R
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MemberTermsDialog : BottomSheetDialog {
    
    /**
     * Assigned first in every constructor, before any view is used; internal, so other code in the
     * same module can reach the views.
     */
    internal lateinit var binding: DialogMemberTermsBinding
    
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: TermListListener
    /**
     * Read only by showPolicyContent, so it must be set before showTermsInfo; null shows the
     * fpc_info status instead of the terms list.
     */
    var memberItem: MemberTermListItem? = null
    
    /**
     * All three constructors run the same setup; a change to one must be copied to the other two
     * to keep them alike.
     */
    constructor(context: Context) : super(context) {
        binding = ViewBinders8.inflateDialog(LayoutInflater.from(this.context))
        setContentView(binding.root)
        
        behavior.apply {
            // 設定展開狀態
            state = BottomSheetBehavior.STATE_EXPANDED
            // 跳過摺疊狀態，直接從展開到隱藏
            skipCollapsed = true
        }
        
        binding.leftIcon.setOnClickListener { LeftIconClickHandler.dismissDialog(this, it) }
        
        // 設置摘要文字點擊事件
        binding.summaryText.setOnClickListener { SummaryTextClickHandler.applyDialogResult(this, it) }
    }
    
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        binding = ViewBinders8.inflateDialog(LayoutInflater.from(this.context))
        setContentView(binding.root)
        
        behavior.apply {
            // 設定展開狀態
            state = BottomSheetBehavior.STATE_EXPANDED
            // 跳過摺疊狀態，直接從展開到隱藏
            skipCollapsed = true
        }
        
        binding.leftIcon.setOnClickListener { LeftIconClickHandler.dismissDialog(this, it) }
        
        // 設置摘要文字點擊事件
        binding.summaryText.setOnClickListener { SummaryTextClickHandler.applyDialogResult(this, it) }
    }
    
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) 
        : super(context, cancelable, cancelListener) {
        binding = ViewBinders8.inflateDialog(LayoutInflater.from(this.context))
        setContentView(binding.root)
        
        behavior.apply {
            // 設定展開狀態
            state = BottomSheetBehavior.STATE_EXPANDED
            // 跳過摺疊狀態，直接從展開到隱藏
            skipCollapsed = true
        }
        
        binding.leftIcon.setOnClickListener { LeftIconClickHandler.dismissDialog(this, it) }
        
        // 設置摘要文字點擊事件
        binding.summaryText.setOnClickListener { SummaryTextClickHandler.applyDialogResult(this, it) }
    }
    
    /**
     * Only currentTypeFrom chooses the branch: C_FPC shows the policy section, any other type sets
     * the plain dialog_title status. Both paths put formatted currentTime in the header, and after
     * the branch the count text, logo and title are always filled.
     */
    fun showTermsInfo(currentTypeFrom: PointType, currentTime: String, lastTypeFrom: PointType, lastTime: String) {
        if (currentTypeFrom == PointType.C_FPC) {
            showPolicyContent(currentTime)
        } else {
            binding.headerText.text = DateNumberFormatter.formatNumber(currentTime)
            
            setTitleRes(R.string.dialog_title)
        }
        
        binding.countText.text = DateNumberFormatter.formatNumber(lastTime)
        
        loadLogo()
        showTitle(currentTypeFrom.chineseName)
    }
    
    /**
     * The status text comes from here on this path: fpc_info when memberItem is null, policy_info
     * through setupTermsList when it is set.
     */
    private fun showPolicyContent(text: String) {
        if (memberItem == null) {
            setTitleRes(R.string.fpc_info)
        } else {
            setupTermsList(memberItem!!)
        }
        
        binding.valueText.isVisible = true
        binding.headerText.text = DateNumberFormatter.formatNumber(text)
        // Only the C_FPC path applies this text appearance to the header.
        binding.headerText.setTextAppearance(R.style.CreditCardMonth)
        
        binding.labelText.isVisible = true
        binding.divider.isVisible = true
    }
    
    private fun loadLogo() {
        GifImageCache.loadGifWithListener(R.drawable.ic_flying_blue, binding.rightIcon, false)
    }
    
    private fun showTitle(title: String) {
        // Fills the format string's placeholder with the type's chineseName.
        binding.dateText.text = String.format(context.getString(R.string.dialog_title_format), title)
    }
    
    private fun setTitleRes(titleRes: Int) {
        binding.statusText.setText(titleRes)
    }
    
    private fun setupTermsList(agreement: MemberTermListItem) {
        // The summary is clickable only when the item is already agreed.
        binding.summaryText.isEnabled = agreement.isAgree
        setTitleRes(R.string.policy_info)
        
        binding.itemList.layoutManager = LinearLayoutManager(context) // 設定RecyclerView為線性布局
        // The adapter gets the one item wrapped in a list and a listener tied to this dialog and
        // item, and it is marked agreed whatever isAgree holds.
        binding.itemList.adapter = PolicyTermsAdapter(
            null,
            arrayListOf(agreement),
            MemberTermItemListener(this, agreement),
            ""
        ).apply { agreed = true }
        
        binding.itemList.isVisible = true
        // post defers the attachment to a later run on the UI thread, after this setup returns.
        binding.scrollContainer.post {
            ViewBindingHelpers.attachScrollListener(this)
        }
    }
    
    companion object {
        // 將捲動位置的變化轉交處理
        @JvmStatic
        fun forwardPosition(dialog: MemberTermsDialog, scroll: View, x: Int, y: Int, oldX: Int, oldY: Int) {
            ScrollStateForwarder.updateScrollState(dialog, scroll, x, y, oldX, oldY)
        }
    }
}
