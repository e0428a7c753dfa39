/*
 * Holds the app's shared values as public static fields. They cover transaction type labels,
 * request header values, service operation names and relative service paths. They also cover full
 * web addresses, message phrase fragments, and promotion date windows kept as text or as Calendar
 * objects. No method is defined here; other code reads the fields directly. Fields that are final
 * with literal values are fixed. The others are plain static fields that any code can reassign,
 * and every later reader sees the new value. The only logic is three Calendar.getInstance calls
 * plus the static block that sets their dates when the class is first initialized.
 */
package com.lordalin.movistar.utils;

import java.util.Calendar;

/**
 * Has only static members and no declared constructor, so the implicit public constructor still
 * allows new Constants(), but an instance holds no state of its own.
 */
public class Constants {

    /**
     * The five transaction labels are all distinct strings, so each can tell the others apart when
     * used as a map key or switch case.
     */
    public static final String txRechargue_tdd = "RECARGA_TDD";
    public static final String txRechargue_c2p = "RECARGA_C2P";
    public static final String txRechargue = "RECARGA";
    public static final String txTransfer = "TRANSFERENCIA";
    public static final String txExtradatos = "EXTRADATOS";

    /**
     * LANGUAGE and MSGTYPE are not final, so one assignment anywhere changes the value for every
     * later reader in the process.
     */
    public static String LANGUAGE = "ES";
    public static String MSGTYPE = "REQUEST";

    /**
     * Kept as strings, and both EXECID and PID are larger than the int maximum of 2147483647, so
     * Integer.parseInt on either would throw NumberFormatException while Long.parseLong would
     * succeed.
     */
    public static String EXECID = "7978313129";
    public static String PID ="8745645645";
    public static String ENTITY = "TMVE";
    /**
     * CHANNEL and DOMAIN are final, unlike most neighbouring header values, so they cannot be
     * reassigned at runtime.
     */
    public static final String CHANNEL = "externalapps";
    public static final String DOMAIN = "payment";
    public static String COVERAGE_ZONE = "PR1GRL";
    /**
     * DESTINATION and the ORIGINATOR values share a four-part colon-separated shape. ORIGINATOR
     * equals COUNTRY, ENTITY, SYSTEM and SUBSYSTEM joined by colons, but it is written out as a
     * literal, so changing one of those fields does not update it.
     */
    public static String DESTINATION = "VE:TMVE:93:RSB";
    public static String ORIGINATOR = "VE:TMVE:77:APP";
    /**
     * ORIGINATOR_OTHER and ORIGINATOR_V2 follow the same pattern with SYSTEM_OTHER and SYSTEM_V2
     * as their third part; each originator and its system code must be kept in step by hand.
     */
    public static String ORIGINATOR_OTHER = "VE:TMVE:97:APP";
    public static String ORIGINATOR_V2 = "VE:TMVE:76:APP";
    public static String SUBSYSTEM = "APP";
    public static String COUNTRY = "VE";
    public static String UNITSMONEY = "VES";
    public static String SYSTEM = "77";
    public static String SYSTEM_OTHER = "97";
    public static String SYSTEM_V2 = "76";
    public static String SALES_AGENT = "APP";
    /**
     * Several operation names equal the last path segment of a URL constant below. For example,
     * OPERATION_FINDPLAN and URL_FIND_PLAN both end in FindAvailablePrepaidPlansBS. They are
     * separate literals, so renaming one leaves the other unchanged.
     */
    public static String OPERATION_FINDPLAN = "FindAvailablePrepaidPlansBS";
    public static String OPERATION_UPDATEPLAN = "UpdatePrepaidSubscriberPlanBS";
    public static String OPERATION_REFILLTDC = "refillAccountAsynchronous";
    public static String OPERATION_TRANSFER = "TransferAmountBS";
    public static String OPERATION_REFILLC2P = "refillAccountByC2P";
    public static String OPERATION_FINDSIMCARDPUKCODE = "FindSimCardPukCodeCS";
    /**
     * Only these two operation names in this group are final; the rest can be reassigned.
     */
    public static final String OPERATION_PROV_ESIM = "EsimProvisioning";
    public static final String OPERATION_ESIM = "ValidateIdTelEsim";

