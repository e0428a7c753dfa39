package com.lordalin.movistar.webservices;

import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;

import java.util.ArrayList;

/**
 * Servicio para  gestionar las tarjetas de credito :
 *   - Listar
 *   - Agregar
 *   - Modificar
 *   - Eliminar
 *   - Consultar tipos de tarjeta y bancos
 *
 */

public interface CreditCardService {

    /***
     * Servicio para listar las tarjetas de credito de un usurio
     *
     * @param cedula Cedula de Identidad del usuario
     * @param tokenSesion Token de sesion del usuario
     * @param numCelular Numero de celular del usuario
     *
     * @return Arreglo de tarjetas de credito del usuario
     */
    ArrayList<CreditCardDomain> consultCreditCardList(String numCelular,String cedula,String tokenSesion);

    /***
     * Servicio para agregar informacion de una tarjeta de credito
     *
     * @param tokenSesion Token de sesion del usuario
     * @param cedula Cedula de Identidad
     * @param numCelular Numero de Celular del usuario
     * @param addCreditCard Datos de la tarjeta a agregar
     */
    void addCreditCard(String cedula,String numCelular,String tokenSesion, CreditCardDomain addCreditCard);

    /***
     * Servicio para modificar la informacion de una tarjeta de credito
     *
     * @param tokenSesion Token de sesion del usuario
     * @param cedula Cedula de Identidad
     * @param numCelular Numero de Celular del usuario
     * @param creditCard Datos de la tarjeta a modificar
     */
    void updateCreditCard(String cedula, String numCelular,String tokenSesion, CreditCardDomain creditCard);

    /***
     * Servicio para eliminar la informacion de una tarjeta de credito
     *
     * @param tokenSesion Token de sesion del usuario
     * @param cedula Cedula de Identidad
     * @param numCelular Numero de Celular del usuario
     * @param idCreditCard Identificador de la tarjeta
     */
    void deleteCreditCard(String cedula, String numCelular, String tokenSesion, String idCreditCard);

    /***
     * Servicio para obtner los tipos de tarjetas de credito
     *
     * @param idUsuario Identificador del usuario
     * @param tokenSesion Token de sesion del usuario
     *
     * @return Arreglo con los tipos de tarjetas de credito que se pueden agregar
     */
    ArrayList<CreditCardTypeDomain> consultTypeCreditCard(String idUsuario,String tokenSesion);

    /**
     * Servicio para obtener informacion de los bancos para usarlos con la creacion de una tarjeta de credito
     *
     * @param idUsuario Identificador del usuario
     * @param tokenSesion Token de sesion del usuario
     *
     * @return Arreglo de bancos
     */
    ArrayList<BankDomain> consultBanks(String idUsuario,String tokenSesion);

}
