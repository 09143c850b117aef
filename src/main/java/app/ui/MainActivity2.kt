package app.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.garvario.mymobione.R
import com.garvario.mymobione.home.home2.HomeActivityContract
import com.garvario.mymobione.home.home2.HomeFragment

/** The home screen that login and the security upgrade lead to: the home page, with the missions a tap away. */
class MainActivity2 : AppBaseActivity(), HomeActivityContract {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        setToolbar(findViewById<Toolbar>(R.id.main_toolbar), R.string.title_home)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, HomeFragmentFactory.newInstance(null))
                .commit()
        }
    }

    override fun openMissionList() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, MissionListFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun openNonVipEntrance() {
        startActivity(TripProductActivity.createIntent(this))
    }

    companion object {
        @JvmField
        val companion = IntentFactory8()
    }
}