    /**
     * Each of these six operation names matches the segment before /executeService in the
     * corresponding RSB/REST/Subscriber path further down. For example, OPERATION_CREATE matches
     * URL_CREATE_PASS.
     */
    public static String OPERATION_FIND = "FindSecurityQuestionsBS";
    public static String OPERATION_VALIDATE_QUESTIONS = "ValidateSecurityQuestionsBS";
    public static String OPERATION_CREATE = "CreateOperationKeyBS";
    public static String OPERATION_UPDATE = "UpdateOperationKeyBS";
    public static String OPERATION_VALIDATE_PASS = "ValidateOperationKeyBS";
    public static String OPERATION_UNLOCK = "UnlockOperationKeyBS";
    public static String OPERATIONS_EXTRADATOS_NAME = "ExtradataActivation";

    public static String PID_C2P = "502545";

    /**
     * Labels for account lookups. reconsultOfferMigration equals the last segment of URL_OFFER_SS.
     */
    public static final String constantsReconsult="Reconsult";
    public static final String reconsultListAccount="ListAccountById";
    public static final String reconsultListAccountInfo="ListAccountInfo";
    public static final String reconsultListAccountInfoIDBS="ListAccountInfoIDBS";
    public static final String reconsultListAccountOffer="ListAccountInfoOffer";
    public static final String reconsultOfferMigration="FindProductOfferByCustomerAccountSS";
    public static final String reconsultfindFinancialAccountInfoByIdSS="findFinancialAccountInfoByIdSS";
    public static final String reconsultHibridAccount="HibridAccountAmount";

    //Plans
    public static String OPERATION_SUBSCRIBEPACKAGE = "SubscribeLimitedPackage";
    public static String OPERATION_FINDPACK = "findLimitedPackageBS";
    /**
     * String.equals is case-sensitive. These values are mostly upper case, so input must use the
     * same case to match.
     */
    public static final String constantsRif = "RIF";
    public static final String constantsJuridic = "JURIDICA";
    public static final String constantsInternet = "INTERNET";
    public static final String constantsFix = "FIJA";
    public static final String constantsTv = "TV";
    /**
     * constantsWifi and constantsRed are mixed case, unlike the upper-case values around them, so
     * "WIFI" does not equal constantsWifi.
     */
    public static final String constantsWifi = "Wifi";

    public static final String constantsRed = "Red";
    public static final String constantsCel ="CELULAR";
    public static final String constantsPostpago="POSPAGO";
    public static final String constantsPrepago="PREPAGO";
    public static final String WSIP="10.10.10.10";

    /**
     * As a final field with a literal value, VERSION is a constant variable. Classes that read it
     * take in the value when they are built, so changing it needs those classes rebuilt too.
     */
    public final static String VERSION = "7.4.7.0";
    public static final String nameVersionBD = "VERSION";
    /**
     * An int constant variable, with the same rebuild rule as VERSION.
     */
    public final static int MY_DEFAULT_TIMEOUT = 15000;

    /**
     * The trailing slash lets a file name be appended directly: "fonts/" + "a.ttf" gives
     * "fonts/a.ttf".
     */
    public static final String FONT_DIR_TTF = "fonts/";

