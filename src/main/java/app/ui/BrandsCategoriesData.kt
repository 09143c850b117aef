package app.ui

import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

/**
 * 商家分類資料
 */
data class BrandsCategoriesData(
    val categoryList: List<BrandsCategory>
) : Base()
