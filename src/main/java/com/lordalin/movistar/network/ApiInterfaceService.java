/*
 * Declares the app's backend calls as Retrofit methods, implemented by the Retrofit objects
 * ApiClient builds. The client picks the host and the timeouts, decides whether an Authorization
 * or channel header is added, and through rewrite() can send everything to one backend host. Each
 * call returns an RxJava Observable that emits the parsed reply once or fails, except the public
 * IP Call<String>, which ApiClient's string converter reads. JsonObject bodies are written out by
 * Gson. Several methods share a URL and differ only in the model Gson fills, so the request body
 * decides which reply comes back.
 */
package com.lordalin.movistar.network;

import com.google.gson.JsonObject;
import com.lordalin.movistar.network.models.AccountComplementaryModels.ComplementaryAccountResponse;
import com.lordalin.movistar.network.models.AccountManagementModels.FindAccountListResponse;
import com.lordalin.movistar.network.models.AccountModels.AccountResponse;
import com.lordalin.movistar.network.models.AccountOfferModels.AccountOfferResponse;
import com.lordalin.movistar.network.models.AmountParametersModels.FunctionalResponse;
import com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBSService;
import com.lordalin.movistar.network.models.BonusAuditBS.AuditoriaBonusAll;
import com.lordalin.movistar.network.models.CreditCardModels.FindCreditCardResponse;
import com.lordalin.movistar.network.models.CustomerAccountIDBS.FindCustomerAccountsListByDocIDBSCompleteResponse;
import com.lordalin.movistar.network.models.EsimActivation.EsimActivationCode;
import com.lordalin.movistar.network.models.EsimProvisioning.EsimProvisioningPrincipal;
import com.lordalin.movistar.network.models.ExtradataActivationBS.ExtradataActivationRespons;
import com.lordalin.movistar.network.models.FinancialAccountInfoModels.AccountInfoResponse;
import com.lordalin.movistar.network.models.FindAccountActivationDate.FindAccountActivationDate;
import com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS.FindAvailablePrepaidPlansBSPrincipal;
import com.lordalin.movistar.network.models.FindBankModels.FindBankListResponse;
import com.lordalin.movistar.network.models.FindClientBenefitBS.BuscarBeneficioClienteRespons;
import com.lordalin.movistar.network.models.FindClientBonusBS.functionalMessage;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.FindClientBonus;
import com.lordalin.movistar.network.models.FindClubClientBS.BuscarClienteClubRespons;
import com.lordalin.movistar.network.models.FindCreditCardTypeModels.FindCreditCardTypeResponse;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.FindFinancialAccountInfoByIdSS;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FindLimitedPackageBSPrincipal;
import com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS.OfferMigrations;
import com.lordalin.movistar.network.models.FindSecurityQuestionModels.FindSecurityQuestionsPrincipalResponse;
import com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels.FindSimCardPukCodeCSResponsePrincipal;
import com.lordalin.movistar.network.models.FindSubscriberBalanceBS.FindSubscriberBalanceBSResp;
import com.lordalin.movistar.network.models.IngressApp.IngressAppResponse;
import com.lordalin.movistar.network.models.ListImageModels.ListImagesResponse;
import com.lordalin.movistar.network.models.MenuParameters.MenuResponse;
import com.lordalin.movistar.network.models.MercantlAuth.GetMercantilAuthMethodResponse;
import com.lordalin.movistar.network.models.PacksAuditBSModels.AuditResponse;
import com.lordalin.movistar.network.models.PaymentAccountAsync.PaymentResponse;
import com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS.PagoFacturaC2Presponse;
import com.lordalin.movistar.network.models.PromoCodesModels.FindCodigoPromo;
import com.lordalin.movistar.network.models.Recaptcha.RecaptchaResponse;
import com.lordalin.movistar.network.models.RefillAccountAsynchronous.RefillAccountAsynchronousResponse;
import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;
import com.lordalin.movistar.network.models.RegisterClientClub.RegistroClienteClubUniResponse;
import com.lordalin.movistar.network.models.RegisterDrawBS.RegisterDrawBS;
import com.lordalin.movistar.network.models.RepresentationByAccount.RepresentationByAccountResponse;
import com.lordalin.movistar.network.models.RetrieveAccountTickets.Tickets;
import com.lordalin.movistar.network.models.RetrieverToken.RetrieverTokenEsimPrincipal;
import com.lordalin.movistar.network.models.SendInvoiceDetailBS.SendInvoiceDetailBS;
import com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels.SubscribeLimitedPackageCSPrincipal;
import com.lordalin.movistar.network.models.Token3scale.ResponseToken;
import com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS.UpdateBeneficioRespons;
import com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels.UpdatePrepaidSubscriberPlanBSPrincipal;
import com.lordalin.movistar.network.models.ValidateIdTelEsim.ValidateIdTelEsimResponsePrincipal;
import com.lordalin.movistar.network.models.calls.GenerateOtpCall;
import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;
import com.lordalin.movistar.network.models.otpModels.OtpResponse;
import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;
import com.lordalin.movistar.network.models.tokenModels.DisableTokenResponse;
import com.lordalin.movistar.network.models.tokenModels.TokenResponse;
import com.lordalin.movistar.utils.Constants;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every backend call of the app. Paths are the relative Constants.URL_* values, resolved against
 * the 3scale base ("AZAPMP/...") of UtilsApi. The RSB constants already start with "RSB/" while
 * the RSB base ends in "/RSB/", so those take a leading "/" and resolve from the host root
 * instead of doubling the segment. Bodies are Gson JsonObjects built by the callers.
 */
