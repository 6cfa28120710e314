/*
 * Opens an edit dialog for the shortcut stored as the clicked view's tag, showing its icon and
 * title. The dialog's buttons go to the edit activity's handlers, each given the same shortcut
 * and, where needed, the title field, icon view and dialog. The dialog is saved in editDialog
 * before it is shown.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.EditAppActivity;

public class ShortcutEditClickListener implements View.OnClickListener {
    public final EditAppActivity activity;

    public ShortcutEditClickListener(EditAppActivity editAppActivity) {
        this.activity = editAppActivity;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null && (view.getTag() instanceof ShortcutInfo)) {
            final ShortcutInfo shortcutInfo = (ShortcutInfo) view.getTag();
            EditAppActivity editAppActivity = this.activity;
            // Per-edit state is cleared first, so an earlier dialog's icon pick or reset does not
            // carry into this one.
            editAppActivity.iconChanged = false;
            editAppActivity.iconReset = false;
            editAppActivity.pickedIcon = null;
            // Inflated with no parent, so the root's layout parameters in the XML are ignored.
            final View dialogView = LayoutInflater.from(editAppActivity).inflate(R.layout.edit__app_dialog, null);
            final Dialog dialog = new Dialog(editAppActivity);
            // The feature is requested before setContentView, as Dialog requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background removes the default dialog frame around the
            // inflated layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(dialogView);
            final ImageView imageView = dialogView.findViewById(R.id.icon);
            imageView.setImageDrawable(new BitmapDrawable(editAppActivity.getResources(), shortcutInfo.iconBitmap));
            // The lambdas capture these final locals, so every button acts on this shortcut and
            // these views.
            imageView.setOnClickListener(clicked -> editAppActivity.onIconClick(shortcutInfo, clicked));
            final EditText editText = dialogView.findViewById(R.id.title);
            editText.setText(shortcutInfo.title);
            dialogView.findViewById(R.id.reset_title).setOnClickListener(
                    clicked -> editAppActivity.onResetTitleClick(shortcutInfo, editText, clicked));
            dialogView.findViewById(R.id.reset_icon).setOnClickListener(
                    clicked -> editAppActivity.onResetIconClick(shortcutInfo, clicked));
            dialogView.findViewById(R.id.ok).setOnClickListener(
                    clicked -> editAppActivity.onOkClick(shortcutInfo, editText, imageView, dialog, clicked));
            dialogView.findViewById(R.id.cancel).setOnClickListener(
                    clicked -> EditAppActivity.onCancelClick(dialog, clicked));
            editAppActivity.editDialog = dialog;
            dialog.show();
        }
    }
}
