package com.lordalin.movistar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.lordalin.movistar.databinding.ActivityLoginRedBinding;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Const;
import com.lordalin.movistar.webservices.TokenService;

/**
 * Login over the mobile network ("Red"): the line is recognised by its IP, so only the document is
 * asked for and no SMS code is sent. TokenService.getTokenByOtpandIp with "Red" asks for the token
 * and opens HomeActivity; on failure its dialog brings the user back here (goLoginRed).
 */
public class LoginRed extends AppCompatActivity {

    private ActivityLoginRedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Same document types as LoginWifi.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.document_type,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        binding.documentTypeSpinner.setAdapter(adapter);

        binding.layoutHelpView.getRoot().setVisibility(View.GONE);
        binding.iBHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHelpView.getRoot().setVisibility(View.VISIBLE);
                binding.layoutRed.setVisibility(View.GONE);
            }
        });
        binding.layoutHelpView.goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutHelpView.getRoot().setVisibility(View.GONE);
                binding.layoutRed.setVisibility(View.VISIBLE);
            }
        });

        binding.loginButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });

        // Leaves the network login for the usual one (document, phone and SMS code).
        binding.out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                prefs.edit().remove("RifString").commit();
                Intent intent = new Intent(getApplicationContext(), LoginWifi.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        showProgress(false);
    }

    /**
     * Checks the document as LoginWifi does (type chosen, 5 to 9 characters) and asks for the
     * token by IP.
     */
    private void attemptLogin() {
        binding.cedula.setError(null);
        binding.tvInvisibleError.setVisibility(View.GONE);

        String tipo = binding.documentTypeSpinner.getSelectedItem() == null ? "" : binding.documentTypeSpinner.getSelectedItem().toString();
        if (tipo.equals("Venezolano") || tipo.equals("Extranjero")) {
            Register.setDocumentType("CI");
        } else if (tipo.equals("Pasaporte")) {
            Register.setDocumentType("P");
        } else if (tipo.equals("RIF-J")) {
            Register.setDocumentType("RIF");
            Register.setTypeRif("J");
        } else if (tipo.equals("RIF-V")) {
            Register.setDocumentType("RIF");
            Register.setTypeRif("V");
        } else {
            binding.tvInvisibleError.setText(getString(R.string.error_invalid_type_doc_empty));
            binding.tvInvisibleError.setVisibility(View.VISIBLE);
            return;
        }

        String documento = binding.cedula.getText().toString().trim();
        if (documento.length() == 0) {
            binding.cedula.setError(getString(R.string.error_invalid_cedula_empty));
            return;
        }
        if (documento.length() < 5 || documento.length() > 9) {
            binding.cedula.setError(getString(R.string.error_invalid_cedula));
            return;
        }

        Usuario.set_cedula(documento);
        showProgress(true);
        // No phone number is typed here: the gateway identifies the line by the request's IP, so
        // the audit user id goes empty.
        new TokenService().getTokenByOtpandIp("", documento, "", "Red", Const.BASE_URL_API_EXECUTION, LoginRed.this);
    }

    private void showProgress(boolean show) {
        binding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.linearProgressCargaAgainRed.setVisibility(View.GONE);
    }
}
