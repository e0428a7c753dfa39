/*
 * Callback that receives the tapped banner's index and promo id.
 */
package com.lordalin.movistar.utils.CarruselHome;

public interface OnItemBannerSelect {
    void onSelected(int position,int idPromo);
}
