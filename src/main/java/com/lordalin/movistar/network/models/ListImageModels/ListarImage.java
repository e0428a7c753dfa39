/*
 * One entry of the image list: a numeric id, the inline image string, a description, an image URL
 * and two type strings, read from snake_case keys such as "image_url" and "tipo_tx".
 */
package com.lordalin.movistar.network.models.ListImageModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One club image; image is a data URL ("data:...;base64,<data>").
 */
public class ListarImage {

    /**
     * Boxed Integer so an absent or null "id" stays null instead of becoming 0; unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Before Base64 decoding, only the text after the first comma may be passed on; for
     * "data:image/png;base64,AAAA" that is "AAAA".
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("tipo_tx")
    @Expose
    private String tipoTx;

    @SerializedName("tipo_tx_img")
    @Expose
    private String tipoTxImg;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTipoTx() {
        return tipoTx;
    }

    public void setTipoTx(String tipoTx) {
        this.tipoTx = tipoTx;
    }

    public String getTipoTxImg() {
        return tipoTxImg;
    }

    public void setTipoTxImg(String tipoTxImg) {
        this.tipoTxImg = tipoTxImg;
    }
}
