/*
 * Wraps the generic brand-category list response type so Gson can deserialize it at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.usepoints2.BrandsCategory
import com.google.gson.reflect.TypeToken

class BrandsCategoryListTypeToken internal constructor() : TypeToken<BasicRestfulListResponse<BrandsCategory>>()
