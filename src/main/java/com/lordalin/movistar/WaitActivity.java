/*
 * Shows a blocking alert whose message, title and button text come from the launching intent's
 * extras. Its button starts VerificacionRed again in a cleared task, so the network checks run
 * again. The root layout is published in a static field while the activity exists.
 */
package com.lordalin.movistar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class WaitActivity extends AppCompatActivity {

    public static RelativeLayout layoutWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarColor();
        setContentView(R.layout.activity_wait);
        layoutWait = (RelativeLayout)findViewById(R.id.layout_wait);

        Intent intent = getIntent();
        String mensaje = intent.getStringExtra("mensaje");
        String titulo = intent.getStringExtra("titulo");
        String boton = intent.getStringExtra("boton");
        Toast.makeText(this, mensaje, Toast.LENGTH_LONG);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle(titulo)
                .setCancelable(false)
                .setPositiveButton(boton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        goHome();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static layout only if it still points at this instance's view, so a newer
        // WaitActivity that has already replaced it keeps its reference.
        if (layoutWait == findViewById(R.id.layout_wait)) {
            layoutWait = null;
        }
        super.onDestroy();
    }

    /**
     * There is no finish here; CLEAR_TASK removes this screen when VerificacionRed starts.
     */
    public void goHome(){
        Intent intent = new Intent(this, VerificacionRed.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    private void changeStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, and
        // translucency is cleared so the chosen colour is not overlaid.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));
    }
}
