/*
 * Gson type token whose captured generic type is Any.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class BrandListTypeToken2 : TypeToken<Any>()