    /**
     * These are relative paths with no scheme or host, so they need a base address to form a full
     * URL. They do not start with a slash, while the base addresses further down end with one, so
     * plain concatenation puts exactly one slash between them.
     */
    public static final String URL_FIND_PLAN = "AZAPMP/appmm/MS/api/FindAvailablePrepaidPlansBS";
    public static final String URL_UPDATE_PLAN = "AZAPMP/appmm/MS/api/UpdatePrepaidSubscriberPlanBS";
    /**
     * These two paths carry a v2 segment that the plan paths above lack.
     */
    public static final String URL_FIND_PACKAGE = "AZAPMP/appmm/MS/api/v2/FindLimitedPackageBS";
    public static final String URL_SUBSCRIBE_PACKAGE = "AZAPMP/appmm/MS/api/v2/SubscribeLimitedPackageCS";
    /**
     * URL_TDC ends without a trailing slash, so anything appended to it needs its own leading
     * slash.
     */
    public static final String URL_TDC = "RSB/REST";
    public static final String URL_PAYACCOUNT_C2P = "AZAPMP/appmm/OCPA/Payment/PaymentAccountC2PAsyncBS";
    public static final String URL_PAYACCOUNT = "RSB/Payment/PaymentAccountAsync/executeService";
    /**
     * The SERVICENAME* and SERVICEDELETETDC values are bare service names, not paths.
     */
    public static final String SERVICENAMETYPETDC = "FindCreditCardTypeList";
    public static final String SERVICENAMEBANK = "FindBankList";
    public static final String SERVICENAMETDC = "FindCreditCardListByDocId";
    public static final String SERVICEDELETETDC = "DeleteCreditCardToCustomer";
    public static final String URL_ADDTDC = "RSB/Payment/AddCreditCardToCustomerBS/executeService";
    public static final String URL_UPDATETDC = "RSB/Payment/UpdateCreditCardBS/executeService";
    public static final String URL_REFILL_MER = "RSB/Charges/RefillAccountByTDDAsynchronous/executeService";
    public static final String URL_SERVICE_C2P = "RSB/Charges/RefillAccountByC2PAsynchronous/executeService";
    public static final String URL_TRASFER_API = "AZAPMP/appmm/OCTA/api/transferAmount";
    public static final String URL_FINDSIMCARDPUKCODE = "AZAPMP/appmm/MS/api/FindSimCardPukCodeCS";

    /**
     * Ends with a query parameter name and "=", so the card data is appended directly as that
     * parameter's value.
     */
    public static final String URL_UNIVERSAL_LINK_ESIM ="https://esimsetup.android.com/esim_qrcode_provisioning?carddata=";
    /**
     * Ends with "?", so a query string is appended without its own question mark.
     */
    public static final String URL_RETRIEVER_TOKEN_ESIM = "AZAPMP/esimtoken/OCGE/api/retrieverTokenEsim?";
    public static final String URL_VALIDATE_ESIM = "AZAPMP/appext/MS/api/validateidtelesim";
    public static final  String URL_PROVISIONING_ESIM = "AZAPMP/appext/MS/api/eSIMProvisioning";
    /**
     * This path and URL_AUDIT_PACKAGE differ only in the appext versus appmm segment.
     * URL_INGRESOS_ESIM and URL_INGRESOS differ the same way.
     */
    public static final String URL_AUDIT_PAKS_ESIM = "AZAPMP/appext/MSEAP/AuditoriaPacks";
    public static final  String URL_AUDIT_PACKAGE = "AZAPMP/appmm/MSEAP/AuditoriaPacks";
    /**
     * Unlike the relative paths, these are complete addresses with scheme and host. Prefixing a
     * base address to them would produce an invalid URL.
     */
    public static final  String URL_INFO_ESIM = "https://www.operator.example/Particulares/eSIM.html";
    public static final  String URL_INFO_ESIM_ZOOM = "https://www.operator.example/Particulares/info_valida_equipo_compatible_eSIM.html";
    public static final  String URL_INFO_ESIM_MANUAL = "https://www.operator.example/AppMM/ConfiguracionManual_eSIM/";
    public static final String URL_RECAPTCHA_ESIM = "AZAPMP/appmm/MSER/ReCaptcha";
    public static final String URL_INGRESOS = "AZAPMP/appmm/MSEIA/IngresosApp";
    public static final String URL_INGRESOS_ESIM = "AZAPMP/appext/MSEIA/IngresosApp";
    public static final String URL_BUKE = "https://bit.ly/3st9L16";
    public static final String URL_TEAM_GAMERS = "https://bit.ly/3wpTlIi";
    public static final String URL_CLUB_PROMO = "https://www.operator.example/Particulares/club_promos_Padres_Jun25.html";
    public static final String URL_CLUB_REVISTAS = "https://cutt.ly/DozaZcE";
    /**
     * Follows the OpenID Connect token endpoint shape (.../protocol/openid-connect/token). It
     * differs from the token path further down only in the realm segment.
     */
    public static final String URL_TOKEN_NO_OTP_ESIM = "AZAPMP/provider/auth/realms/apis-esim/protocol/openid-connect/token";
    public static final String URL_ACTIVATION_CODE_ESIM = "AZAPMP/appext/MS/api/thales/getactivationcode";
    public static final String URL_POLITICAS = "https://www.operator.example/Particulares/Politicas-Privacidad-AppMi.html";
    public static final String URL_CHATBOT = "https://www.operator.example/Particulares/home-particulares.html?tikket_widget=open";
    public static final String URL_TERMINOS_JURIDICOS = "https://www.operator.example/Empresas/terminos_condiciones_App_MM.html?verTyC1";
    //Encuesta filtro//
    public static final String URL_ENCUESTA_CLUB = "https://es.surveymonkey.com/r/ClubM21";
    public static final String URL_ENCUESTA_MASIVOS = "https://es.surveymonkey.com/r/56BJVBB";
    public static final String URL_ENCUESTA_JURIDICO = "https://es.surveymonkey.com/r/7RQZJVP";
    public static final String URL_ENCUESTA_RESULT = "https://www.operator.example/Particulares/home-particulares.html";

