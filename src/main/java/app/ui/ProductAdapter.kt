/*
 * Holds a list of Product items and shows each one in a row built by ViewHolderFactory9, binding
 * rows through an optional CatalogListener. setProducts replaces the whole list and redraws every
 * row.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Product

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private var products: List<Product> = emptyList()
    private var listener: CatalogListener? = null

    fun getProducts(): List<Product> = products
    
    fun setProducts(newProducts: List<Product>) {
        this.products = newProducts
        notifyDataSetChanged()
    }

    fun getListener(): CatalogListener? = listener
    
    fun setListener(listener: CatalogListener?) {
        this.listener = listener
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory9().createProductViewHolder(parent)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder3) {
            val product = products[position]
            // A row is bound only when it is a ProductViewHolder3 and a listener is set, so call
            // setListener before rows bind.
            listener?.let { holder.bind(product, it) }
        }
    }
    
    override fun getItemCount(): Int = products.size
}