public interface ApiInterfaceService {

    // ---------- third party ----------

    /** Plain-text public IP of the device. */
    @GET("/")
    Call<String> getPublicIp();

    // ---------- authentication (3scale, no token) ----------

    /** Asks the gateway to send the one-time code by SMS. */
    @POST(Constants.URL_AUTHENTICATION_3SCALE)
    Observable<OtpResponse> getOtp(@Body GenerateOtpCall body);

    /** OAuth client_credentials token, bound to the OTP the user received. */
    @FormUrlEncoded
    @POST(Constants.URL_TOKEN_3SCALE)
    Observable<ResponseToken> getAccesToken(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("grant_type") String grantType,
                                            @Field("otp") String otp,
                                            @Field("operationId") String operationId,
                                            @Field("userId") String userId,
                                            @Field("applicationId") String applicationId,
                                            @Field("documentType") String documentType,
                                            @Field("documentNumber") String documentNumber);

    /** OAuth token of the eSIM realm; no OTP. */
    @FormUrlEncoded
    @POST(Constants.URL_TOKEN_NO_OTP_ESIM)
    Observable<ResponseToken> getAccesTokenNoOtp(@Field("client_id") String clientId,
                                                 @Field("client_secret") String clientSecret,
                                                 @Field("grant_type") String grantType,
                                                 @Field("userId") String userId,
                                                 @Field("documentType") String documentType,
                                                 @Field("documentNumber") String documentNumber);

    /** eSIM client credentials for the user. */
    @GET(Constants.URL_RETRIEVER_TOKEN_ESIM)
    Observable<RetrieverTokenEsimPrincipal> getRetrieverTokenEsim(@Query("userId") String userId);

    // ---------- session and account (3scale, token) ----------

    @GET(Constants.URL_ACCOUNT_MANAGER)
    Observable<FindAccountListResponse> getAccountManagement(@Header("channel") String channel,
                                                             @Query("documentType") String documentType,
                                                             @Query("documentNumber") String documentNumber,
                                                             @Query("msisdn") String msisdn);

    /** The answer is a bare JSON array. */
    @POST(Constants.URL_FINDFINANCIAL)
    Observable<ArrayList<FindFinancialAccountInfoByIdSS>> findFinancialAccountInfoById(@Body JsonObject body);

    /**
     * Relative path, appended to the path of the base URL the client was built with; Retrofit
     * rejects a base URL with a path that does not end in "/" when ApiClient builds it.
     */
    @POST(Constants.URL_OFFER_SS)
    Observable<OfferMigrations> getOfferMigrations(@Body JsonObject body);

