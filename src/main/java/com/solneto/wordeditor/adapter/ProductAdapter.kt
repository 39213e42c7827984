/*
 * Binds purchasable ProductItem rows showing price, struck-through old price, name and
 * description. The checked flag picks one of two style sets, and the imgXscx badge is hidden on
 * the first row and shown on every later one. A change to checked only shows once the row is
 * rebound.
 */
package com.solneto.wordeditor.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.bean.model.ProductItem
import com.solneto.wordeditor.databinding.ItemProductBinding
import javax.inject.Inject

class ProductAdapter @Inject constructor() : BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_product) {

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        // With absoluteAdapterPosition, position 0 hides the badge and any position from 1 up
        // shows it.
        val index = holder.absoluteAdapterPosition

        ItemProductBinding.bind(holder.itemView).apply {
            tvPrice.text = item.price()
            tvOldPrice.text = item.oldPrice()
            tvProductName.text = item.product.name
            tvDescription.text = item.product.description

            tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            imgXscx.visibility =
                if (index > 0) View.VISIBLE
                else View.GONE

            // Both branches set the same five views, so a recycled row never keeps the other
            // state's background or text colour.
            if (item.checked) {
                tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_on)
                itemContainer.setBackgroundResource(R.drawable.icon_buy_on)
                // This one colour is applied to price, old price and name alike; the description
                // only changes its background.
                val color = context.resources.getColor(R.color.buy_vip_bg)
                tvPrice.setTextColor(color)
                tvOldPrice.setTextColor(color)
                tvProductName.setTextColor(color)
            } else {
                tvDescription.setBackgroundResource(R.drawable.bg_buy_tag_def)
                itemContainer.setBackgroundResource(R.drawable.icon_buy_def)
                val color = context.resources.getColor(R.color.vip_color)
                tvPrice.setTextColor(color)
                tvOldPrice.setTextColor(color)
                tvProductName.setTextColor(color)
            }
        }
    }
}
