/*
 * Routes a product selection through membership checks before handing it to PromoNavigator.
 * bindFragment must run first, because it sets the lateinit fragment and dialogContext that every
 * later step uses. The member bank type picks the path: type 1 runs processProduct (binding,
 * optional upgrade, then performCheck), the other matched type runs refreshPoints (binding and
 * optional upgrade only), and any other type shows an upgrade dialog. Each path ends, when all
 * checks pass, in dispatchProduct, which reads the stored product.
 */
package app.ui

import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.lifecycleScope

import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.data.response.usepoints2.ContentType
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource

import kotlinx.coroutines.launch

class ProductPointsPresenter(
    caller: ActivityResultCaller,
    private val session: MainApplication
) {

    /**
     * Assigned only in bindFragment; reading it or dialogContext earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: AppBaseActivity
    private lateinit var dialogContext: BaseMembershipViewModel
    private val pointsRepository = PolicyChecker(caller)

    /**
     * Latest product passed to onProductSelected; dispatchProduct does nothing while this is null.
     */
    private var product: Product? = null

    private fun getMemberBankType() = session.user.memberBankType

    /**
     * Also registers the promo result observer on this fragment, so it is meant to be called once
     * the fragment and view model exist.
     */
    fun bindFragment(fragment: AppBaseActivity, dialogContext: BaseMembershipViewModel) {
        this.fragment = fragment
        this.dialogContext = dialogContext

        PromoNavigator.observePromoResult(fragment, dialogContext)
    }

    fun onProductSelected(
        product: Product,
        orcaBindingPointSource: TreePointSource,
        orcaBindingSource: TreePointsMemberBindingSource,
        orcaUpgradeChannel: String
    ) {
        this.product = product
        // Runs in the fragment's lifecycleScope, so a pending check is cancelled with that scope
        // and nothing is dispatched.
        fragment.lifecycleScope.launch {
            when (getMemberBankType()) {
                1 -> {
                    processProduct(product, orcaBindingPointSource, orcaBindingSource, orcaUpgradeChannel)
                }
                ConstantSeed.value() xor 0x783e776d -> {
                    refreshPoints(orcaBindingPointSource, orcaBindingSource, orcaUpgradeChannel)
                }
                else -> {
                    showUpgradeDialog(fragment)
                }
            }
        }
    }

    private fun dispatchProduct() {
        // Reads the field rather than a parameter, so if a second selection arrives while a check
        // is suspended, the newer product is dispatched.
        val product1 = product ?: return
        PromoNavigator.onProductClick(product1, fragment, dialogContext)
    }

    private suspend fun processProduct(
        product: Product,
        source: TreePointSource,
        binding: TreePointsMemberBindingSource,
        warningContext: String
    ) {
        val isOrca = OrcaMemberRepository.isOrcaMember()

        // Binding is checked only for non-Orca members; Orca members skip straight to the upgrade
        // step.
        if (!isOrca) {
            // app-only CUB products go straight through without the binding check
            if (product.validContentType == ContentType.APP &&
                product.productSelection == ProductSelection.CUB
            ) {
                dispatchProduct()
                return
            }
            if (!pointsRepository.checkOrcaBinding(fragment, source, binding)) {
                return
            }
        }

        // upgrade check, only when enabled
        if (OrcaUpgradeHelper.canUpgradeOrcaProfile()) {
            if (!pointsRepository.checkOrcaUpgrade(fragment, warningContext)) {
                return
            }
        }

        // DefaultSingleton continues to dispatch, CancelledResult stops silently, and ErrorResult2
        // shows an error dialog built from its statusCode.
        when (val result = pointsRepository.performCheck(fragment)) {
            is DefaultSingleton -> {}
            is CancelledResult -> return
            is ErrorResult2 -> {
                fragment.createErrorDialog(result.statusCode).show()
                return
            }
        }

        dispatchProduct()
    }

    private suspend fun refreshPoints(
        source: TreePointSource,
        binding: TreePointsMemberBindingSource,
        warningContext: String
    ) {
        val isOrca = OrcaMemberRepository.isOrcaMember()

        if (!isOrca) {
            if (!pointsRepository.checkOrcaBinding(fragment, source, binding)) {
                return
            }
        }

        // Unlike processProduct, this path never calls performCheck; when no upgrade applies, the
        // product is dispatched at once.
        if (!OrcaUpgradeHelper.canUpgradeOrcaProfile()) {
            dispatchProduct()
            return
        }

        if (!pointsRepository.checkOrcaUpgrade(fragment, warningContext)) {
            return
        }

        dispatchProduct()
    }

    /**
     * Shown for bank types matching neither branch; the positive button opens settings through
     * BindingFactory6, the negative passes the click to onEmptyClick.
     */
    private fun showUpgradeDialog(fragment: AppBaseActivity) {
        DialogBuilder(fragment)
            .setTitle(fragment.getString(0x7f1203de))
            .setMessage(fragment.getString(ConstantSeed.value() xor 0x072c74b5))
            .setPositiveButton(
                fragment.getString(0x7f1203dd)
            ) {
                BindingFactory6.openSettings(fragment, it)
            }
            .setNegativeButton(fragment.getString(0x7f1212dc)) {
                ViewBindingUtils.onEmptyClick(it)
            }
            .show()
    }
}
