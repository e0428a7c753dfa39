package com.lordalin.movistar.webservices.factory;

import android.content.Context;

import com.lordalin.movistar.webservices.BalanceTransferService;
import com.lordalin.movistar.webservices.CreditCardManagerService;
import com.lordalin.movistar.webservices.OperationsKeyService;

/**
 * Hands out the Volley-based services. Each call builds a new instance bound to the given context,
 * since those services keep the context their dialogs use.
 */
public class ServiceFactory {

    public static OperationsKeyService getOperationsKeyService(Context context) {
        return new OperationsKeyService(context);
    }

    public static BalanceTransferService getBalanceTransferService(Context context) {
        return new BalanceTransferService(context);
    }

    public static CreditCardManagerService getCreditCardManagerService(Context context) {
        return new CreditCardManagerService(context);
    }
}
