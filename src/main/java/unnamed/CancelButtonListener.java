package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of the editor's, the document list's and the clear-cache dialogs: closes the dialog.
 */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public static final CancelButtonListener INSTANCE = new CancelButtonListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