    /**
     * Holds the same path as URL_Banks; the two are separate literals, so editing one does not
     * change the other.
     */
    public static final String URL_INPUTPINS = "AZAPMP/appmm/MSEEP/EntradaPines";
    public static final String URL_PARAMETROS = "AZAPMP/appmm/MSEPA/ParametrosApp";
    public static final String URL_TOKEN_3SCALE = "AZAPMP/provider/auth/realms/apis/protocol/openid-connect/token";

    public static final String URL_IPFY_ORG = "https://api.ipify.org/";
    /**
     * An absolute address ending in "?", unlike the relative refill paths above, so query
     * parameters go straight after it.
     */
    public static final String URL_SUR_TDC ="https://api.operator.example/RSB/Charges/refillAcountAsynchronous/executeService?";
    public static final String URL_PASION_BEISBOL ="https://www.lp.mgnc.com.ve/";
    public static final String URL_ACADEMY = "https://bit.ly/37OQqHh";
    /**
     * Both base addresses here end in "/", so relative paths without a leading slash concatenate
     * cleanly.
     */
    public static final String DIRECCION_IP = "https://api.operator.example/";
    public static final String DIRECCION_IP_3SCALE = "https://azapi.operator.example/";
    /**
     * The ERROR_TRANSFERENCIA_* values are short phrases, not whole messages. An equals check
     * against a full message text would not match them, while String.contains would. Matching is
     * exact in case and accents.
     */
    public static final String ERROR_TRANSFERENCIA_EXITO1= "ha sido realizada";
    public static final String  ERROR_TRANSFERENCIA_EXITO2= "le ha transferido BsS";
    public static final String ERROR_TRANSFERENCIA_EXITO3="Movistar le informa que su transferencia ID";
    public static final String ERROR_TRANSFERENCIA_SIN_REGISTRO_MM="le informa que debe crear su usuario";
    /**
     * Contains an accented letter, so a text written "esta" without the accent does not contain
     * this phrase.
     */
    public static final String ERROR_TRANSFERENCIA_MENOS_SEIS_MESES="cuenta no está habilitada";
    public static final String ERROR_TRANSFERENCIA_DESTINO_INVALIDO="destino no es valido";
    public static final String ERROR_TRANSFERENCIA__DESTINO_IGUAL_ORIGEN="cuenta origen y destino son la misma";
    public static final String ERROR_TRANSFERENCIA__PLAN_DESTINO_INVALIDO="plan destino es invalido";
    public static final String ERROR_TRANSFERENCIA_SALDO="Movistar le informa que su saldo es insuficiente";
    public static final String ERROR_TRANSFERENCIA_MAXIMO_INTENTOS="razones de seguridad Ud. Ha sido bloqueado";
    public static final String ERROR_TRANSFERENCIA_MAXIMO_TRANSACCIONES_MENSUALES="excedido el numero de transferencias";
    public static final String ERROR_TRANSFERENCIA_CLAVE_INVALIDA="clave colocada es invalida";
    /**
     * A phrase fragment like the transfer ones, with the same exact-match limits.
     */
    public static final String ERROR_PAQUETICO_EXITO="Exito al realizar la compra del paquete";
    public static  final String SUGERENCIA_TRANSFERENCIA="necesita comunicarse contigo. Te invitamos a";
    public static final String URL_AUTHE_MER = "RSB/Payment/GetMercantilAuthMethodBS_v1/executeService";

