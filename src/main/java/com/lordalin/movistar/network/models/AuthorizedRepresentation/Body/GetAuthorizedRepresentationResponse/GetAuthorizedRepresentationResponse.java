/*
 * Gson model of the representation record carried in the reply body: party ids, status and dates
 * of the business interaction, a legal name, identity-card data and a list of contact entries.
 * Gson fills each field from the key in its annotation, and the getters return the stored values
 * without any conversion.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Body.GetAuthorizedRepresentationResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAuthorizedRepresentationResponse {
    @SerializedName("partyIdIndividual")
    @Expose
    private String partyIdIndividual;

    @SerializedName("partyIdOrganization")
    @Expose
    private String partyIdOrganization;

    /**
     * Numeric id of this representation; it is 0 when the key is missing, since an int cannot hold
     * null.
     */
    @SerializedName("idRepresentation")
    @Expose
    private int idRepresentation;

    @SerializedName("interactionStatusBusinessInteraction")
    @Expose
    private String interactionStatusBusinessInteraction;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens in this class.
     */
    @SerializedName("interactionDateCompleteBusinessInteraction")
    @Expose
    private String interactionDateCompleteBusinessInteraction;

    @SerializedName("interactionDateBusinessInteraction")
    @Expose
    private String interactionDateBusinessInteraction;

    @SerializedName("typeCatalog")
    @Expose
    private String typeCatalog;

    /**
     * Parent id read as an int; an absent key also gives 0, so a 0 here cannot be told apart from
     * a missing value.
     */
    @SerializedName("parentIdRepresentation")
    @Expose
    private int parentIdRepresentation;

    @SerializedName("legalNameIndividualName")
    @Expose
    private String legalNameIndividualName;

    /**
     * Decoded from a JSON array of contact objects; null if the key is missing, empty if the array
     * is [].
     */
    @SerializedName("contactMediumList")
    @Expose
    private ArrayList<ContactMedium> contactMediumList;

    @SerializedName("cardNrNationalIdentityCardIdentification")
    @Expose
    private String cardNrNationalIdentityCardIdentification;

    @SerializedName("idTypeNationalIdentityCardIdentification")
    @Expose
    private String idTypeNationalIdentityCardIdentification;

    @SerializedName("documentValidator")
    @Expose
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

    /**
     * Returns the list held by the field, so callers get the same instance Gson built.
     */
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
