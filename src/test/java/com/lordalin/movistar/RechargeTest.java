package com.lordalin.movistar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.cardform.view.CardForm;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.fragments.PaymentAccountTDC;
import com.lordalin.movistar.fragments.Recargas.RecargaC2P.C2PFragment;
import com.lordalin.movistar.fragments.Recargas.RecargasFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharges and bill payment from the app's start against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void session() throws Exception {
        AppFlow.startStub();
        AppFlow.seedSession("CI", "12345678", "04141234567");
    }

    /** Más → Recarga Terceros → C2P; the target line's balance rises and the result shows. */
    @Test
    public void rechargeByC2PRaisesTheTargetLineBalance() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;

        payC2P(home, "04141112233", "100", "Banco Mercantil");

        AppFlow.waitForText(home, home.getString(R.string.title_01_result_recargar_c2p));
        assertTrue(AppFlow.texts(home).contains(home.getString(R.string.text_01_result_recargar_c2p)));
        assertEquals(before + 100, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** C2P recharge refused: a bank the payment network doesn't know; the stub's fault shows, no balance moves. */
    @Test
    public void refusedC2PShowsTheFaultAndLeavesTheBalance() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;

        payC2P(home, "04141112233", "100", "Banco Plaza");

        AppFlow.waitForText(home, "El banco no está afiliado a Pago Móvil");
        assertTrue(AppFlow.texts(home).contains(home.getString(R.string.extradatos_title_error_1)));
        assertEquals(before, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** Más → Recarga Terceros → credit card; the card fields go encrypted and the line's balance rises. */
    @Test
    public void rechargeByCreditCardRaisesTheLineBalance() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;

        openRecharge(home, "04141112233", "50", R.id.item_recargar_credito);
        payByCreditCard(home, "4111111111111111", R.id.button_recharge);

        AppFlow.waitForText(home, home.getString(R.string.title_ready_recharge_fragment_recargar_tdc_tdd));
        assertEquals(before + 50, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** Bottom bar "Recarga" → credit card; Volley sends the encrypted card and the own line's balance rises. */
    @Test
    public void rechargeFromTheBottomBarByCreditCardRaisesTheBalance() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141234567").balance;

        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
        AppFlow.settle(home, 1000);
        ((Spinner) home.findViewById(R.id.spinner)).setSelection(1);
        ((TextView) home.findViewById(R.id.editText_number_recharge)).setText("04141234567");
        ((TextView) home.findViewById(R.id.editText_amount_recharge)).setText("120");
        home.findViewById(R.id.button_recharge_next).performClick();
        AppFlow.settle(home, 500);
        payByCreditCard(home, "5555555555554444", R.id.button_recharge);

        AppFlow.waitForText(home, "Tu recarga está en proceso");
        assertEquals(before + 120, AppFlow.stub.subscriber("4141234567").balance, 0.001);
    }

    /** Más → Recarga Terceros → Mercantil debit card, summary, phone key; the line's balance rises. */
    @Test
    public void rechargeByMercantilDebitCardRaisesTheLineBalance() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;

        openRecharge(home, "04141112233", "40", R.id.item_recargar_mercantil);
        CardForm card = home.findViewById(R.id.card_form);
        card.getCardEditText().setText("5555555555554444");
        card.getCardholderNameEditText().setText("MARIA PEREZ");
        card.getCvvEditText().setText("123");
        ((TextView) home.findViewById(R.id.date_test_recargas_tdc_fragment)).setText("122029");
        home.findViewById(R.id.button_recharge).performClick();
        AppFlow.settle(home, 500);
        ((TextView) home.findViewById(R.id.key_mercantil_fragment_recarga_tdc)).setText("4321");
        home.findViewById(R.id.button_recharge).performClick();

        AppFlow.waitForText(home, home.getString(R.string.title_ready_recharge_fragment_recargar_tdc_tdd));
        assertEquals(before + 40, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** Más → Pago de factura → the postpaid line → C2P; the stub's debt falls by the amount paid. */
    @Test
    public void billPaidByC2PLowersTheDebt() {
        Activity home = AppFlow.launch();
        AppFlow.rowShowing(billMethods(home), "Pago móvil C2P").findViewById(R.id.opcion_c2p_sup).performClick();
        AppFlow.settle(home, 500);
        assertTrue(AppFlow.texts(home).contains("Datos pago móvil | Clave de compras"));

        Spinner banks = home.findViewById(R.id.spinner_bancos_c2p_sup);
        for (int i = 0; i < banks.getCount(); i++) {
            if ("Banco Mercantil".equals(((BankDomain) banks.getItemAtPosition(i)).getBankName())) {
                banks.setSelection(i);
            }
        }
        AppFlow.settle(home, 500);
        ((TextView) home.findViewById(R.id.textInputEditTextCellphone)).setText("04141234567");
        home.findViewById(R.id.next_c2p_sup).performClick();
        AppFlow.settle(home, 500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.settle(home, 500);
        ((TextView) home.findViewById(R.id.clave_sup_c2p)).setText("1234");
        home.findViewById(R.id.pagar_sup_c2p).performClick();

        AppFlow.waitForText(home, "Pago en proceso");
        assertEquals(220.50, AppFlow.stub.subscriber("4241234567").debt, 0.001);

        // The result lies over the key step: a finger on "Pagar" now touches the result, so the bill isn't paid twice.
        AppFlow.tap(home.findViewById(R.id.pagar_sup_c2p));
        AppFlow.settle(home, 1000);
        assertEquals(220.50, AppFlow.stub.subscriber("4241234567").debt, 0.001);
    }

    /** Bill payment by card: Más → Pago de factura → the postpaid line → credit card; the debt falls and the result says so. */
    @Test
    public void billPaidByCardLowersTheDebt() {
        Activity home = AppFlow.launch();
        AppFlow.rowShowing(billMethods(home), "Tarjeta de crédito").findViewById(R.id.opcion_c2p_sup).performClick();
        AppFlow.settle(home, 1000);
        payByCreditCard(home, "4111111111111111", R.id.button_account_SUP);

        AppFlow.waitForText(home, "Pago en proceso");
        assertTrue(AppFlow.texts(home).contains("Tu pago con tarjeta fue recibido y está en proceso."));
        assertEquals(220.50, AppFlow.stub.subscriber("4241234567").debt, 0.001);
    }

    /** Bill payment by card while the payment service is down: the gateway's fault reply gets an error result, the debt stays. */
    @Test
    public void billPaidByCardWhileTheServiceIsDownShowsAnError() {
        Activity home = AppFlow.launch();
        AppFlow.stub.fault("PaymentAccountAsync");
        AppFlow.rowShowing(billMethods(home), "Tarjeta de crédito").findViewById(R.id.opcion_c2p_sup).performClick();
        AppFlow.settle(home, 1000);
        payByCreditCard(home, "4111111111111111", R.id.button_account_SUP);

        AppFlow.waitForText(home, "Se ha producido un error");
        assertEquals(320.50, AppFlow.stub.subscriber("4241234567").debt, 0.001);
    }

    /** Bill payment by card with the phone turned on the card form: the screen comes back and the payment still lowers the debt. */
    @Test
    public void billPaidByCardAfterThePhoneTurnsLowersTheDebt() {
        Activity home = AppFlow.launch();
        AppFlow.rowShowing(billMethods(home), "Tarjeta de crédito").findViewById(R.id.opcion_c2p_sup).performClick();
        AppFlow.settle(home, 1000);
        assertTrue(String.valueOf(AppFlow.content(home)), AppFlow.content(home) instanceof PaymentAccountTDC);

        Activity turned = AppFlow.turn(home);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof PaymentAccountTDC);
        payByCreditCard(turned, "4111111111111111", R.id.button_account_SUP);

        AppFlow.waitForText(turned, "Pago en proceso");
        assertEquals(220.50, AppFlow.stub.subscriber("4241234567").debt, 0.001);
    }

    /** Más → Pago de factura → the postpaid line (debt 320.50), 100.00 of it to pay: the payment methods. */
    private static RecyclerView billMethods(Activity home) {
        AppFlow.openMenu(home, "Pago de factura");
        AppFlow.rowShowing(home.findViewById(R.id.myPayments), "04241234567").findViewById(R.id.paymentButton).performClick();
        AppFlow.waitForText(home, "320.50");
        ((TextView) home.findViewById(R.id.deudaPendiente)).setText("100.00");
        return home.findViewById(R.id.metodos_pago_sup);
    }

    /** The card form filled with the card, sent by its button and its confirmation accepted. */
    private static void payByCreditCard(Activity home, String number, int send) {
        CardForm card = home.findViewById(R.id.card_form);
        card.getCardEditText().setText(number);
        card.getCardholderNameEditText().setText("MARIA PEREZ");
        card.getExpirationDateEditText().setText("1229");
        card.getCvvEditText().setText("123");
        home.findViewById(send).performClick();
        AppFlow.settle(home, 500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Más → "Recarga Terceros" → number and amount typed → the payment method's entry, loaded. */
    private static void openRecharge(Activity home, String line, String amount, int method) {
        AppFlow.openMenu(home, "Recarga Terceros");
        ((TextView) home.findViewById(R.id.edit_tlf_recargar_fragment)).setText(line);
        ((TextView) home.findViewById(R.id.edit_custom_monto_recargar_fragment)).setText("Bs. " + amount);
        home.findViewById(method).performClick();
        AppFlow.settle(home, 1000);
    }

    /** Más → "Recarga Terceros" → number and amount → C2P form filled and sent. */
    private static void payC2P(Activity home, String line, String amount, String bank) {
        openRecharge(home, line, amount, R.id.item_recargar_c2p);
        assertTrue(AppFlow.content(home) instanceof C2PFragment);
        fillC2P(home, bank);
    }

    /** The C2P form: the bank picked from its list, the paying phone and key typed, "Recargar" touched. */
    private static void fillC2P(Activity home, String bank) {
        AutoCompleteTextView banks = home.findViewById(R.id.select_type_bank_recargar_c2p);
        ListView dropdown = new ListView(home);
        dropdown.setAdapter(banks.getAdapter());
        int position = -1;
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            if (bank.equals(banks.getAdapter().getItem(i))) position = i;
        }
        assertTrue(bank + " not offered", position >= 0);
        AdapterView.OnItemClickListener pick = banks.getOnItemClickListener();
        pick.onItemClick(dropdown, null, position, position);

        ((TextView) home.findViewById(R.id.edit_tlf_recargas_c2p)).setText("04141234567");
        ((TextView) home.findViewById(R.id.edit_code_recargar_c2p)).setText("12345678");
        // A finger on the default small screen: the form scrolls to "Recargar".
        AppFlow.tap(home.findViewById(R.id.btn_recargar_c2p_recargar));
        AppFlow.settle(home, 1500);
    }

    /** Más → Recarga Terceros, then the phone turns: the form comes back and still leads to the C2P form. */
    @Test
    public void theRechargeFormComesBackWhenThePhoneTurns() {
        Activity home = AppFlow.launch();
        AppFlow.openMenu(home, "Recarga Terceros");
        Activity turned = AppFlow.turn(home);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof RecargasFragment);

        ((TextView) turned.findViewById(R.id.edit_tlf_recargar_fragment)).setText("04141112233");
        ((TextView) turned.findViewById(R.id.edit_custom_monto_recargar_fragment)).setText("Bs. 100");
        turned.findViewById(R.id.item_recargar_c2p).performClick();
        AppFlow.settle(turned, 1000);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof C2PFragment);
    }

    /** The phone turns on the C2P form: the recharge then goes through for the number and amount chosen before. */
    @Test
    public void c2PRechargeGoesThroughAfterThePhoneTurns() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;
        openRecharge(home, "04141112233", "100", R.id.item_recargar_c2p);
        Activity turned = AppFlow.turn(home);
        assertTrue(String.valueOf(AppFlow.content(turned)), AppFlow.content(turned) instanceof C2PFragment);

        fillC2P(turned, "Banco Mercantil");
        AppFlow.waitForText(turned, turned.getString(R.string.title_01_result_recargar_c2p));
        assertEquals(before + 100, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** The phone turns on the credit card form: the recharge then goes through for the number and amount chosen before. */
    @Test
    public void creditCardRechargeGoesThroughAfterThePhoneTurns() {
        Activity home = AppFlow.launch();
        double before = AppFlow.stub.subscriber("4141112233").balance;
        openRecharge(home, "04141112233", "50", R.id.item_recargar_credito);
        Activity turned = AppFlow.turn(home);

        payByCreditCard(turned, "4111111111111111", R.id.button_recharge);
        AppFlow.waitForText(turned, turned.getString(R.string.title_ready_recharge_fragment_recargar_tdc_tdd));
        assertEquals(before + 50, AppFlow.stub.subscriber("4141112233").balance, 0.001);
    }

    /** Bill payment: an amount typed with a decimal comma gets the invalid-amount message on choosing C2P. */
    @Test
    public void billAmountWithADecimalCommaIsRefused() {
        Activity home = AppFlow.launch();
        RecyclerView methods = billMethods(home);
        ((TextView) home.findViewById(R.id.deudaPendiente)).setText("100,50");
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.rowShowing(methods, "Pago móvil C2P").findViewById(R.id.opcion_c2p_sup).performClick();
        AppFlow.settle(home, 500);

        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != null && alert != before && alert.isShowing());
        assertTrue(AppFlow.dialogTexts(alert), AppFlow.dialogTexts(alert).contains("Por favor ingrese un monto valido."));
    }

    /** Bottom bar "Recarga" with the number left empty; "Siguiente" answers with a message instead of nothing. */
    @Test
    public void bottomBarRechargeWithoutNumberSaysWhatIsMissing() {
        Activity home = AppFlow.launch();
        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
        AppFlow.settle(home, 1000);
        ((Spinner) home.findViewById(R.id.spinner)).setSelection(1);
        ((TextView) home.findViewById(R.id.editText_number_recharge)).setText("");
        ((TextView) home.findViewById(R.id.editText_amount_recharge)).setText("120");
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.button_recharge_next).performClick();
        AppFlow.settle(home, 500);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("no message after Siguiente", shown != null && shown != before && shown.isShowing());
        assertTrue(AppFlow.dialogTexts(shown), AppFlow.dialogTexts(shown).contains("Por favor indique el monto a recargar"));
    }
}