    /**
     * Status labels; each differs from the others, so any one identifies its state unambiguously.
     */
    public static final String responseService= "RESPONSE";
    public static final String errorService= "ERROR";
    public static final String successService= "EXITOSO";
    /**
     * The two authorized-representation paths differ in the MS/api versus OCBA/api segments and
     * the final name.
     */
    public static final String GET_AUTHORIZED_REPRESENTATION = "AZAPMP/appmm/MS/api/getAuthorizedRepresentation";
    public static final String GET_AUTHORIZED_REPRESENTATION_BY_ACCOUNT = "AZAPMP/appmm/OCBA/api/getAuthorizedRepresentationByAccount";
    public static final String URL_SEND_INVOICE_DETAIL_BS_API ="AZAPMP/appmm/OCSI/api/sendInvoiceDetailBS";
    public static final String URL_CREATE_TICKET = "AZAPMP/appmm/OC/api/tickets/createTicket";
    public static final String URL_EXTRADATOS = "AZAPMP/appmm/OCED/api/v1/feature/activate";
    public static final String URL_FINDCLUBCLIENT = "AZAPMP/appmm/MSEBCC/BuscarClienteClub";
    public static final String URL_FIND_CLIENT_BONUS = "AZAPMP/appmm/MSEBCB/BuscarClienteBono";
    public static final String URL_FINDCLIENTBENEFIT = "AZAPMP/appmm/MSEBBC/BuscarBeneficioCliente";
    public static final String URL_UPDATEBENEFIT = "AZAPMP/appmm/MSEUBH/UpdateBeneficioInsertHistorico";

    //change password
    public static final String URL_FIND_QUESTIONS="RSB/REST/Subscriber/FindSecurityQuestionsBS/executeService";
    /**
     * These paths share the RSB/REST/Subscriber/ prefix and the /executeService suffix; only the
     * operation segment changes.
     */
    public static final String URL_VALIDATE_QUESTIONS="RSB/REST/Subscriber/ValidateSecurityQuestionsBS/executeService";
    public static final String URL_CREATE_PASS="RSB/REST/Subscriber/CreateOperationKeyBS/executeService";
    public static final String URL_UPDATE_PASS="RSB/REST/Subscriber/UpdateOperationKeyBS/executeService";
    public static final String URL_VALIDATE_PASS="RSB/REST/Subscriber/ValidateOperationKeyBS/executeService";
    public static final String URL_UNLOCK_PASS="RSB/REST/Subscriber/UnlockOperationKeyBS/executeService";

    /**
     * Ends with "?", so parameters are appended directly.
     */
    public static final String URL_AUTHENTICATION_3SCALE="AZAPMP/genotp/OCGOTP/api/generateotp?";
    public static final String URL_OFFER_SS="AZAPMP/appmm/MS/api/FindProductOfferByCustomerAccountSS";
    public static final String URL_FINDFINANCIAL="AZAPMP/appmm/MS/api/FindFinancialAccountInfoByIdSS";
    /**
     * Includes its trailing period, so appending a space and an amount gives text like "Bs. 10".
     */
    public static final String COIN="Bs.";
    //asi
    public static final String URL_ASI="https://www.operator.example/Particulares/Antesala_mapas_aa_asi.html";
    public static final String URL_AQUSTICO="https://aqustico.com/";
    /**
     * Same value as URL_INPUTPINS; see the note there.
     */
    public static final String URL_Banks="AZAPMP/appmm/MSEEP/EntradaPines";
    public static final  String URL_REGISTERCLUBUNI = "AZAPMP/appmm/MSERCC/RegistroClienteClub";
    public static final  String URL_IMGCLUB = "AZAPMP/appmm/MSELI/ListarImages";
    public static final String URL_REGISTER_AUDITORIA_SORTEO = "AZAPMP/appmm/MSERS/RegistroSorteo";
    //webview
    public static final String URL_MOVISTAR_GO_REGISTRO="https://www.operator.example/go/";
    public static final String URL_MOVISTAR_GO="https://lp.sva.com.ve/";
    public static final String URL_AUDIT_BONUS ="AZAPMP/appmm/MSEAB/AuditoriaBonus";
    public static  final  String URL_REGISTER_IN_BONUS ="AZAPMP/appmm/OCSB/api/subscribeBonusCS";
    public static final String URL_VERIFICATION_DIGITS="AZAPMP/appmm/MS/api/FindComplementaryAccountInfo";
    public static final String URL_ACTIVATION_DATE = "AZAPMP/appmm/MS/api/findAccountActivationDate";
    public static final String URL_TIENDA_MOVISTAR ="https://tienda.operator.example";
    /**
     * Ends with "?", so query parameters follow directly.
     */
    public static final String URL_ACCOUNT_MANAGER ="AZAPMP/appmm/MS/accountManagement/v4/partyAccount?";
    public static final String URL_PRODUCTOS_PYME ="https://www.operator.example/Pyme/home-Pyme.html";
    public static final String URL_CLIENTE_PYME ="https://www.operator.example/Empresas/home-Empresas.html#myBtn";
    public static final String URL_CENTROS_SERVICIOS ="https://www.operator.example/Particulares/Antesala_mapas_cds.html";
    /**
     * Ends with "/", so an identifier appended to it becomes the final path segment.
     */
    public static final String URL_RETRIEVEACCOUNT = "AZAPMP/appmm/OBS/api/tickets/retrieveAccountTickets/";

