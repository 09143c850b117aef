package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvario.mymobione.coupon.CouponListFragment

class CouponListViewModelFactory(private val listType: CouponListFragment.CouponListType) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (CouponListViewModel(listType, loadCoupons()) as T)
    }

    private fun loadCoupons(): List<LabeledType> = if (CouponListFragment.CouponListType.MARKETING_COUPON == listType) {
        listOf(SharedEmptyState)
    } else {
        listOf(SharedEmptyState)
    }
}
