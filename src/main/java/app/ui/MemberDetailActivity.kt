package app.ui

import android.view.View
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.garvario.mymobione.data.user.User
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 顯示會員詳細資料的畫面。
 * 根據會員的銀行類型顯示不同的資訊。
 */
class MemberDetailActivity : AppBaseActivity() {

    companion object {

        private val tag: String = TagDecoder.decode(
            "",
            (CommonMask.mask() xor 0x5899).toShort(),
            (CommonMask.mask() xor 0x453A).toShort()
        )
    }

    private lateinit var binding: ProfileBinding2
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingFactory.inflateProfileBinding(layoutInflater)
        this.binding = binding

        setContentView(binding.root)

        if (intent.extras != null) {
            // 解出 Intent extra 的鍵名
            val enumName = run {
                val extraMask = ExtraKeyMask.mask() xor 0x9b8025f4.toInt()
                val stateMask = ViewStateMask.mask() xor 0x34247467
                val first = (CommonMask.mask() xor extraMask).toShort()
                val second = (CommonMask.mask() xor stateMask).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second)
                    index++
                }
                String(codes, 0, index)
            }
            this.user = intent.getSerializableExtra(enumName) as User?
        } else {
            finish() // 沒有傳入資料時結束畫面
        }

        // onClick 監聽器：開啟詳情頁
        binding.editButton.setOnClickListener { view: android.view.View? -> openDetailPage(view) }

        binding.headerBinding.toolbar.setTitleTextColor(-1)
        binding.headerBinding.toolbar.setTitle(TitleMask.mask() xor 0x072C742D)
        setSupportActionBar(binding.headerBinding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setDisplayShowHomeEnabled(false)

        val userBankType = this.user?.memberBankType
        if (userBankType == 1 || userBankType == (BankTypeMask.mask() xor 0xFA1BF728.toInt())) {
            val hiddenVisibility = ViewStateMask.mask() xor 0x342405D3
            binding.emailView.visibility = hiddenVisibility
            binding.nameView.setText(ResourceMask.mask() xor 0x2577D17E)
            binding.phoneView.visibility = hiddenVisibility
            binding.addressView.visibility = hiddenVisibility
            binding.avatarView.setImageResource(0x7F080225)

        } else if (userBankType == (TitleMask.mask() xor 0x783E776C)) {
            binding.emailView.setText(TextResourceMask.mask() xor 0x48865A89)
            binding.emailView.visibility = View.VISIBLE
            binding.nameView.setText(CommonMask.mask() xor 0x358B0A7C)
            binding.phoneView.visibility = View.VISIBLE
            binding.addressView.visibility = View.VISIBLE
            val phone = DeepLinkLauncher.getCustomerServicePhone()
            binding.addressView.text = phone
            binding.addressView.setOnClickListener { view: android.view.View? ->
                showConfirmDialog(
                    phone,
                    view
                )
            }
            binding.avatarView.setImageResource(TextResourceMask.mask() xor 0x489C5BE9)
        }
        lifecycleScope.launchWhenResumed {
            val type = user?.memberBankType
            val isTaiwan = type != null && type == (ResourceMask.mask() xor 0x5A65D238)
            val tracker = Analytics.getInstance()
            val store = AppPrefs.store
            val session = store.userPropertyKey()
            tracker.setUserProperty(session, isTaiwan)
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = Analytics.getInstance()
        tracker.trackScreen(this)
    }

    override fun dispatchTouchEvent(ev: android.view.MotionEvent?): Boolean {
        synchronized(TouchMonitor::class.java) {
            // 解出要以反射讀取的類別名稱
            val className = run {
                val key = (ViewStateMask.mask() xor 0x6CA1).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            val fieldName = FieldNameDecoder.decode("", (ViewStateMask.mask() xor 0x3616).toShort())
            var isAllowed: Any? = null
            try {
                val type = Class.forName(className)
                val field: Field = if (false) {
                    type.getField(fieldName)
                } else {
                    type.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                isAllowed = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(isAllowed as AtomicBoolean).get()) {
                val firstKey = TitleMask.mask()
                val secondKey = TitleMask.mask()
                val otherClassName = ClassNameDecoder.decode(
                    "",
                    (0x6A2E xor firstKey).toShort(),
                    (0x2075 xor secondKey).toShort()
                )
                val otherFieldName = GuardFieldDecoder.decode("", (CommonMask.mask() xor 0x3E07).toShort())
                var tag3: Any? = null
                try {
                    val type = Class.forName(otherClassName)
                    val field: Field = if (false) {
                        type.getField(otherFieldName)
                    } else {
                        type.getDeclaredField(otherFieldName)
                    }
                    field.isAccessible = true
                    tag3 = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(tag3 as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 顯示一個確認對話框，引導使用者進行下一步操作。
     */
    private fun showConfirmDialog(message: String, anchorView: android.view.View?) {
        // 解出對話框標題
        val dialogTitle = run {
            val key = (TextResourceMask.mask() xor 0x7115).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        AlertDialog.Builder(this)
            .setTitle(dialogTitle)
            .setMessage(message)
            .setPositiveButton(
                BankTypeMask.mask() xor 0x8509F6A9.toInt()
            ) { dialog: android.content.DialogInterface?, which: Int -> openLinkOnConfirm(dialog, which) }
            .setNegativeButton(ResourceMask.mask() xor 0x2577D263, null)
            .create()
            .show()
    }

    /**
     * 在使用者確認後，啟動 DeepLinkLauncher 提供的 Intent。
     */
    private fun openLinkOnConfirm(dialog: android.content.DialogInterface?, which: Int) {
        val intent = DeepLinkLauncher.createCallIntent()
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        startActivity(intent)
    }

    /**
     * 記錄按鈕點擊，開啟 BankWebActivity 後結束本畫面。
     */
    private fun openDetailPage(view: android.view.View?) {
        val tracker = Analytics.getInstance()
        val buttonText = binding.editButton?.text.toString()
        tracker.logEvent(ClickEvent2(buttonText))
        val intent = Intent(this, BankWebActivity::class.java)
        SessionManager2.onLogin(user!!)
        SessionManager2.clearLocalData()
        intent.flags = ResourceMask.mask() xor 0x4A65523A
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        startActivity(intent)
        finish()
    }


}
