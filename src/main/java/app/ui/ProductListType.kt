/*
 * Captures the full generic type so Gson can deserialize a list response of products.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.usepoints2.Product
import com.google.gson.reflect.TypeToken

class ProductListType : TypeToken<BasicRestfulListResponse<Product>>()
