/*
 * Holds the Body part of the balance reply as Gson reads it from JSON, with one field per key that
 * may appear there; a key absent from the reply leaves its field null.
 * FindSubscriberBalanceBSHibrid owns one instance as its Body.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyHibrid {

    /**
     * Filled from the "findSubscriberBalanceBSResponse" key. Which of the two fields is set
     * depends only on which keys the JSON carries, and both can be set at once.
     */
    @Expose
    @SerializedName("findSubscriberBalanceBSResponse")
    public findSubscriberBalanceBSResponseHibrid findSubscriberBalanceBSResponse;
    @Expose
    @SerializedName("findSubscriberBalanceResponse")
    public findSubscriberBalanceResponse findSubscriberBalanceResponse;

    public findSubscriberBalanceResponse getFindSubscriberBalanceResponse() {
        return findSubscriberBalanceResponse;
    }

    public void setFindSubscriberBalanceResponse(findSubscriberBalanceResponse FindSubscriberBalanceResponse) {
        this.findSubscriberBalanceResponse = FindSubscriberBalanceResponse;
    }

    public findSubscriberBalanceBSResponseHibrid getFindSubscriberBalanceBSResponse() {
        return findSubscriberBalanceBSResponse;
    }

    public void setFindSubscriberBalanceBSResponse(findSubscriberBalanceBSResponseHibrid findSubscriberBalanceBSResponse) {
        this.findSubscriberBalanceBSResponse = findSubscriberBalanceBSResponse;
    }

    @Override
    public String toString() {
        return "findSubscriberBalanceBSResponse [ "
                + findSubscriberBalanceBSResponse  + " " + findSubscriberBalanceResponse
                + " ]";
    }
}
