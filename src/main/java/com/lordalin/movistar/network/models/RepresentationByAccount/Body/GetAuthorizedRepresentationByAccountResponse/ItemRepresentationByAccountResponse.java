/*
 * One representation record from the body list, read by Gson. It holds ids, catalog type, party
 * ids, interaction status and dates, the individual's legal name, identity card fields and a
 * nested list of ContactMedium entries. Every field is private with a getter and no setter, so
 * values come only from deserialization.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Body.GetAuthorizedRepresentationByAccountResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemRepresentationByAccountResponse {

    /**
     * This is a primitive int. A reply that omits the key, or sends null, leaves 0, which cannot
     * be told apart from a real id of 0.
     */
    @Expose
    @SerializedName("idRepresentation")
    private int idRepresentation;
    /**
     * The same int default applies here: an absent parent id reads as 0.
     */
    @Expose
    @SerializedName("parentIdRepresentation")
    private int parentIdRepresentation;
    @Expose
    @SerializedName("typeCatalog")
    private String typeCatalog;
    @Expose
    @SerializedName("partyIdIndividual")
    private String partyIdIndividual;
    @Expose
    @SerializedName("partyIdOrganization")
    private String partyIdOrganization;
    @Expose
    @SerializedName("interactionStatusBusinessInteraction")
    private String interactionStatusBusinessInteraction;
    /**
     * Dates are kept as raw strings and Gson does no parsing. Their format is whatever the service
     * sends, and callers must parse them themselves.
     */
    @Expose
    @SerializedName("interactionDateBusinessInteraction")
    private String interactionDateBusinessInteraction;
    @Expose
    @SerializedName("interactionDateCompleteBusinessInteraction")
    private String interactionDateCompleteBusinessInteraction;
    @Expose
    @SerializedName("legalNameIndividualName")
    private String legalNameIndividualName;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("contactMediumList")
    private ArrayList<ContactMedium> contactMediumList;
    /**
     * The identity card type and number arrive as separate strings, alongside documentValidator,
     * and the getters return them unchanged.
     */
    @Expose
    @SerializedName("idTypeNationalIdentityCardIdentification")
    private String idTypeNationalIdentityCardIdentification;
    @Expose
    @SerializedName("cardNrNationalIdentityCardIdentification")
    private String cardNrNationalIdentityCardIdentification;
    @Expose
    @SerializedName("documentValidator")
    private String documentValidator;

    public int getIdRepresentation() {
        return idRepresentation;
    }

    public String getTypeCatalog() {
        return typeCatalog;
    }

    public String getPartyIdIndividual() {
        return partyIdIndividual;
    }

    public String getPartyIdOrganization() {
        return partyIdOrganization;
    }

    public String getInteractionStatusBusinessInteraction() {
        return interactionStatusBusinessInteraction;
    }

    public String getInteractionDateBusinessInteraction() {
        return interactionDateBusinessInteraction;
    }

    public String getInteractionDateCompleteBusinessInteraction() {
        return interactionDateCompleteBusinessInteraction;
    }

    public int getParentIdRepresentation() {
        return parentIdRepresentation;
    }

    public String getLegalNameIndividualName() {
        return legalNameIndividualName;
    }

    public ArrayList<ContactMedium> getContactMediumList() {
        return contactMediumList;
    }

    public String getIdTypeNationalIdentityCardIdentification() {
        return idTypeNationalIdentityCardIdentification;
    }

    public String getCardNrNationalIdentityCardIdentification() {
        return cardNrNationalIdentityCardIdentification;
    }

    public String getDocumentValidator() {
        return documentValidator;
    }
}
