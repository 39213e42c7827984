// Stand-in for BaseRecyclerViewAdapterHelper 3.x (served by no registry): a long press on a row;
// returns whether it was consumed.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