    public static final String URL_VIDAFIT ="https://bit.ly/3ozMAzX";
    public static final String URL_ZEN ="https://soyzen.com/";
    public static final String URL_DEPORTE_MIN ="https://dep.servetelca.com/";
    public static final String URL_TRIBU ="https://www.tribudeportiva.com/";
    public static final String URL_MAX_GAME ="https://www.maxgame.club/es/";
    public static final String URL_ENTRETENIMIENTO_ANTESALA ="https://www.operator.example/Particulares/Antesala_servicios_entretenimiento_digital.html";
    public static final String URL_ENTRETENIMIENTO_BIENESTAR ="https://www.operator.example/Particulares/servicios_entretenimiento_digital_bienestar.html";
    public static final String URL_ENTRETENIMIENTO_DEPORTES ="https://www.operator.example/Particulares/servicios_entretenimiento_digital_deportes.html";
    public static final String URL_ENTRETENIMIENTO_NEWS ="https://www.operator.example/Particulares/servicios_entretenimiento_digital_actualidad.html";
    public static final String URL_ENTRETENIMIENTO_GAMING ="https://www.operator.example/Particulares/servicios_entretenimiento_digital_juegos.html";
    public static final String URL_ANTESALA_EVENTOS ="https://www.operator.example/Particulares/Antesala_eventos.html";
    public static final String URL_PROMOVIGENTES ="https://www.operator.example/Particulares/Promocionesvigentes.html";



    /**
     * Calendar.getInstance returns the current moment in the default time zone. final fixes only
     * the reference; the Calendar object itself is mutable, so a set call from any code changes
     * the value seen by every reader.
     */
    public static final Calendar DISCOUNT_START_DATE = Calendar.getInstance();
    public static final Calendar DISCOUNT_END_DATE= Calendar.getInstance();
    public static final Calendar COLA_RULETA_24_END_DATE = Calendar.getInstance();

    // Calendar months are zero-based
    static {
        // set(year, month, date) changes only those three fields. Hour, minute, second and
        // millisecond keep the values they had when getInstance ran during class initialization.
        // As a result, before() and after() comparisons against another instant on the same day
        // depend on when the class was loaded. Month index 2 has 31 days, so day 30 stays in that
        // month rather than rolling over.
        DISCOUNT_START_DATE.set(2025, 2, 20);
        DISCOUNT_END_DATE.set(2025, 2, 30);
        // Uses month index 1 with day 2; a lenient Calendar would roll a day beyond that month's
        // length into the next month, but day 2 fits.
        COLA_RULETA_24_END_DATE.set(2025, 1, 2);
    }

