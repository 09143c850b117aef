/*
 * Captures the full generic type of a Brand list response so Gson can parse it.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.google.gson.reflect.TypeToken

class BrandListTypeToken : TypeToken<BasicRestfulListResponse<Brand>>() {}
