package app.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.ui.BindingInflaters.createProgressDialog
import app.ui.LayoutBindings.createInflatedDialog
import com.garvario.ToolbarStyle
import com.garvario.ToolbarStyle.V1
import com.garvario.ToolbarStyle.V2
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.guideline.GuidelineActivity
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.InvocationTargetException

/**
 * App 使用的 Activity 基礎類別，提供共通功能，包含：
 * 1. 設定 Toolbar
 * 2. 顯示 Loading 框
 * 3. 顯示 Popup
 * 4. 檢查 Process 是否被回收，以便重啟
 */
abstract class AppBaseActivity : BaseActivity2() {
    companion object {
        const val PROTECTION_ACTION_CLOSE = 0
        const val PROTECTION_ACTION_STORE = 1
    }

    private var dialogLoading: Dialog? = null
    private var progressDialog: ProgressDialog? = null
    private var protectionWarningDialog: MessageDialog? = null

    /**
     * 是否應該忽略系統的顯示比例設定(字體大小與縮放)。
     *
     * 預設為 false（會使用系統設定）。
     * 設定為 true 後，App 內的字體大小與縮放會以標準值顯示，
     * 不受系統「顯示大小」與「字型大小」設定影響。
     */
    protected open val shouldIgnoreScaleSettings: Boolean = false

