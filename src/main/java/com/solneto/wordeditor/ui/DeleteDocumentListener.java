/*
 * Handles the confirm button of a document action dialog. It dismisses that dialog, then starts a
 * coroutine on the lifecycle scope of the bottom sheet that held the document's options. The
 * coroutine is given the activity and the chosen document through
 * MyDocumentActivity$initRecylerView$1$2$1$2$1$1.
 */
package com.solneto.wordeditor.ui;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solneto.wordeditor.db.entity.DocBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteDocumentListener implements DialogInterface.OnClickListener {
    public DeleteDocumentListener(BottomSheetDialog bottomSheetDialog, MyDocumentActivity myDocumentActivity, DocBean docBean) {
        this.dialog = bottomSheetDialog;
        this.activity = myDocumentActivity;
        this.docBean = docBean;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        MyDocumentActivity myDocumentActivity = this.activity;
        DocBean docBean = this.docBean;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
        Intrinsics.checkNotNullParameter(myDocumentActivity, "this$0");
        Intrinsics.checkNotNullParameter(docBean, "$item");
        // The confirm dialog is dismissed before the work is launched. The bottom sheet is not
        // dismissed here, and its lifecycle scope owns the launched coroutine.
        dialogInterface.dismiss();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bottomSheetDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyDocumentActivity$initRecylerView$1$2$1$2$1$1(myDocumentActivity, docBean, null));
    }

    public final BottomSheetDialog dialog;
    public final MyDocumentActivity activity;
    public final DocBean docBean;
}