    /**
     * No method here takes a token parameter, so the Bearer header reaches these calls only
     * through the interceptor of the client the caller built.
     */
    @POST(Constants.URL_VERIFICATION_DIGITS)
    Observable<ComplementaryAccountResponse> getComplementaryAccountInfo(@Body JsonObject body);

    @POST(Constants.URL_ACTIVATION_DATE)
    Observable<FindAccountActivationDate> getFindAccountActivationDate(@Body JsonObject body);

    /**
     * Gson writes the JsonObject as it stands, so field names and nesting are exactly what the
     * caller put in; nothing here checks them.
     */
    @POST(Constants.GET_AUTHORIZED_REPRESENTATION_BY_ACCOUNT)
    Observable<RepresentationByAccountResponse> representationByAccount(@Body JsonObject body);

    /**
     * An error status or an unparsable reply ends the Observable with onError and no item, so
     * every subscriber needs an error handler.
     */
    @POST(Constants.URL_PARAMETROS)
    Observable<FunctionalResponse> getAmountsApp(@Body JsonObject body);

    /** No constant names this service; the path follows its "ParametrosMenu" reply key. */
    @GET("AZAPMP/appmm/MSEPM/ParametrosMenu")
    Observable<MenuResponse> getMenuParameters();

    @POST(Constants.URL_IMGCLUB)
    Observable<ListImagesResponse> getImages(@Body JsonObject body);

    /**
     * Shares IngressAppResponse with getIngressAppEsim; only the URL differs, so a change to that
     * model affects both calls.
     */
    @POST(Constants.URL_INGRESOS)
    Observable<IngressAppResponse> getIngressApp(@Body JsonObject body);

    /**
     * Shares AuditResponse with setPacksAuditEsimBS, so the model must fit the replies of both
     * URLs.
     */
    @POST(Constants.URL_AUDIT_PACKAGE)
    Observable<AuditResponse> setPacksAuditBS(@Body JsonObject body);

    @POST(Constants.URL_AUDIT_BONUS)
    Observable<AuditoriaBonusAll> getAuditoriaBonus(@Body JsonObject body);

    // ---------- club, promotions (3scale, token) ----------

    /** Single-result reply ("BuscarClienteBono" is an object). */
    @POST(Constants.URL_FIND_CLIENT_BONUS)
    Observable<functionalMessage> getClienteBono(@Body JsonObject body);

    /** Same service, list reply ("BuscarClienteBono" is an array); the body carries tipo_bono. */
    @POST(Constants.URL_FIND_CLIENT_BONUS)
    Observable<FindClientBonus> getClienteBonos(@Body JsonObject body);

    /** No constant names this service; the path follows its "AuditoriaClientePines" reply key. */
    @POST("AZAPMP/appmm/MSEACP/AuditoriaClientePines")
    Observable<FindCodigoPromo> getPromotionCode(@Body JsonObject body);

    /**
     * Both inputPins methods post to URL_INPUTPINS and differ only in the model package. Gson
     * fills whichever model is declared, skips reply keys it lacks and leaves absent fields null,
     * so the caller must pick the method matching the reply it expects.
     */
    @POST(Constants.URL_INPUTPINS)
    Observable<com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.InputPinsResponse> inputPinsEntradasCines(@Body JsonObject body);

    /**
     * A JSON array where the model has an object, or the reverse, ends in onError rather than a
     * partial result.
     */
    @POST(Constants.URL_INPUTPINS)
    Observable<com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.InputPinsResponse> inputPinsDesordenPublico(@Body JsonObject body);

    @POST(Constants.URL_REGISTER_AUDITORIA_SORTEO)
    Observable<RegisterDrawBS> posRegisterDrawBS(@Body JsonObject body);

    /**
     * Takes a ready RequestBody, which Retrofit sends as given with the caller's media type
     * instead of passing it through Gson, unlike posRegisterDrawBS at the same URL.
     */
    @POST(Constants.URL_REGISTER_AUDITORIA_SORTEO)
    Observable<RegisterDrawBS> posRegisterDrawBSwithBody(@Body RequestBody body);

    @POST(Constants.URL_FINDCLUBCLIENT)
    Observable<BuscarClienteClubRespons> posBuscarClienteClub(@Body JsonObject body);

