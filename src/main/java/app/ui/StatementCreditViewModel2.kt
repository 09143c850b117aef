/*
 * Holds LiveData for a membership screen: Orca member status, a statement credit flag, a coupon
 * flag and invite-code card info. Construction always checks member status. When the remote config
 * enables statement credit transactions, it also asks for available statement credit coupons, and
 * a non-empty result sets the flag to true. fetchVoucherUpdateTime and loadInviteCodeImage run
 * only when a caller invokes them, and every result is delivered through postValue.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.data.response.coupon.source.CouponDataSource
import com.garvario.mymobione.data.response.coupon.source.CouponRepository
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class StatementCreditViewModel2 : BaseMembershipViewModel() {
    private val memberStatus = MutableLiveData<Boolean>()
    private val memberStatusLive: LiveData<Boolean> = memberStatus
    private val couponFlag = MutableLiveData<Boolean>()
    private val couponFlagLive: LiveData<Boolean> = couponFlag
    private val statementCreditFlag = MutableLiveData<Boolean>()
    private val statementCreditFlagLive: LiveData<Boolean> = statementCreditFlag
    private val cardInfoEvent = MutableLiveData<SealedBaseB>()
    private val cardInfoLive: LiveData<SealedBaseB> = cardInfoEvent

    init {
        // The coupon request starts only when this remote config flag is on. The member check
        // below runs in every case.
        if (MyRewardsDataRepository.getRemoteConfig().statementCreditTransactions) {
            observeStatementCreditCoupons()
        }
        checkOrcaMember()
    }

    /**
     * 查詢是否為 Orca 會員
     * */
    fun checkOrcaMember() {
        // postValue allows a call off the main thread. Observers get the value later on the main
        // thread, and of several quick posts only the last is delivered.
        memberStatus.postValue(OrcaMemberRepository.isOrcaMember())
    }

    /**
     * 更新優惠券版次
     * */
    fun fetchVoucherUpdateTime() {
        // With the coupon remote config flag off, no request is made and the stored update time
        // stays unchanged.
        if (MyRewardsDataRepository.getRemoteConfig().coupon) {
            CouponRepository(CouponDataSourceProvider.getInstance().getCouponDataSource())
                .getVoucherUpdateTime(object : CouponDataSource.OnVoucherUpdateTimeCallback {
                override fun onVoucherUpdateSuccess(data: VoucherUpdateResponse?) {
                    data?.let {
                        // 版次時間缺少或無法解析則不比對
                        val updateTime = try {
                            SimpleDateFormat(
                                "yyyy/MM/dd HH:mm:ss",
                                Locale.getDefault()
                            ).parse(it.updateTime ?: "")
                        } catch (e: ParseException) {
                            null
                        }
                        // Both sides are epoch milliseconds. Any mismatch, earlier or later,
                        // stores 0 rather than the new server time.
                        if (updateTime != null && updateTime.time != AppPrefs.store.getUpdateTime()) {
                            // 版次不同則重設優惠券版次
                            AppPrefs.store.putUpdateTime(0)
                        }
                    }
                }

                // A failure is ignored, leaving the stored update time as it was.
                override fun onVoucherUpdateFail(code: Int, message: String) {

                }
            })
        }
    }

    /**
     * 清除刷卡金狀態
     * */
    fun clearStatementCreditFlag() {
        // Posts false only while the filter is enabled. Otherwise the flag keeps whatever value it
        // last held.
        if (StatementCreditCouponFilter.instance.isEnabled()) {
            statementCreditFlag.postValue(false)
        }
    }

    /**
     * 取得刷卡金優惠券
     * */
    private fun observeStatementCreditCoupons() {
        StatementCreditCouponFilter.instance.showCouponList(
            StatementCreditCouponListType.AVAILABLE,
            object : CouponListCallback3 {
                override fun onSuccess(coupons: List<StatementCreditCoupon>) {
                    // A null or empty list posts nothing, so the flag stays unset or keeps its
                    // earlier value. A single available coupon is enough to post true.
                    if (!coupons.isNullOrEmpty()) {
                        statementCreditFlag.postValue(true)
                    }
                }

                // Errors post nothing and leave the flag unchanged.
                override fun onError(statusCode: MMOStatusCode) {
                }
            }
        )
    }

    fun getMemberStatus(): LiveData<Boolean> = memberStatusLive

    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so callers can also set
     * the flag.
     */
    fun getStatementCreditFlag(): MutableLiveData<Boolean> = statementCreditFlag

    fun getCouponFlag(): LiveData<Boolean> = couponFlagLive

    fun getCardInfoLive(): LiveData<SealedBaseB> = cardInfoLive

    fun loadInviteCodeImage(context: Context) {
        val inviteCode: String = MainApplication.getInstance().getUser().inviteCode
        // If a cached file exists for the user's invite code, a FileHolder wrapping it is posted;
        // otherwise EmptyState20 is posted.
        GifImageCache.getCachedFile(context, inviteCode)?.let { cachedFile ->
            cardInfoEvent.postValue(FileHolder(cachedFile))
        } ?: run {
            cardInfoEvent.postValue(EmptyState20)
        }
    }
}
