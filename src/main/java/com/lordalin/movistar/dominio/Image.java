/*
 * Bundles an image's numeric id with a Base64 string, a URL and text labels. The only constructor
 * takes all six values, so no instance can be built without supplying each one, although any of
 * the strings may be null.
 */
package com.lordalin.movistar.dominio;

public class Image {

        /**
         * A primitive int, so unlike the string fields it can never be null.
         */
        private int id;
        private String base64Image;
        private String imageUrl;

        private String descriptionImage;
        private String tipoTx;
        private String tipoTxImg;

    /**
     * The fifth argument, named tipoTxTitle, is stored in tipoTx, so callers passing values by
     * position give the title before tipoTxImg.
     */
    public Image(int id, String base64Image, String imageUrl, String descriptionImage,String tipoTxTitle, String tipoTxImg) {
        this.id = id;
        this.base64Image = base64Image;
        this.imageUrl = imageUrl;
        this.descriptionImage = descriptionImage;
        this.tipoTx = tipoTxTitle;
        this.tipoTxImg = tipoTxImg;
    }


    // Getter y setter para id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Getter y setter para base64Image
    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    // Getter y setter para imageUrl
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    // Getter y setter para descriptionImage
    public String getDescriptionImage() {
            return descriptionImage;
        }
    
    public void setDescriptionImage(String descriptionImage) {
            this.descriptionImage = descriptionImage;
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
