/*
 * Lists the user's payable accounts. Each row shows the completed phone number, "Product | Line"
 * in capitalized form, the paying account, and an icon chosen from the product text. The pay
 * button clears debt and due date on a PaymentAccountDomain and records the line type. For most
 * products it starts findFinancialAccountInfoByIdSS with the user's ID document or RIF, then
 * replaces content_frame with PaymentAccountSUP. The account details are stored in the domain
 * object after the transaction is committed.
 */
package com.lordalin.movistar.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.PaymentAccountSUP;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;

import java.util.List;

public class PaymentAccountAsyncAdapter extends RecyclerView.Adapter<PaymentAcountAsyncViewHolders> {

    private static Register register = new Register();
    /**
     * Both values are read once, when the adapter is built.
     */
    String token = register.getToken();
    public  static  GlobalOnDialogs dialogs = new GlobalOnDialogs();
    final Usuario usuario = new Usuario();
    String cellphone = usuario.get_principalCellphone();

    // Variables
    public List<PaymentAccountDomain> paymentList;
    Context context;
    Activity activity;
    PrincipalAccount princAccount = new PrincipalAccount();

    public PaymentAccountAsyncAdapter(List<PaymentAccountDomain> itemList, Context context, Activity activity) {

         this.paymentList = itemList;
         this.context = context;
         this.activity = activity;

    }


    @Override
    public PaymentAcountAsyncViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_account_list, viewGroup, false);
            return new PaymentAcountAsyncViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(final PaymentAcountAsyncViewHolders holders, int i) {
        // Variable donde se almacenara el objeto
        PaymentAccountDomain paydomain = this.paymentList.get(i);

        // Inicializar variables
        GlobalMethods globalMethods = new GlobalMethods();
        final String movil = globalMethods.completeCellphoneNumber(paydomain.getMovil());
        final String Cuenta = paydomain.getCuentaPagadora();
        final String Product = paydomain.getTipoProducto();
        final String accountNumber = paydomain.getAccountNumber();
        final String typeLine = paydomain.getTipoLinea();


        // TextView formateado
        String producto = Product.substring(0,1).toUpperCase()+Product.substring(1).toLowerCase();
        String tipoLinea = typeLine.substring(0,1).toUpperCase()+typeLine.substring(1).toLowerCase();
        String tipoLineaProducto = producto+" | "+tipoLinea;


        holders.movilPayment.setText(movil);
        holders.typeProduct.setText(tipoLineaProducto);
        holders.accountPayment.setText(paydomain.getCuentaPagadora());


        // Si existe el tipo de cuenta cargar la info
        if(paydomain.getTipoProducto().contains("TELEF. CELULAR MOVIL")){
            holders.typeLine.setImageResource(R.drawable.cellphone_postp_type_line);
        } else if(paydomain.getTipoProducto().contains("TELEFONIA FIJA")){
            holders.typeLine.setImageResource(R.drawable.fix_type_line);
        } else  if(paydomain.getTipoProducto().contains("INTERNET MOVIL")){
            holders.typeLine.setImageResource(R.drawable.internet_type_line);
        } else {
            holders.typeLine.setImageDrawable(null);
        }

        // onClick del boton de pago
        holders.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Static flag read elsewhere in HomeActivity, set on every tap before any branch.
                HomeActivity.supConsulta =true;

                // Objeto STATIC DE LA CLASE
                PaymentAccountDomain payDomain = new PaymentAccountDomain();
                // Debt and due date are reset before the new screen opens.
                payDomain.setDeuda(null);
                payDomain.setFechaVec(null);
                payDomain.setContext(context);

                princAccount.setPaymentMethod(typeLine);


                // This one product opens PaymentAccountSUP directly, without the account lookup.
                if(Product.equals("MOVISTAR TV DIGITAL")){
                    PaymentAccountSUP payFactSUP = new PaymentAccountSUP();
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, payFactSUP);
                    fragmentTransaction.addToBackStack(payFactSUP.getClass().getName());
                    fragmentTransaction.commit();
                } else {
                    // The lookup sends the ID document number unless typeDocRIF contains "RIF", in
                    // which case it sends the RIF.
                    if(!HomeActivity.typeDocRIF.contains("RIF")) {
                        findFinancialAccountInfoByIdSS fAccount = new findFinancialAccountInfoByIdSS(HomeActivity.activityHome);
                        fAccount.findFinancialAccountInfoByIdSSRetrofit(Register.getToken(), Register.getDocumentType(), Usuario.get_cedula(), Cuenta, Usuario.get_principalCellphone());
                    }else{
                        findFinancialAccountInfoByIdSS fAccount = new findFinancialAccountInfoByIdSS(HomeActivity.activityHome);
                        fAccount.findFinancialAccountInfoByIdSSRetrofit(Register.getToken(), Register.getDocumentType(), Register.getRif(), Cuenta, Usuario.get_principalCellphone());
                    }

                    // The lookup is started before the fragment swap.
                    PaymentAccountSUP payFactSUP = new PaymentAccountSUP();
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, payFactSUP);
                    fragmentTransaction.addToBackStack(payFactSUP.getClass().getName());
                    fragmentTransaction.commit();
                }

                // Para mostrar info del domain
                payDomain.setCuenta(Cuenta);
                payDomain.setProduct(Product);
                payDomain.setNumber(movil);
                payDomain.setAccount(accountNumber);
                payDomain.setLinea(typeLine);
            }

        });

    }


    @Override
    public int getItemCount() {
        return this.paymentList.size();
    }
}