    @POST(Constants.URL_FINDCLIENTBENEFIT)
    Observable<BuscarBeneficioClienteRespons> posBuscarBeneficiosClienteClub(@Body JsonObject body);

    @POST(Constants.URL_UPDATEBENEFIT)
    Observable<UpdateBeneficioRespons> posUpdateBeneficioClub(@Body JsonObject body);

    /** Wrapped in Response so the caller can read the error body of a non-2xx reply. */
    @POST(Constants.URL_REGISTERCLUBUNI)
    Observable<Response<RegistroClienteClubUniResponse>> postRegistroClienteClubUni(@Body JsonObject body);

    // ---------- packages, plans, extradatos, PUK, transfer (3scale, token) ----------

    @POST(Constants.URL_FIND_PACKAGE)
    Observable<FindLimitedPackageBSPrincipal> getFindLimitedPackageBS(@Body JsonObject body);

    /**
     * The request is sent on subscription, and each new subscription, retries included, posts the
     * body again.
     */
    @POST(Constants.URL_SUBSCRIBE_PACKAGE)
    Observable<SubscribeLimitedPackageCSPrincipal> getSubscribeLimitedPackageCS(@Body JsonObject body);

    @POST(Constants.URL_FIND_PLAN)
    Observable<FindAvailablePrepaidPlansBSPrincipal> getFindAvailablePrepaidPlansBS(@Body JsonObject body);

    @POST(Constants.URL_UPDATE_PLAN)
    Observable<UpdatePrepaidSubscriberPlanBSPrincipal> getUpdatePrepaidSubscriberPlanBS(@Body JsonObject body);

    @POST(Constants.URL_FINDSIMCARDPUKCODE)
    Observable<FindSimCardPukCodeCSResponsePrincipal> getFindSimCardPukCodeCS(@Body JsonObject body);

    /**
     * The resubscribe rule matters here: a retry operator on this Observable posts the transfer a
     * second time.
     */
    @POST(Constants.URL_TRASFER_API)
    Observable<TransferAmountBSService> postTransferAmountBSService(@Body JsonObject body);

    @POST(Constants.URL_EXTRADATOS)
    Observable<ExtradataActivationRespons> posExtradataActivation(@Body JsonObject body);

    // ---------- tickets and invoices (3scale, token) ----------

    @POST(Constants.URL_SEND_INVOICE_DETAIL_BS_API)
    Observable<SendInvoiceDetailBS> getSendInvoiceDetailBS(@Body JsonObject body);

    @POST(Constants.URL_CREATE_TICKET)
    Observable<IncidenciaExistente> getCreateTicket(@Body JsonObject body);

    /** URL_RETRIEVEACCOUNT ends in "/": the line is the next path segment, the rest are queries. */
    @GET(Constants.URL_RETRIEVEACCOUNT + "{subscriberId}")
    Observable<Tickets> getRetrieveAccountTickets(@Path("subscriberId") String subscriberId,
                                                  @Query("startDate") String startDate,
                                                  @Query("endDate") String endDate,
                                                  @Query("documentType") String documentType,
                                                  @Query("documentNumber") String documentNumber);

    // ---------- payments ----------

    /** Card top-up on the 3scale host; same path as the Volley twin (Constants.URL_SUR_TDC). */
    @POST("RSB/Charges/refillAcountAsynchronous/executeService")
    Observable<RefillAccountAsynchronousResponse> getRefillAccountByTDC(@Body JsonObject body);

    /**
     * Relative, so it resolves under the base path, unlike the four payment calls after it, which
     * start with "/".
     */
    @POST(Constants.URL_PAYACCOUNT_C2P)
    Observable<PagoFacturaC2Presponse> getPaymentAccountC2PAsyncBS(@Body JsonObject body);

    @POST("/" + Constants.URL_SERVICE_C2P)
    Observable<RefillAccountByC2PPrincipal> getRefillAccountByC2P(@Body JsonObject body);

    /**
     * Only scheme, host and port of the caller's base count here; with backend.url set, rewrite()
     * swaps those and this absolute path still applies from the root.
     */
    @POST("/" + Constants.URL_REFILL_MER)
    Observable<RefillAccountByTDDGlobalResponse> getRefillAccountByTdd(@Body JsonObject body);