    /**
     * 使用者在 App 中與任何 UI 互動時，通知 [PopupManager]。
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        PopupManager.dismissLoading()
    }

    /**
     * 在 Activity 附加到 Context 時呼叫，可用來覆寫 Configuration。
     *
     * 若已開啟忽略顯示設定 [shouldIgnoreScaleSettings]
     * 會建立一份新的 Configuration：
     * - fontScale 設為 1.0
     * - densityDpi 設為裝置穩定 DPI
     *
     * 這樣可避免字體大小與顯示縮放影響 App 介面比例。
     */
    override fun attachBaseContext(newBase: Context?) {
        if (shouldIgnoreScaleSettings) {
            // 取得目前系統 Configuration
            val oldConfig = newBase?.resources?.configuration ?: Configuration()
            // 複製成新的 Configuration，避免修改原本物件
            val newConfig = Configuration(oldConfig)
            // fontScale = 1.0f → 字體大小不受系統設定影響
            newConfig.fontScale = 1.0f
            // densityDpi = 穩定裝置 DPI → 顯示縮放維持一致
            newConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            // 將新的 Configuration 套用到 Context
            applyOverrideConfiguration(newConfig)
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DeepLinkLauncher.sanitizeExtras(intent)
        if (checkProcessKilled()) MainApplication.restartApp()
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.let(DeepLinkLauncher::sanitizeExtras)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        ResumeMonitor.start()
        // 以反射呼叫兩個靜態方法，取得回報所需的字串
        val firstMethod = Class.forName("").getDeclaredMethod("")
        val first = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        val secondMethod = Class.forName("").getDeclaredMethod("")
        val second = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        ResumeMonitor.update(first, second)
        super.onResume()
        if (MainApplication.getInstance().hasListeners()) {
            MainApplication.getInstance().getFirstListener()?.also(::showProtectionWarningDialog)
        }
    }

    /**
     * 透過資源 ID 設定 Toolbar，
     * 並套用指定的 Toolbar 樣式，可選自 ToolbarStyle。
     *
     * 內部會根據傳入的 resToolbarLayoutId 找到對應的 Toolbar View，
     * 並呼叫 [setToolbar] 進行實際設定。
     *
     * @param resToolbarLayoutId Toolbar View 的資源 ID
     * @param toolbarTitleResId Toolbar 要顯示的標題字串 ID；若為 null 則顯示空字串
     * @param style Toolbar 樣式，預設為 [ToolbarStyle.V1]
     */
    fun setToolbar(@IdRes resToolbarLayoutId: Int, @StringRes toolbarTitleResId: Int?, style: ToolbarStyle = V1) {
        val toolbar = try {
            findViewById<View>(resToolbarLayoutId)
        } catch (e: Throwable) {
            return
        }
        try {
            setToolbar(toolbar as Toolbar, toolbarTitleResId, style)
        } catch (e: Throwable) {
        }
    }

    /**
     * 設定指定的 Toolbar，根據 [style] 套用不同樣式，並設定標題與導覽行為。
     *
     * 內部會設定：
     * 1. 標題文字與顏色
     * 2. 導覽列按鈕顏色
     * 3. 導覽列背景色
     * 4. 點擊返回按鈕行為
     * 5. ActionBar 設定
     *
     * @param toolbar 要套用設定的 Toolbar
     * @param toolbarTitleResId Toolbar 要顯示的標題字串 ID；若為 null 則顯示空字串
     * @param style Toolbar 樣式，預設為 [ToolbarStyle.V1]
     */
    fun setToolbar(toolbar: Toolbar, @StringRes toolbarTitleResId: Int?, style: ToolbarStyle = V1) {
        // 1. 依照樣式設定各屬性顏色（V2 另外設定狀態列）
        val (titleColor, navIconColor, toolbarBg) = when (style) {
            V1 -> Triple(R.color.white, R.color.white, R.color.G0)
            V2 -> {
                setStatusBarToG100()
                Triple(R.color.G900, R.color.G100, R.color.white)
            }
        }

        // 2. Toolbar 基本設定
        // 設定標題
        if (toolbarTitleResId != null) {
            toolbar.setTitle(toolbarTitleResId)
        } else {
            toolbar.setTitle("")
        }
        // 設定標題顏色
        toolbar.setTitleTextColor(getColor(titleColor))

        // 設定返回按鈕圖示與顏色
        toolbar.setNavigationIcon(R.drawable.v1_ic_arrow_back_24)
        toolbar.navigationIcon?.setTint(getColor(navIconColor))

        // 3. 設定背景色並套用 Toolbar 到 Activity
        toolbar.setBackgroundColor(getColor(toolbarBg))
        // 將目前的 Toolbar 設定為 App 的 ActionBar
        setSupportActionBar(toolbar)

        // 4. 點擊返回按鈕行為
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    /**
     * 恢復狀態列的顯示樣式（背景色與圖示顏色）。
     *
     * 此方法會依照 Android 版本（Android 11 以上）分別使用
     * 新的 WindowInsetsController API 或舊版的 SystemUiFlags 來重置系統狀態列外觀。
     *
     * 主要作用 :
     *
     * - 狀態列背景顏色設為白色（R.color.white）
     * - 清除淺色狀態列外觀，狀態列文字與圖示恢復為淺色
     *
     */
    fun resetStatusBar() {
        window.setStatusBarColor(getColor(R.color.white))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController
                ?.setSystemBarsAppearance(
                    0,  // 清除淺色狀態列外觀
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS // 只調整狀態列圖示外觀
                )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 0
        }
    }
    /**
     * 設定狀態列為 G100 配色（淺色背景、深色圖示）。
     *
     * 此方法會將狀態列背景顏色設為 [R.color.G100]，
     * 並根據 Android 版本（Android 11 以上）使用
     * 新的 WindowInsetsController API 或舊版的 SystemUiFlags
     * 來調整狀態列圖示與文字顏色為深色。
     *
     */
    fun setStatusBarToG100() {
        if (window != null) {
            // 狀態列外觀：G100
            window.setStatusBarColor(getColor(R.color.G100))
        }
        // 狀態列圖示與文字改為深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController
                ?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * 啟用或停用 Toolbar 的導覽（返回）按鈕。
     *
     * 當 [enabled] 為 true 時，會顯示 ActionBar 左上角的返回按鈕（Up Button）；
     * 當 [enabled] 為 false 時，則隱藏該按鈕。
     *
     */
    fun enableToolbarNavigationIcon(enabled: Boolean) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled)
            actionBar.setDisplayShowHomeEnabled(enabled)
        }
    }

    /**
     * 將例外記錄到日誌中。
     *
     * 若 [e] 為 null，則直接略過紀錄；否則會呼叫 [GarvarioLogger.loge]。
     *
     */
    @Suppress("unused")
    protected fun log(e: Exception?) {
        if (e == null) return
        GarvarioLogger.loge(e)
    }

    /**
     * 顯示全螢幕的進度提示框（Progress Dialog）。
     *
     * 此方法會在畫面中央顯示一個載入中的動畫視窗，
     * 可用於在非同步操作或長時間運算時提供使用者視覺回饋。
     *
     * @param isCancelable 指定進度框是否可由使用者點擊外部或按下返回鍵取消。
     *                     - true：可取消
     *                     - false：不可取消，需由程式結束時關閉
     *
     */
    fun showProgressBar(isCancelable: Boolean) {
        if (!isFinishing && !isDestroyed) {
            if (dialogLoading == null) {
                dialogLoading = createInflatedDialog(this).apply {
                    setCancelable(isCancelable)
                }
            }
            dialogLoading?.show()
        }
    }

    /**
     * 關閉全螢幕的進度提示框。
     *
     * 此方法會隱藏目前顯示的 Loading Dialog。
     *
     */
    fun dismissProgressBar() {
        try {
            dialogLoading?.dismiss()
        } catch (e: Throwable) {
        }
    }

    /**
     * 顯示內容更為輕量的進度提示框（小型風格）。
     *
     * 此方法會顯示一個輕量型的 Loading Dialog。
     *
     */
    fun showLoadingProgressDialog() {
        if (!isFinishing && !isDestroyed) {
            if (progressDialog == null) {
                progressDialog = createProgressDialog(this)
            }
            progressDialog?.show()
        }
    }

    /**
     * 關閉當前顯示的小型進度提示框。
     *
     * 此方法會在目前有 progressDialog 時將其隱藏。
     *
     */
    fun dismissLoadingProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Throwable) {
        }
    }

    /**
     * 顯示自訂內容與按鈕的彈出視窗（Popup）。
     *
     * 此方法使用 [MessageDialog] 來建立彈窗，
     * 可用於顯示警告、提示或 API 呼叫結果。
     *
     * @param title 彈窗標題文字。
     * @param message 彈窗主要訊息內容；若為 null 則顯示空字串。
     * @param leftTitle 左側按鈕的文字。
     * @param leftButtonListener 左側按鈕的點擊事件。
     * @param rightTitle 右側按鈕的文字。
     * @param rightButtonListener 右側按鈕的點擊事件。
     *
     */
    fun showPopup(
        title: String?,
        message: String?,
        leftTitle: String?,
        leftButtonListener: ViewPredicate?,
        rightTitle: String?,
        rightButtonListener: ViewPredicate?
    ) {
        if (!isFinishing && !isDestroyed) {
            MessageDialog(
                this,
                title,
                message ?: "",
                rightTitle,
                rightButtonListener,
                leftTitle,
                leftButtonListener
            ).show()
        }
    }

    /**
     * 建立錯誤訊息對話框，並顯示伺服器回傳的錯誤訊息。
     *
     * 此方法會將 [code] 中的錯誤訊息顯示於對話框內容，
     * 並將按鈕文字設為「知道了」。
     *
     * @param code 錯誤狀態碼物件，包含 validPopupMessage 欄位用於顯示錯誤訊息。
     *
     */
    fun createErrorDialog(code: MMOStatusCode): MessageDialog {
        val title: String? = null
        val message = code.validPopupMessage
        val leftText: String? = null
        val leftListener: ViewPredicate? = null
        val rightText = getString(R.string.know_it)
        val rightListener: ViewPredicate? = ConsumeAllTouchListener()
        return MessageDialog(
            this, title, message, leftText, leftListener, rightText, rightListener
        )
    }

    protected fun showProtectionWarningDialog(info: ProtectionInfo) {
        if (isFinishing || isDestroyed) return
        if (protectionWarningDialog?.isShowing == true) return
        val d = MessageDialog(
            this,
            getString(0x7f1203ea),
            getString(info.protectionStringId),
            null,
            null,
            getString(R.string.know_it),
            ProcessRestartListener(info, this)
        ).apply { setCancelable(false) }
        d.show()
        protectionWarningDialog = d
    }

    /**
     * 檢查程式是否已經被系統從記憶體中回收（例如因記憶體不足而結束 Process）。
     *
     * 系統在回收 Activity 時可能會觸發 onCreate()，
     * 但此時的程式狀態（如 token、locale 或 header）可能已失效。
     * 錯誤頁（GuidelineActivity）與防護頁（ExemptActivity）不在檢查的範圍內。
     *
     * @return 回傳 true 表示程式被回收過，需要重新啟動 App；否則回傳 false。
     *
     */
    private fun checkProcessKilled(): Boolean {
        if (this is GuidelineActivity) return false
        if (this is ExemptActivity) return false
        return MainApplication.locale.isEmpty() ||
            MainApplication.token.isEmpty() ||
            MainApplication.headers.isEmpty()
    }
}
