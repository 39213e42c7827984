package com.solneto.wordeditor.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positive button of the delete-account dialog. It passes the EditText itself to the coroutine
 * rather than its current text.
 */
public final class DeleteAccountListener implements DialogInterface.OnClickListener {
    public DeleteAccountListener(SettingActivity settingActivity, EditText editText) {
        this.activity = settingActivity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity settingActivity = this.activity;
        EditText editText = this.editText;
        int requestCode = SettingActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$tv");
        // Runs in the activity's lifecycle scope; this listener does not dismiss the dialog
        // itself.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingActivity$deleteAccount$dlg$1$1(settingActivity, editText, null));
    }

    public final SettingActivity activity;
    public final EditText editText;
}