    @POST("/" + Constants.URL_PAYACCOUNT)
    Observable<PaymentResponse> getPayAccount(@Body JsonObject body);

    @POST("/" + Constants.URL_AUTHE_MER)
    Observable<GetMercantilAuthMethodResponse> getMercantilAuth(@Body JsonObject body);

    // ---------- cards: generic gateway, dispatched on the body's serviceName ----------

    /** On the 3scale host (token client). */
    @POST(Constants.URL_TDC)
    Observable<FindBankListResponse> getBankList(@Body JsonObject body);

    /**
     * Unlike getBankList, the leading "/" ignores the base path, so this call reaches the host
     * root of whichever client is used.
     */
    @POST("/" + Constants.URL_TDC)
    Observable<FindCreditCardTypeResponse> getCreditCardTypes(@Body JsonObject body);

    /**
     * Same URL as getCreditCardTypes; the serviceName in the body picks the reply, and a
     * mismatched name leaves Gson filling a model whose fields do not match.
     */
    @POST("/" + Constants.URL_TDC)
    Observable<FindCreditCardResponse> getCreditCardList(@Body JsonObject body);

    /**
     * Resolved from the host root like the card calls above.
     */
    @POST("/" + Constants.URL_FIND_QUESTIONS)
    Observable<FindSecurityQuestionsPrincipalResponse> getFindSecurityQuestions(@Body JsonObject body);

    // ---------- eSIM (3scale, token) ----------

    @POST(Constants.URL_VALIDATE_ESIM)
    Observable<ValidateIdTelEsimResponsePrincipal> getValidateEsim(@Body JsonObject body);

    /**
     * The eSIM calls all use relative paths, so they need a client whose base carries the prefix
     * these constants expect.
     */
    @POST(Constants.URL_ACTIVATION_CODE_ESIM)
    Observable<EsimActivationCode> getActivationCodeEsim(@Body JsonObject body);

    @POST(Constants.URL_PROVISIONING_ESIM)
    Observable<EsimProvisioningPrincipal> getProvisioningEsim(@Body JsonObject body);

    @POST(Constants.URL_AUDIT_PAKS_ESIM)
    Observable<AuditResponse> setPacksAuditEsimBS(@Body JsonObject body);

    @POST(Constants.URL_INGRESOS_ESIM)
    Observable<IngressAppResponse> getIngressAppEsim(@Body JsonObject body);

    @POST(Constants.URL_RECAPTCHA_ESIM)
    Observable<RecaptchaResponse> getReCaptchaEsim(@Body JsonObject body);

    // ---------- older services (generic gateway and RSB BS services) ----------

    @POST("/RSB/Customer/FindCustomerAccountsListByDocIDBS/executeService")
    Observable<FindCustomerAccountsListByDocIDBSCompleteResponse> getCustomerAccountsListByDocIDBS(@Body JsonObject body);

    /**
     * A literal path on the host root with no constant behind it, so a path change must be made
     * here.
     */
    @POST("/RSB/Subscriber/FindSubscriberBalanceBS/executeService")
    Observable<FindSubscriberBalanceBSResp> getFindSubscriberBalanceBSHibrida(@Body JsonObject body);

    /**
     * The five calls from here share one URL with getCreditCardTypes and getCreditCardList; only
     * serviceName and the declared model tell them apart.
     */
    @POST("/" + Constants.URL_TDC)
    Observable<TokenResponse> getToken(@Body JsonObject body);

    @POST("/" + Constants.URL_TDC)
    Observable<DisableTokenResponse> getResponseDisableToken(@Body JsonObject body);

    @POST("/" + Constants.URL_TDC)
    Observable<AccountResponse> getAccountList(@Body JsonObject body);

    @POST("/" + Constants.URL_TDC)
    Observable<AccountInfoResponse> getAccountInfo(@Body JsonObject body);

    /**
     * Gson does not check serviceName against the model: any other reply still yields an
     * AccountOfferResponse, with its unmatched fields null.
     */
    @POST("/" + Constants.URL_TDC)
    Observable<AccountOfferResponse> getAccountOffer(@Body JsonObject body);
}
