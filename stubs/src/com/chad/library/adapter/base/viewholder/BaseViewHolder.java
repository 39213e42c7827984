// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, served by no registry):
// the row holder of BaseQuickAdapter. The app's adapters bind rows through ViewBinding on itemView.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
