/*
 * Handles user actions on the points-usage page. Selecting a product records its position in the
 * view model, when the current state is a UsePointsPage, and then reports the selection to the
 * event tracker. Triggering the main action ends any open points session and switches the state
 * holder to loading.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import app.ui.NativeSeedHolder as KeySeed

class ProductPointsPresenter2(
  private val viewModel: ActivityHolder
) : ActionListener {

  override fun onProductSelected(product: Product) {
    // The position handed on is counted from one
    (viewModel.getStateHolder().getUiState().value as? UsePointsPage)?.also {
      // If the product is not in the list, indexOf gives -1, so the position passed on is 0.
      viewModel.updateProduct(it.products.indexOf(product) + 1, product, it.total)
    }

    val eventTracker = viewModel.getEventTracker()
    val mask = (0x552494d0 or 0x5524aab8) and (1428460752.inv() or 1428466360.inv())
    val shiftKey = KeySeed.nextInt() xor ((0x3189cb19 or 0xfab54fc6.toInt()) and (831114009.inv() or (-88780858).inv()))
    val offset = (MaskSeed.nextInt() xor mask).toShort()
    val shift = (MaskSeed.nextInt() xor shiftKey).toShort()
    val source = ""
    val codes = IntArray(source.length)
    val reader = CodePointIterator(source)
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = GlyphMapper.of(codePoint)
      // Each character's index is moved back by offset plus its position, then forward by shift,
      // within that character's mapper.
      codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) + shift)
      index++
    }

    eventTracker.onProductSelected(
      product,
      TreePointSource.usepoint,
      TreePointsMemberBindingSource.usepoint_terms,
      String(codes, 0, index)
    )
  }


  override fun onActionTriggered() {
    ActivityHolder.getPointsSession(viewModel)?.let {
      it.endSession()
    }

    // Loading is set whether or not a session existed to end.
    viewModel.getStateHolder().setLoading(true)
  }
}
