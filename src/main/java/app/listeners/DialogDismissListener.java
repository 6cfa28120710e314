/*
 * When the dialog it listens to is dismissed, calls dismiss on changeLibraryDialog, the dialog
 * given to the constructor; if that dialog is already closed, Dialog.dismiss does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import com.welrovan.ioslauncher.activity.LibrarySettingActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final LibrarySettingActivity activity;
    public final Dialog changeLibraryDialog;

    public DialogDismissListener(LibrarySettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.changeLibraryDialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.changeLibraryDialog.dismiss();
    }
}
