package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

/**
 * List item holding the brands to show and whether the list must be refreshed.
 */
data class BrandListState(
    val brands: List<Brand>,
    var forceUpdate: Boolean = true
) : ViewTypeItem2(30)
