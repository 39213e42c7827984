/*
 * Acts as both item click and pull-to-refresh listener for several screens, with owner holding the
 * screen. Item clicks branch on type: type 1 opens the player for the clicked course in a video
 * collection. Any other type moves the product selection in the VIP screen's adapter. Refresh
 * ignores type and always treats owner as MyDocumentActivity, launching RefreshDocumentsAction on
 * its lifecycle scope with the refresh layout.
 */
package com.solneto.wordeditor.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipAdapter;
import com.solneto.xbqsdk.net.common.vo.ProductVO;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListEventHandler implements OnRefreshListener, OnItemClickListener {
    public final int type;
    public final Object owner;

    // type selects the owner: 1 = VideoCourseFragment, otherwise XbqVipActivity
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 1:
                VideoCourseFragment videoCourseFragment = (VideoCourseFragment) this.owner;
                PlayVideoActivity.Launcher.start(videoCourseFragment.getCollectionAdapter().getItem(i));
                return;
            default:
                XbqVipActivity xbqVipActivity = (XbqVipActivity) this.owner;
                XbqVipActivity.Companion companion = XbqVipActivity.companion;
                Intrinsics.checkNotNullParameter(xbqVipActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                XbqVipAdapter vipAdapter = xbqVipActivity.getVipAdapter();
                ProductVO productVO = vipAdapter.selectedProduct;
                // Example: with item 0 selected, a click on item 2 stores 2 as selected, then
                // redraws 0 and 2. On the first click nothing was selected, so only the new item
                // is redrawn.
                vipAdapter.selectedProduct = (ProductVO) vipAdapter.getItem(i);
                // Redraw the previously selected product and the new one.
                if (productVO != null) {
                    vipAdapter.refreshItem(productVO);
                }
                vipAdapter.refreshItem(vipAdapter.selectedProduct);
                return;
        }
    }

    public ListEventHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }


    public final void onRefresh(RefreshLayout refreshLayout) {
        MyDocumentActivity myDocumentActivity = (MyDocumentActivity) this.owner;
        // Tying the work to the activity's lifecycle scope cancels it when the activity is
        // destroyed. The refresh layout is passed along to the action.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myDocumentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDocumentsAction(myDocumentActivity, refreshLayout));
    }
}
