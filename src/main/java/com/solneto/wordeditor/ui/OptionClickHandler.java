/*
 * Serves three screens through one owner field, and each entry point casts owner to the class it
 * needs. Font picks come from FontSettingFragment, the options button on a document row from
 * MyDocumentActivity, and the pay button result from XbqVipActivity. The font path hands the
 * chosen font to the callback and swaps the panel back to the editor menu. The document path
 * builds and shows a bottom sheet of share, delete and cancel actions. The pay path starts payment
 * for the product already selected in the VIP adapter.
 */
package com.solneto.wordeditor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.word.wordapp.wdwdsjbabcjif.R;
import com.solneto.wordeditor.databinding.DlgDocumentOperateBinding;
import com.solneto.wordeditor.db.entity.DocBean;
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment;
import com.solneto.wordeditor.ui.editor.fragment.FontSettingFragment;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.net.common.vo.ProductVO;
import com.solneto.xbqsdk.net.constants.PayTypeEnum;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewClickBinder;

public final class OptionClickHandler implements OnItemChildClickListener, OnItemClickListener, FragmentResultListener {
    public final Object owner;


    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FontSettingFragment fontSettingFragment = (FontSettingFragment) this.owner;
        FontSettingFragment.FontCallback fontCallback = fontSettingFragment.fontCallback;
        // With no callback set, the click does nothing and the font panel stays open.
        if (fontCallback != null) {
            fontCallback.onFontSelected(fontSettingFragment.fontList.get(i));
            // Close the font panel and bring the editor menu back.
            FragmentTransaction transaction = fontSettingFragment.getParentFragmentManager().beginTransaction().remove(fontSettingFragment);
            Fragment editorMenu = fontSettingFragment.getParentFragmentManager().findFragmentByTag(EditorMenuFragment.class.getName());
            // The editor menu must already be in the parent fragment manager under its class name.
            // If it is missing, this throws before the transaction is committed.
            Intrinsics.checkNotNull(editorMenu);
            transaction.show(editorMenu).commit();
        }
    }

    public OptionClickHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyDocumentActivity myDocumentActivity = (MyDocumentActivity) this.owner;
        DocBean docBean = myDocumentActivity.getAdapter().getItem(i);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(myDocumentActivity);
        DlgDocumentOperateBinding dlgBinding = DlgDocumentOperateBinding.bind(bottomSheetDialog.getLayoutInflater().inflate(R.layout.dlg_document_operate, null, false));
        bottomSheetDialog.setContentView(dlgBinding.getRoot());
        // The share and delete handlers get the sheet and the row's document, while cancel gets
        // only the sheet.
        ViewClickBinder.bindClick(dlgBinding.btnShare, myDocumentActivity.new ShareItemClick(bottomSheetDialog, docBean));
        ViewClickBinder.bindClick(dlgBinding.btnDelete, myDocumentActivity.new DeleteItemClick(bottomSheetDialog, docBean));
        ViewClickBinder.bindClick(dlgBinding.btnCancel, new MyDocumentActivity.DismissClick(bottomSheetDialog));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        XbqVipActivity xbqVipActivity = (XbqVipActivity) this.owner;
        XbqVipActivity.Companion companion = XbqVipActivity.companion;
        Intrinsics.checkNotNullParameter(xbqVipActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("clickPayButton");
        // The bundle's clickPayButton string must be the exact name of a PayTypeEnum constant. A
        // missing key is read as an empty string.
        PayTypeEnum valueOf = PayTypeEnum.valueOf(string == null ? "" : string);
        if (valueOf != null) {
            ProductVO productVO = xbqVipActivity.getVipAdapter().selectedProduct;
            // Payment starts only if a product was selected earlier in the adapter, as
            // ListEventHandler does on item click. Otherwise a short toast asks the user to choose
            // one.
            if (productVO == null) {
                ToastUtils.showShort("请选择要购买的会员");
            } else {
                xbqVipActivity.startPay(productVO, valueOf);
            }
        }
    }

}
