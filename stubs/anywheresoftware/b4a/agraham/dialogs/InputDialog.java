// Stand-in for the dialogs library's input dialog: a text box in an alert dialog, answered asynchronously.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
    private String input = "";

    /**
     * Shows the dialog (empty button texts leave the button out) and returns it; the answer comes as
     * dialog_result(DialogResponse) on ba with the dialog as sender, and the text typed is then in getInput.
     */
    public Object ShowAsync(String prompt, String title, String positive, String cancel, String negative, BA ba,
                            Bitmap icon, boolean cancelable) {
        EditText edit = new EditText(ba.getContext());
        edit.setSingleLine(true);
        edit.setText(input);
        AlertDialog.Builder b = new AlertDialog.Builder(ba.getContext()).setTitle(title).setMessage(prompt)
                .setView(edit).setCancelable(cancelable);
        AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = (d, which) -> answer(ba, dialog[0], edit, which);
        if (positive != null && positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel != null && cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative != null && negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        if (icon != null) {
            b.setIcon(new BitmapDrawable(ba.getContext().getResources(), icon));
        }
        b.setOnCancelListener(d -> answer(ba, dialog[0], edit, DialogResponse.CANCEL));
        dialog[0] = b.create();
        Msgbox.track(dialog[0]);
        dialog[0].show();
        return dialog[0];
    }

    private void answer(BA ba, AlertDialog dialog, EditText edit, int which) {
        input = String.valueOf(edit.getText());
        ba.raiseEvent2(dialog, true, "dialog_result", false, which);
    }

    public String getInput() {
        return input;
    }
}
