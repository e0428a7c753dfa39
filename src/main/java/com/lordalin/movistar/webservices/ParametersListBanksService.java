/*
 * Builds the four-field parameter request body (transaction type, phone, document type and ID
 * number) from the registered user and returns the instance's bank list as it stands.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.utils.UtilsApi;

import java.util.ArrayList;

public class ParametersListBanksService extends AppCompatActivity {

    private static final String TAG = "BanksListActivity";

    private ApiInterfaceService mApiService;
    private Activity act;
    /**
     * Every getBanksApp call returns this same list object, so callers share it with the instance
     * and can change it. It starts empty.
     */
    public ArrayList<BankDomain> bankList = new ArrayList<>();

    public ParametersListBanksService() {

    }

    public ArrayList<BankDomain> getBanksApp(String tipo_tx, Activity act) {
        this.act = act;

        JsonObject body = new JsonObject();

        // The service field is rebuilt from the token held by Register at this call.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        try {
            body.addProperty("tipo_tx", tipo_tx);
            body.addProperty("subscriberId", Usuario.get_principalCellphone());
            body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        } catch (JsonIOException e) {
            // A JSON error is printed and the method still returns bankList.
            e.printStackTrace();
        }

        return bankList;
    }

}
