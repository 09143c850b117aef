package app.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.garvario.mymobione.R

/** The home screen that login and the security upgrade lead to: it holds the home page. */
class MainActivity2 : AppBaseActivity() {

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

    companion object {
        @JvmField
        val companion = IntentFactory8()
    }
}
