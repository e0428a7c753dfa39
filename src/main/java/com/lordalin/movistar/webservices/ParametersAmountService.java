/*
 * Fetches amount and catalogue parameters from the remote API and caches them on the device.
 * Scalar recharge and transfer limits go to one small private text file each, and extra-data
 * columns go to serialized list files. getAmountsApp builds the request from the registered user,
 * and its onNext handler routes each key and value pair to a matching write method. Before each
 * write it calls the matching read method, so the public static String field holds the value
 * stored before this response. Those static fields and the three static plan lists are shared
 * state for other code, and the read and readFile methods can be called on their own once a
 * response has been stored.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.ExtradatosValues;
import com.lordalin.movistar.dominio.ParamatersExtraZonaU;
import com.lordalin.movistar.dominio.ParamatersPromociones;
import com.lordalin.movistar.dominio.ParametersRecargTransf;
import com.lordalin.movistar.dominio.PlanAtuRitmo;
import com.lordalin.movistar.dominio.PospagoPlansList;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.AmountParametersModels.FunctionalResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ParametersAmountService extends AppCompatActivity {

    /**
     * Number of characters each read call pulls into the buffer. A file longer than this is read
     * in several blocks, and the read methods keep only the last block.
     */
    static final int READ_BLOCK_SIZE = 100;

    private static final String TAG = "ParameterAmountService";

    /**
     * Static lists that getAmountsApp replaces whole on a response with code 00000. They start
     * empty and keep the previous response's lists until then.
     */
    public static List<ParamatersExtraZonaU> extraZonaUList = new ArrayList<>();
    public static List<PlanAtuRitmo> planAtuRitmo = new ArrayList<>();
    public static List<PospagoPlansList> plansPospago = new ArrayList<>();

    /**
     * Built again from the token current at each getAmountsApp call.
     */
    private ApiInterfaceService mApiService;

    /**
     * Parallel column lists filled from the extra-data entries, one element per entry, so index i
     * in each list describes the same entry. They are never cleared, so a second getAmountsApp
     * call on the same instance appends after the first call's entries, and the files then hold
     * both.
     */
    ArrayList<String> listMB = new ArrayList<>();
    ArrayList<String> listCust = new ArrayList<>();
    ArrayList<String> listCategory = new ArrayList<>();
    ArrayList<String> listStatus = new ArrayList<>();

    private Activity act;

    /**
     * Replaces the whole private file with the given text, because openFileOutput without append
     * mode truncates it first. Any exception is logged and swallowed, including the one a null
     * value causes in write, which comes after the file has already been emptied.
     */
    private static void writeMinAmountTrans(String minAmountTransfer, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myMinAmountTransText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(minAmountTransfer);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeMinAmountTrans", new Exception(e));
        }
    }

    /**
     * Same replace-and-log pattern as writeMinAmountTrans, for the recharge minimum that
     * readMinAmountRec loads.
     */
    private static void writeMinAmountRec(String minAmountRecharge, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myMinAmountRecText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(minAmountRecharge);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeMinAmountRec", new Exception(e));
        }
    }

    /**
     * Same replace-and-log pattern, for the transfer maximum that readMaxAmountTransfer loads.
     */
    private static void writeMaxAmountTrans(String maxAmountTransfer, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myMaxAmountTransText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(maxAmountTransfer);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeMaxAmountTrans", new Exception(e));
        }
    }

    /**
     * Same replace-and-log pattern, for the recharge maximum that readMaxAmountRec loads.
     */
    private static void writeMaxAmountRec(String maxAmountRecharge, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myMaxAmountRecText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(maxAmountRecharge);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeMaxAmountRec", new Exception(e));
        }
    }

    /**
     * Same replace-and-log pattern, for the transfer step that readJumpAmountTransfer loads.
     */
    private static void writeJumpAmountTrans(String jumpAmountTransfer, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myJumpAmountTransText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(jumpAmountTransfer);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeJumpAmountTrans", new Exception(e));
        }
    }

    /**
     * Same replace-and-log pattern, for the recharge step that readJumpAmountRec loads.
     */
    private static void writeJumpAmountRec(String jumpAmountRecharge, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myJumpAmountRecText.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(jumpAmountRecharge);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeJumpAmountRec", new Exception(e));
        }
    }

    /**
     * Both REC_MONEDA and TNF_MONEDA write to this one file, so it holds whichever of the two
     * getAmountsApp handles last.
     */
    private static void writeCoin(String coin, Activity mAct) {
        try {
            FileOutputStream fouts = mAct.openFileOutput("myCoin.txt",MODE_PRIVATE);
            OutputStreamWriter outs = new OutputStreamWriter(fouts);
            outs.write(coin);
            outs.close();
        }
        catch (Exception e) {
            Log.e(TAG, "writeCoin", new Exception(e));
        }
    }

    /**
     * Reads the file in blocks of READ_BLOCK_SIZE, assigns each block to minAmountTransfer and
     * returns that field. Each block replaces the previous one, so a 150-character file leaves
     * only characters 100 to 149. A missing or unreadable file is logged, and an empty file ends
     * the loop at once. In both cases the field keeps and returns what it held before, which is an
     * empty string until the first successful read.
     */
    public static String readMinAmountTransfer(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myMinAmountTransText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                minAmountTransfer = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMinAmountTransfer", new Exception(e));
        }
        return minAmountTransfer;
    }

    /**
     * Same block loop as readMinAmountTransfer, storing into minAmountRecharge.
     */
    public static String readMinAmountRec(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myMinAmountRecText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                minAmountRecharge = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMinAmountRec", new Exception(e));
        }
        return minAmountRecharge;
    }

    /**
     * Filled only by readBonusRec and starts as an empty string.
     */
    public static String bonusRec = "";

    /**
     * Same block loop as readMinAmountTransfer, reading myBono.txt into bonusRec.
     */
    public static String readBonusRec(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myBono.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                bonusRec = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMinAmountRec", new Exception(e));
        }
        return bonusRec;
    }

    /**
     * Unlike the other cached values this starts null, so readStatusBonusRec returns null until a
     * read of myBonoStatus.txt yields at least one character.
     */
    public static String statusBonusRec;

    public static String readStatusBonusRec(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myBonoStatus.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                statusBonusRec = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMinAmountRec", new Exception(e));
        }
        return statusBonusRec;
    }

    /**
     * Same block loop, loading the transfer maximum into maxAmountTransfer.
     */
    public static String readMaxAmountTransfer(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myMaxAmountTransText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                maxAmountTransfer = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMaxAmountTransfer", new Exception(e));
        }
        return maxAmountTransfer;
    }

    /**
     * Same block loop, loading the recharge maximum into maxAmountRecharge.
     */
    public static String readMaxAmountRec(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myMaxAmountRecText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                maxAmountRecharge = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readMaxAmountRec", new Exception(e));
        }
        return maxAmountRecharge;
    }

    /**
     * Same block loop, loading the transfer step into jumpAmountTransfer.
     */
    public static String readJumpAmountTransfer(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myJumpAmountTransText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                jumpAmountTransfer = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readJumpAmountTransfer", new Exception(e));
        }
        return jumpAmountTransfer;
    }

    /**
     * Same block loop, loading the recharge step into jumpAmountRecharge.
     */
    public static String readJumpAmountRec(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myJumpAmountRecText.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                jumpAmountRecharge = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readJumpAmountRec", new Exception(e));
        }
        return jumpAmountRecharge;
    }

    /**
     * Serves both recharge and transfer currency, because both are written to the one coin file.
     */
    public static String readCoin(Activity mAct) {
        try {

            FileInputStream fins = mAct.openFileInput("myCoin.txt");
            InputStreamReader ins = new InputStreamReader(fins);
            int size = READ_BLOCK_SIZE;
            char[] inputBuffer= new char[size];
            int charRead;
            while ((charRead = ins.read(inputBuffer)) > 0) {
                String readString = String.copyValueOf(inputBuffer, 0, charRead);
                coinTransfer = readString;
            }
            ins.close();

        }
        catch (Exception e) {
            Log.e(TAG, "readJumpAmountRec", new Exception(e));
        }
        return coinTransfer;
    }

    /**
     * Last values loaded by the read methods. getAmountsApp reads before it writes, so after a
     * response these hold the values stored by the previous response, not the new ones.
     */
    public static String minAmountTransfer = "";
    public static String maxAmountTransfer = "";
    public static String jumpAmountTransfer = "";
    public static String coinTransfer = "";
    public static String minAmountRecharge = "";
    public static String maxAmountRecharge = "";
    public static String jumpAmountRecharge = "";
    /**
     * Set to true by getAmountsApp's onError and never set back to false in this class.
     */
    public static boolean errorParameters = false;

    /**
     * Serializes the whole list as one object into MB.txt. The file is reopened and replaced on
     * every pass of the loop, so it ends up holding the list once. An empty list runs no pass and
     * leaves any earlier MB.txt untouched.
     */
    public static void writeFileMB(ArrayList<String> listMB, Activity mAct) throws IOException {
        for (int i = 0; i < listMB.size(); i++) {

            FileOutputStream fos = mAct.openFileOutput("MB.txt",MODE_PRIVATE);

            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(listMB);
            os.close();
            fos.close();
        }
    }

    /**
     * Returns the list that writeFileMB stored. If MB.txt has never been written, opening it
     * throws an IOException to the caller. Both streams are closed on return or on a throw.
     */
    public static ArrayList<String> readFileMB(Activity mAct) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = mAct.openFileInput("MB.txt");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            return (ArrayList<String>) is.readObject();
        }
    }

    /**
     * Same replace-per-pass pattern as writeFileMB, for Cost.txt. An empty list leaves the old
     * file in place.
     */
    public static void writeFileCost(ArrayList<String> listCust, Activity mAct) throws IOException {
        for (int i = 0; i < listCust.size(); i++) {

            FileOutputStream fos = mAct.openFileOutput("Cost.txt",MODE_PRIVATE);

            ObjectOutputStream os = new ObjectOutputStream(fos);

            os.writeObject(listCust);
            os.close();
            fos.close();
        }
    }

    /**
     * Same replace-per-pass pattern as writeFileMB, for Status.txt. An empty list leaves the old
     * file in place.
     */
    public static void writeFileStatus(ArrayList<String> listStatus, Activity mAct) throws IOException {
        for (int i = 0; i < listStatus.size(); i++) {
            FileOutputStream fos = mAct.openFileOutput("Status.txt",MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(listStatus);
            os.close();
            fos.close();
        }
    }

    /**
     * Reads the list stored by writeFileCost. A file that was never written throws an IOException.
     */
    public static ArrayList<String> readFileCost(Activity mAct) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = mAct.openFileInput("Cost.txt");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            return (ArrayList<String>) is.readObject();
        }
    }

    /**
     * Reads the list stored by writeFileStatus. A file that was never written throws an
     * IOException.
     */
    public static ArrayList<String> readFileStatus(Activity mAct) throws IOException, ClassNotFoundException {
        try (FileInputStream fis = mAct.openFileInput("Status.txt");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            return (ArrayList<String>) is.readObject();
        }
    }

    /**
     * Same replace-per-pass pattern as writeFileMB, for Category.txt. An empty list leaves the old
     * file in place.
     */
    public static void writeFileCategory(ArrayList<String> listCategory, Activity mAct) throws IOException {
        for (int i = 0; i < listCategory.size(); i++) {

            FileOutputStream fos = mAct.openFileOutput("Category.txt",MODE_PRIVATE);

            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(listCategory);
            os.close();
            fos.close();
        }
    }

    /**
     * Reads the list stored by writeFileCategory. A file that was never written throws an
     * IOException.
     */
    public static ArrayList<String> readFileCategory(Activity mAct) throws IOException, ClassNotFoundException {

        try (FileInputStream fis = mAct.openFileInput("Category.txt");
             ObjectInputStream is = new ObjectInputStream(fis)) {
            return (ArrayList<String>) is.readObject();
        }
    }

    /**
     * Builds the request body from the caller's tipo_tx and the registered user, subscribes on the
     * IO scheduler and handles the result on the main thread. The act argument is kept in the
     * field and used for all file access in the handler. The callback gets every response that
     * reaches onNext, whatever its code. A network error never reaches the callback and only sets
     * errorParameters.
     */
    public void getAmountsApp(String tipo_tx, Activity act, Consumer<FunctionalResponse> callback) {

        this.act = act;

        JsonObject body = new JsonObject();
        // The service uses the token held by Register at the moment of this call.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        try {
            body.addProperty("tipo_tx", tipo_tx);
            body.addProperty("subscriberId", Usuario.get_principalCellphone());//Nro telefono
            body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        } catch (JsonIOException e) {
            Log.e(TAG, "getAmountsApp", new Exception(e));
        }

        mApiService.getAmountsApp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FunctionalResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(FunctionalResponse response) {
                // A response without a functional message skips all parsing, but it still reaches
                // the callback and the file writes below.
                if(response.getFunctionalMessage()!=null){

                // Only code 00000 updates the cached values. Any other code just prints a marker
                // line.
                if(response.getFunctionalMessage().getCode().equals("00000")){

                    List<ExtradatosValues> arrayEDValues = response.getParametrosApp().getExtradatosValues();
                    List<ParametersRecargTransf> arrayRecValues = response.getParametrosApp().getRecargaValues();
                    List<ParametersRecargTransf> arrayTranValues = response.getParametrosApp().getTransferValues();
                    int valor = arrayEDValues.size();
                    int valor2 = arrayRecValues.size();

                    // The loop runs over the longer of the recharge and transfer lists; a list
                    // with fewer entries contributes an empty key that matches no case.
                    int valor3 = arrayTranValues.size();
                    for (int j=0; j<Math.max(valor2, valor3); j++) {

                        String item = j < valor2 ? arrayRecValues.get(j).getClave_conf() : "";
                        String itemValue = j < valor2 ? arrayRecValues.get(j).getValor_conf() : null;

                        String item2 = j < valor3 ? arrayTranValues.get(j).getClave_conf() : "";
                        String itemValue2 = j < valor3 ? arrayTranValues.get(j).getValor_conf() : null;

                        // Each matched key first reads the stored value into its static field and
                        // then overwrites the file with the new value. Unknown keys are ignored.
                        // For example, a recharge entry REC_MONTO_MAX with value 500 loads the old
                        // maximum into maxAmountRecharge, prints that old value, and only then
                        // writes 500.
                        switch (item) {
                            case "REC_MONTO_MIN":
                                ParametersAmountService.readMinAmountRec(act);
                                ParametersAmountService.writeMinAmountRec(itemValue, act);
                                break;
                            case "REC_MONTO_MAX":
                                String amountTEST = ParametersAmountService.readMaxAmountRec(act);
                                ParametersAmountService.writeMaxAmountRec(itemValue, act);
                                System.out.println("MONTO MAX DE RECARGA: " + amountTEST);
                                break;
                            case "REC_MULT":
                                ParametersAmountService.readJumpAmountRec(act);
                                ParametersAmountService.writeJumpAmountRec(itemValue, act);
                                break;
                            case "REC_MONEDA":
                                ParametersAmountService.readCoin(act);
                                ParametersAmountService.writeCoin(itemValue, act);
                                break;
                        }

                        // Runs after the recharge switch for the same index. If REC_MONEDA and
                        // TNF_MONEDA sit at the same index j, the transfer currency is the one
                        // left in myCoin.txt.
                        switch (item2) {
                            case "TNF_MONTO_MIN":
                                ParametersAmountService.readMinAmountTransfer(act);
                                ParametersAmountService.writeMinAmountTrans(itemValue2, act);

                                break;
                            case "TNF_MONTO_MAX":
                                String amountTEST = ParametersAmountService.readMaxAmountTransfer(act);
                                ParametersAmountService.writeMaxAmountTrans(itemValue2, act);
                                System.out.println("MONTO MAX DE TRANFERENCIA: " + amountTEST);
                                break;
                            case "TNF_MULT":
                                ParametersAmountService.readJumpAmountTransfer(act);
                                ParametersAmountService.writeJumpAmountTrans(itemValue2, act);
                                break;
                            case "TNF_MONEDA":
                                ParametersAmountService.readCoin(act);
                                ParametersAmountService.writeCoin(itemValue2, act);
                                break;

                        }
                    }


                    // Copies the four fields of each extra-data entry into the parallel lists.
                    // These lists reach their files only after the callback has run.
                    for (int j=0; j<valor; j++) {


                        String megasN = arrayEDValues.get(j).getMegas();
                        String custN = arrayEDValues.get(j).getCosto();
                        String categoryN = arrayEDValues.get(j).getCategoria();
                        String statusN = arrayEDValues.get(j).getEstatus();

                        listMB.add(megasN);
                        listCust.add(custN);
                        listCategory.add(categoryN);
                        listStatus.add(statusN);
                    }

                    // A null name in the switch throws NullPointerException.
                    ArrayList<ParamatersPromociones> listaPromociones = response.getParametrosApp().promociones;
                    for (int i = 0; i < listaPromociones.size(); i++) {
                        ParamatersPromociones promocion = listaPromociones.get(i);
                        // Only TRAGAMONEDA_EVENTOS is handled. For each matching entry the bottom
                        // sheet's _init_ is called again with this activity before the entry's
                        // parameters are added. An exception from add_parametros is printed and
                        // the loop goes on to the next promotion.
                        switch (promocion.getNombre()){
                            case "TRAGAMONEDA_EVENTOS":
                                BottomSheetTragamonedasAgo25._init_(act,null);
                                try {
                                    BottomSheetTragamonedasAgo25.add_parametros(promocion);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }

                    // Replaces the shared static lists with the response's lists by plain
                    // assignment, so a null from the response becomes null here.
                    extraZonaUList = response.getParametrosApp().getExtradatosZonaU();
                   planAtuRitmo = response.getParametrosApp().getPlanesAtuRitmo();
                   plansPospago = response.getParametrosApp().getPospagoPlanList();
                } else {
                    System.out.println("errorSER");
                }
                }
                // Runs before the files below are written, so a callback that reads MB.txt,
                // Category.txt, Cost.txt or Status.txt still sees their previous contents.
                if(callback != null) {
                    callback.accept(response);
                }

                // The four list files are rewritten after every response, including one with a
                // code other than 00000. If the lists are empty, each write runs no pass and the
                // older files remain.
                try {

                        ParametersAmountService.writeFileMB(listMB, act);
                        ParametersAmountService.writeFileCategory(listCategory, act);
                        ParametersAmountService.writeFileCost(listCust, act);
                        ParametersAmountService.writeFileStatus(listStatus, act);
                } catch (IOException e) {
                    Log.e(TAG, "getAmountsApp", new Exception(e));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The callback is not invoked on failure, so callers can see this error only
                // through this flag.
                errorParameters = true;
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
