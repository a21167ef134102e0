/*
 * Completion listener for the send progress dialog that keeps a reference to the QR popup that
 * opened that dialog.
 */
package flc.ast.popup;

import flc.ast.dialog.SendProgressDialog;

public class SendDialogListener implements SendProgressDialog.SendCompleteListener {

    public final SendShowQrPopup popup;

    public SendDialogListener(SendShowQrPopup popup) {
        this.popup = popup;
    }
}
