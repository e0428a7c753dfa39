package com.lordalin.movistar.network.models.BanksParameters;

/**
 * A bank of the parameters list; no field of it is read.
 */
public class ListarBanco {
}
