package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of the editor's and the document list's dialogs: closes the dialog.
 */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public static final CancelButtonListener INSTANCE = new CancelButtonListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
