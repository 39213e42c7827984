/*
 * Binds each ProductVO into item_product and draws one item as selected. After selectedProduct
 * changes, calling refreshItem for the previous product and the new one redraws just those two
 * rows.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.wordeditor.databinding.ItemProductBinding
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.net.common.vo.ProductVO

/** The VIP products; the selected one is drawn checked. */
class XbqVipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_product) {
    @JvmField
    var selectedProduct: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        ItemProductBinding.bind(holder.itemView).apply {
            tvProductName.text = item.name
            // A price prints as the Double's own text, so 19.9 gives ￥19.9 and 20 gives ￥20.0.
            tvPrice.text = "￥" + item.price
            tvOldPrice.text = "￥" + item.oldPrice
            tvDescription.text = item.description
            itemContainer.setBackgroundResource(
                if (item === selectedProduct) R.drawable.icon_buy_on else R.drawable.icon_buy_def
            )
        }
    }

    fun refreshItem(product: ProductVO) {
        val index = data.indexOf(product)
        if (index >= 0) notifyItemChanged(index)
    }
}
