package com.solneto.wordeditor.ui;

import android.content.DialogInterface;
import android.widget.EditText;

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
        // The deletion runs in the activity's lifecycle scope (confirmDeleteAccount); the dialog
        // closes itself as its button is tapped.
        this.activity.confirmDeleteAccount(this.editText);
    }

    public final SettingActivity activity;
    public final EditText editText;
}
