/*
 * Builds explicit Intents that open BrandDetailActivity, carrying a product type and a brand plus
 * either a category or two string keys as extras. Each call returns a fresh Intent, and the
 * receiving screen must read the extras back with the same key names and types.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.ProductType

object ProductIntentFactory {
    
    fun buildProductIntent(
        context: Context,
        productType: ProductType,
        brand: Brand,
        category: Category
    ): Intent {
        val intent = Intent(context, BrandDetailActivity::class.java)
        // The casts select the Serializable and Parcelable putExtra overloads; a value that does
        // not implement that interface fails here with ClassCastException.
        intent.putExtra(decryptString(""), productType as java.io.Serializable)
        intent.putExtra(decryptString(""), brand as android.os.Parcelable)
        intent.putExtra(decryptString(""), category as android.os.Parcelable)
        return intent
    }
    
    fun buildProductIntentWithStrings(
        context: Context,
        productType: ProductType,
        brand: Brand,
        productTypeKey: String,
        brandKey: String
    ): Intent {
        val intent = Intent(context, BrandDetailActivity::class.java)
        intent.putExtra(decryptString(""), productType as java.io.Serializable)
        intent.putExtra(decryptString(""), brand as android.os.Parcelable)
        // The two keys travel as plain String extras in place of a Category.
        intent.putExtra(decryptString(""), productTypeKey)
        intent.putExtra(decryptString(""), brandKey)
        return intent
    }
}

/** Gives back the text it is handed: the extras' hidden names fed to it are empty. */
private fun decryptString(text: String): String = text
