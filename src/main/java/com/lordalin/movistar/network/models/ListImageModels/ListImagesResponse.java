/*
 * Holds one decoded image-list reply. Gson fills each field from the JSON key named in its
 * @SerializedName, setting the field directly rather than through the setter, and leaves a field
 * null when its key is missing. One reply can carry the image list, a functional message and error
 * data side by side.
 */
package com.lordalin.movistar.network.models.ListImageModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListImagesResponse {
    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;
    @SerializedName("ListarImagenes")
    @Expose
    private List<ListarImage> listarImages;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("detalle")
    @Expose
    private String detalle;
    /**
     * Boxed Integer, so an absent status_code stays null instead of becoming 0.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("traza")
    @Expose
    private String traza;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public List<ListarImage> getListarImages() {
        return listarImages;
    }

    public void setListarImages(List<ListarImage> listarImages) {
        this.listarImages = listarImages;
    }


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }


    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getTraza() {
        return traza;
    }

    public void setTraza(String traza) {
        this.traza = traza;
    }


}
