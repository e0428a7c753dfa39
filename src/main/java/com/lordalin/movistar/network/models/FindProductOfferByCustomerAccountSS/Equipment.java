package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

/**
 * Equipment of the line; no field of it is read.
 */
public class Equipment {
}
