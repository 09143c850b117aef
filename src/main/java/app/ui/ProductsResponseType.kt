package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.usepoints2.ProductsResponse
import com.google.gson.reflect.TypeToken

/**
 * GSON type descriptor for [BasicRestfulObjectResponse] wrapping a [ProductsResponse].
 */
internal class ProductsResponseType : TypeToken<BasicRestfulObjectResponse<ProductsResponse>>()
