/*
 * Runs the trip redemption page from one onCreate. It finds the product among the intent's extras,
 * builds the view model around it, and wires the quantity buttons and field to that model. Each
 * item the model posts redraws every field and button state, and the redeem button builds its
 * request from the latest item. The confirmation opens through redeemLauncher, whose OK result is
 * passed on before this page closes.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.garvario.mymobione.home.creditcard.trip.detail.InputHintType
import com.garvario.mymobione.utils.GarvarioLogger

/**
 * A trip product's page (TripProductIntentFactory opens it from the trip products list): the member
 * picks how many units to redeem (TripProductViewModel keeps the count within the product's limit and
 * the member's points) and goes on to the redemption's confirmation (DetailIntents.redeemTripIntent).
 * A redemption made ends the page with RESULT_OK, so that the list reloads.
 */
class RedeemTripProductActivity : AppBaseActivity() {

    /**
     * Set in onCreate only after a product is found; reading it before then, or after the early
     * finish, throws.
     */
    private lateinit var viewModel: TripProductViewModel

    /**
     * Registered as a field because registration must happen before the activity starts. Any
     * result other than OK leaves this page open.
     */
    private val redeemLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_trip_product)
        setToolbar(findViewById<Toolbar>(R.id.trip_redeem_toolbar), R.string.trip_redeem_title, ToolbarStyle.V2)
        // The extra's name is a hidden string: the product is read by its type.
        val product = intent.extras?.let { extras -> extras.keySet().firstNotNullOfOrNull { extras.get(it) as? TripProduct } }
        // With no product the page closes at once without setting a result, so its opener receives
        // a cancelled result.
        if (product == null) {
            finish()
            return
        }
        // The factory hands the product to the model. On re-creation, such as a rotation, the
        // provider returns the model it kept and the factory is not run.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TripProductViewModel(product) as T
        })[TripProductViewModel::class.java]
        try {
            viewModel.loadCoupons()
        } catch (e: Exception) {
            // The member's points are looked up by hidden names: without them no unit can be afforded.
            GarvarioLogger.loge(e)
        }
        val quantity = findViewById<CardHeaderBinding>(R.id.trip_redeem_quantity)
        val committer = ValueCommitter(this, quantity)
        quantity.setFocusHider(committer)
        val minus = findViewById<Button>(R.id.trip_redeem_minus)
        val plus = findViewById<Button>(R.id.trip_redeem_plus)
        // The buttons only ask the model to change the count; the screen changes when the observer
        // receives the new item.
        minus.setOnClickListener { viewModel.decrement() }
        plus.setOnClickListener { viewModel.increment() }
        quantity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) committer.hide()
            // Returning false leaves the action unconsumed, so the field's own Done handling still
            // runs.
            false
        }
        findViewById<TextView>(R.id.trip_redeem_terms).setOnClickListener { WebViewLauncher(this).onRefresh() }
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        viewModel.getRedeemItem().observe(this) { item ->
            findViewById<TextView>(R.id.trip_redeem_name).text = item.getName()
            findViewById<TextView>(R.id.trip_redeem_unit).text = item.getUnit()
            quantity.setText(item.getCount().toString())
            findViewById<TextView>(R.id.trip_redeem_points).text = item.getRedeemPointText()
            findViewById<TextView>(R.id.trip_redeem_miles).text = item.getRedeemMileText()
            plus.isEnabled = item.isAddable()
            minus.isEnabled = item.isSubtractable()
            // The when must cover each InputHintType to compile as a value, and both max kinds
            // share one string.
            findViewById<TextView>(R.id.trip_redeem_hint).setText(
                when (item.getHintType()) {
                    InputHintType.NONE -> R.string.trip_redeem_hint_none
                    InputHintType.REDEEM_MAX, InputHintType.REDEEM_MAX_HAINAN -> R.string.trip_redeem_hint_max
                    InputHintType.REDEEM_MAX_CURRENT -> R.string.trip_redeem_hint_max_current
                }
            )
        }
        findViewById<Button>(R.id.trip_redeem_button).setOnClickListener {
            // Until the model has posted an item, a tap does nothing.
            val item = viewModel.getRedeemItem().value ?: return@setOnClickListener
            trackActionOf(this, getString(R.string.trip_redeem_button), 0)
            val request = RedeemTripProductRequestData(product, item.getCount().toString(), item.getRedeemPointText(), item.getRedeemMileText(), "")
            // Launched through redeemLauncher so that a completed redemption also closes this
            // page.
            redeemLauncher.launch(DetailIntents().redeemTripIntent(this, request))
        }
    }

    fun getViewModelOf(): TripProductViewModel = viewModel

    companion object {
        /**
         * Reads the same field as the instance method, so the same rule about its being set
         * applies.
         */
        fun getViewModelOf(activity: RedeemTripProductActivity): TripProductViewModel = activity.viewModel

        /** Records the member's action [tag] on the page. */
        fun trackActionOf(activity: RedeemTripProductActivity, tag: String, index: Int) =
            Analytics.getInstance().logEvent(activity, tag, index)
    }
}