    /**
     * The dates below are year-month-day text with two-digit months and days. That is the ISO
     * format LocalDate.parse accepts, and it makes plain string order match date order. For
     * example, "09" sorts before "10", whereas an unpadded "9" would sort after "10".
     */
    public static String START_PROMO_ENAMORADOS="2025-02-03";
    public static String END_PROMO_ENAMORADOS="2025-02-28";
    public static String END_BONOS_ENAMORADOS="2025-04-30";
    /**
     * Plan names are compared as text, so spacing and case must match exactly.
     */
    public static String PLAN_2GB="Movistar Plus 2Gb";
    public static String PLAN_4GB="Movistar Plus 4Gb";
    /**
     * PLAN_6GB has a space before Gb, unlike the other plan names, so "Movistar Plus 6Gb" does not
     * equal it.
     */
    public static String PLAN_6GB="Movistar Plus 6 Gb";
    public static String PLAN_10GB="Movistar Plus 10Gb";
    public static String PLAN_25GB="Movistar Plus 25Gb";

    /**
     * In every start and end pair in this file, the start is not after the end.
     */
    public static String START_PROMO_CINESUNIDOS_MARZO="2025-03-15";
    public static String END_PROMO_CINESUNIDOS_MARZO="2025-04-30";
    public static String START_ENTRADAS_EMPLEADOS_CINESUNIDOS_MARZO="2025-04-01";
    public static String END_ENTRADAS_EMPLEADOS_CINESUNIDOS_MARZO="2025-04-30";


    public static String START_PROMO_RECARGA_MADRES_PADRES="2025-05-02";
    public static String END_PROMO_RECARGA_MADRES_PADRES="2025-06-30";
    public static String START_PROMO_MADRES="2025-05-02";
    public static String END_PROMO_MADRES="2025-05-31";
    /**
     * The END_BONOS_* values are later than the matching END_PROMO_* values, so the bonus period
     * outlasts the promotion period.
     */
    public static String END_BONOS_MADRES="2025-07-31";
    public static String START_PROMO_PADRES="2025-06-01";
    public static String END_PROMO_PADRES="2025-06-30";
    public static String END_BONOS_PADRES="2025-08-31";
    /**
     * The recharge window from START_PROMO_RECARGA_VACAS to END_PROMO_RECARGA_VACAS starts before
     * and ends after the START_PROMO_VACAS to END_PROMO_VACAS window, so it contains it.
     */
    public static String START_PROMO_VACAS="2025-08-01";
    public static String END_PROMO_VACAS="2025-08-31";
    public static String START_PROMO_RECARGA_VACAS="2025-07-15";
    public static String END_PROMO_RECARGA_VACAS="2025-09-15";

    public static String START_PROMO_JUEGO_MEMORIA="2025-08-04";
    public static String END_PROMO_JUEGO_MEMORIA="2025-08-17";

    /**
     * Like the other promotion dates, these are not final, so a reassignment at runtime moves the
     * window for every reader.
     */
    public static String START_PROMO_SEP_OCT="2025-09-15";
    public static String END_PROMO_SEP_OCT="2025-10-31";

    public static String START_PROMO_NAVI_25="2025-11-14";
    public static String END_PROMO_NAVI_25="2025-12-31";



    //TYC Paqueticos
    public static String URL_TYC_PAQUETICOS ="https://www.operator.example/Particulares/terminos_condiciones_App_MM.html?verTyC1";

    /**
     * Complete addresses, used without a base prefix.
     */
    public static final String LINK_URL_MORE_INFO ="https://www.operator.example/Particulares/servicios_roaming_internacional.html";
    public static final String LINK_URL_MORE_INFO_LDI ="https://www.operator.example/Particulares/servicios_llamadas_ldi.html";

    public static String URL_MM_WEB ="https://www.operator.example";
    /**
     * Both store addresses name the same app id; the rating one omits the extra language and
     * region query parameters.
     */
    public static String URL_PLAY_STORE="https://play.google.com/store/apps/details?id=com.lordalin.movistar&hl=es_VE&gl=US";
    public static String URL_INSTA_MM ="http://instagram.com/_u/exampleoperator";
    public static String URL_YOUTOBE_MM="https://www.youtube.com/user/ExampleOperator";
    public static String URL_PLAY_STORE_RATING = "https://play.google.com/store/apps/details?id=com.lordalin.movistar";

    /**
     * Button labels share the BTN_ prefix and are not final, so they can be reassigned at runtime.
     */
    public static  String call_reclamo = "BTN_LLAMADAS";
    public static  String sms_reclamo = "BTN_SMS";
    public static  String recarga_reclamo = "BTN_RECARGA";
    public static  String naveg_reclamo = "BTN_NAVEGACION";
    public static  String roaming_activation = "BTN_ROAM";
    public static  String ldi_activation = "BTN_LDI";
    public static  String change_plan_pospago = "BTN_CPLAN";
    /**
     * Final, unlike the button labels above.
     */
    public static final String messageMaintainceApp = "MANTENIMIENTO";

