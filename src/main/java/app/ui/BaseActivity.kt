package app.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvario.mymobione.R

/**
 * Base of the one-fragment screens (MainActivity, RewardsActivity, HostActivity,
 * TransactionDetailActivity): a toolbar over a fragment container. Each subclass fills the
 * container in its own start hook and refreshes it when the screen is launched again.
 */
abstract class BaseActivity : AppBaseActivity() {

    enum class BetaMemberType { BETA2, BETA3 }

    var betaMemberType: BetaMemberType? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setToolbar(R.id.base_toolbar, null)
        if (savedInstanceState == null) {
            initBetaFragment()
            showBetaMemberPage()
            showInitialFragment()
            loadContent()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        onLocationLoaded()
        checkTopFragment()
        refreshCurrentPage()
        refreshFragment()
    }

    /** Start hooks: the subclass shows its first fragment. */
    open fun initBetaFragment() {}
    open fun showBetaMemberPage() {}
    open fun showInitialFragment() {}
    open fun loadContent() {}

    /** Refresh hooks: the screen was launched again over itself. */
    open fun onLocationLoaded() {}
    open fun checkTopFragment() {}
    open fun refreshCurrentPage() {}
    open fun refreshFragment() {}

    fun setBetaMemberType(type: BetaMemberType) {
        betaMemberType = type
    }

    /** The page a host screen shows; page 1 unless the intent names another. */
    fun getHostPage(): Int = intent.getIntExtra(EXTRA_HOST_PAGE, 1)

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.base_fragment_container, fragment)
            .commit()
    }

    fun replaceFragmentSafely(fragment: Fragment) {
        if (isFinishing || isDestroyed) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.base_fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_HOST_PAGE = "host_page"
    }
}
