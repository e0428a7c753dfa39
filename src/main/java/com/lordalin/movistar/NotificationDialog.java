/*
 * Shows a non-cancelable alert, styled with the app theme, whose title and message are read from
 * static fields on SMSReceiver when the activity is created, so those fields must be set before it
 * starts. Its single button closes the dialog and the activity.
 */
package com.lordalin.movistar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lordalin.movistar.utils.SMSReceiver;

public class NotificationDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme);
        builder.setTitle(SMSReceiver.notificationTitle).setMessage(SMSReceiver.notificationMessage).setCancelable(false)
                .setPositiveButton("De Acuerdo", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The activity has no layout of its own, so finish is needed as well, or
                        // an empty screen would stay behind the closed dialog.
                        dialog.cancel();
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
