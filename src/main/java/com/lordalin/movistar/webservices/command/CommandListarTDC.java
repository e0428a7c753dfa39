/*
 * Fetches banks, card types and the user's credit cards from a credit card service taken from
 * ServiceFactory, passing the principal cellphone and stored token on each call and keeping each
 * result in a field before returning it.
 */
package com.lordalin.movistar.webservices.command;

import android.content.Context;

import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.CreditCardManagerService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

import java.util.ArrayList;

public class CommandListarTDC {
	/**
	 * Starts empty and is replaced, not appended to, by each consult call.
	 */
	ArrayList<CreditCardDomain> creditCardList = new ArrayList<CreditCardDomain>();
	ArrayList<BankDomain> bankList = new ArrayList<BankDomain>();
	ArrayList<CreditCardTypeDomain> creditCardTypesList = new ArrayList<CreditCardTypeDomain>();
	/**
	 * Static, so each new instance overwrites the service used by every instance.
	 */
	private static CreditCardManagerService volleyCreditCardService;

	public CommandListarTDC(Context context) {
		volleyCreditCardService = ServiceFactory.getCreditCardManagerService(context);
	}

	public ArrayList<BankDomain> consultBanks(){
        bankList = volleyCreditCardService.consultBanks(Usuario.get_principalCellphone(), Register.getToken());
		return bankList;
	}

	public ArrayList<CreditCardTypeDomain> consultTDCType(){
        creditCardTypesList = volleyCreditCardService.consultTypeCreditCard(Usuario.get_principalCellphone(), Register.getToken());
		return creditCardTypesList;
	}

	public ArrayList<CreditCardDomain> consultTDC() {
        // Only this query also sends the user's cedula.
        creditCardList = volleyCreditCardService.consultCreditCardList(Usuario.get_principalCellphone(), Register.getToken(), Usuario.get_cedula());
        return creditCardList;
 	}
}
