package com.solneto.wordeditor.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;
import unnamed.KotlinIntrinsics;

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
        KotlinIntrinsics.checkNotNullParameter(settingActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(editText, "$tv");
        // Runs in the activity's lifecycle scope; this listener does not dismiss the dialog
        // itself.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingActivity), null, new SettingActivity$deleteAccount$dlg$1$1(settingActivity, editText, null), 3);
    }

    public final SettingActivity activity;
    public final EditText editText;
}