    //Tercon extra
    public static String START_PROMO_ZONA_U="2025-10-01";
    /**
     * START_PROMO_ZONA_U has no matching end field in this class.
     */
    public static String START_PROMO_JUGAR_CON_EXTRADATOS="2025-09-02";
    public static String END_PROMO_JUGAR_CON_EXTRADATOS="2025-09-26";
    public static String URL_TERCON_EXTRA_UNI = "https://www.operator.example/Particulares/servicios_mantente_conectado.html";

    //Promociones config
    //---Banner--//
    public static String START_PROMO_BANNER_MARKET="2026-01-01";
    public static String START_PROMO_BANNER_MOVISTAR_GO="2026-02-02";



    /**
     * The tickets window has only a start field here; the cards window that follows has both.
     */
    public static String START_PROMO_BANNER_TICKETS_CLUB="2025-11-17";
    public static String START_PROMO_BANNER_TARJETAS_CLUB="2025-11-12";
    public static String END_PROMO_BANNER_TARJETAS_CLUB="2025-12-31";
    public static String START_PROMO_MEMORIA_ZONA_U="2025-11-17";
    public static String END_PROMO_MEMORIA_ZONA_U="2025-12-14";

    /**
     * This window crosses a year boundary. Because the year comes first in the text, string order
     * still places the start before the end.
     */
    public static String START_PROMO_NINTENDO_ENERO_26="2025-12-15";
    public static String END_PROMO_NINTENDO_ENERO_26="2026-01-06";

    /**
     * These windows follow the same start-before-end rule.
     */
    public static String START_PROMO_CARDS_GAME_26="2026-01-19";
    public static String END_PROMO_CARDS_GAME_26="2026-01-31";

    public static String START_TRAGAMONEDAS_ZONA_U="2026-02-23";
    public static String END_TRAGAMONEDAS_ZONA_U="2026-03-20";

    public static String START_PROMO_REFERIDOS_ZONA_U_26="2026-02-14";
    public static String END_PROMO_REFERIDOS_ZONA_U_26="2026-02-28";

    public static String START_PROMO_RECARGA_Y_DISFRUTA_HD_26="2026-02-14";
    public static String END_PROMO_RECARGA_Y_DISFRUTA_HD_26="2026-03-25";

    public static String START_BANNER_MOVISTAR_GO="2026-02-23";
    public static String END_BANNER_MOVISTAR_GO="2026-03-20";

    /**
     * A plain start and end pair, read like the others.
     */
    public static String START_PROMO_REUSABLE_MODAL="2026-04-15";
    public static String END_PROMO_REUSABLE_MODAL="2026-05-31";

    public static String END_PROMO_CARD_MOVISTAR_GO="2026-04-30";

    /**
     * Two start values share one end value, so the login variant opens later but closes at the
     * same time.
     */
    public static String START_ALERTA_EPICO="2026-04-28";
    public static String START_ALERTA_EPICO_LOGIN="2026-04-30";
    public static String END_ALERTA_EPICO="2026-05-10";

    //--Banner--//
    public static String START_BANNER_PROMO_EXTRADATOS="2026-04-06";
    /**
     * Same text format as the banner dates above.
     */
    public static String END_BANNER_PROMO_EXTRADATOS="2026-04-30";

    /**
     * The two ZONA_U terms addresses differ only in their final page name.
     */
    public static String URL_TYC_EXTRADATOS_ZONA_U_5GB ="https://www.operator.example/Particulares/club_promos-manten-vivo-feed-con-Extradatos-Abr26.html";
    public static String URL_TYC_EXTRADATOS_ZONA_U_15GB ="https://www.operator.example/Particulares/club_promo-enciende-el-chat-de-tus-panas-con-Extradatos_Abr26.html";
    /**
     * The last start and end pair; the start precedes the end like every other pair.
     */
    public static String START_RULETA_ZONA_U_26="2026-04-17";
    public static String END_RULETA_ZONA_U_26="2026-04-30";
}
