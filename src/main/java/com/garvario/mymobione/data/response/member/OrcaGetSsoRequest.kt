package com.garvario.mymobione.data.response.member

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints2.Product

/** What the membership's single sign-on page is asked to open: a page, and the item that leads there. */
data class OrcaGetSsoRequest(val page: String, val targetId: String? = null, val targetUrl: String? = null) : java.io.Serializable {
    companion object {
        @JvmField
        val memberPage = OrcaGetSsoRequest("member")

        @JvmField
        val profileUpgrade = OrcaGetSsoRequest("profileUpgrade")

        @JvmStatic
        fun getProfileUpgrade(): OrcaGetSsoRequest = profileUpgrade

        @JvmStatic
        fun getFromBanner(banner: Banner): OrcaGetSsoRequest = OrcaGetSsoRequest("banner", banner.seqId)

        @JvmStatic
        fun getFromProduct(product: Product): OrcaGetSsoRequest = OrcaGetSsoRequest("product", product.exPid)
    }
}
