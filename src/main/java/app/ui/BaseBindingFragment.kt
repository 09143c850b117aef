/*
 * Gives fragments a base that inflates a subclass-built view binding in onCreateView. In
 * onViewCreated it runs the subclass's initViews, then writes the customer service phone into the
 * optional title view and makes taps on it open the share dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 基礎 ViewBinding Fragment
 * 封裝 ViewBinding 的創建和管理，以及統一的客服熱線設置
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    // ViewBinding 屬性（不可空，於 onCreateView 初始化）
    protected lateinit var binding: T

    /**
     * 創建 ViewBinding 的工廠方法
     */
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    /**
     * 獲取標題 TextView（由子類提供）
     */
    abstract fun getTitleView(): TextView?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is first assigned here, so reading it earlier throws an uninitialized-property
        // error.
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * initViews runs first, so any title text it sets is replaced by the phone number whenever
     * getTitleView returns non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化視圖
        initViews()
        // 設置客服熱線號碼到標題
        setupCustomerServiceTitle()
    }

    /**
     * 初始化視圖（由子類實現）
     */
    abstract fun initViews()

    /**
     * 設置客服熱線號碼並綁定點擊事件
     */
    private fun setupCustomerServiceTitle() {
        // 獲取客服熱線號碼
        val phone = DeepLinkLauncher.getCustomerServicePhone()

        getTitleView()?.apply {
            text = phone

            // 設置點擊事件，開啟分享對話框
            setOnClickListener {
                ViewBinders.showShareDialog(activity)
            }
        }
    }
}
