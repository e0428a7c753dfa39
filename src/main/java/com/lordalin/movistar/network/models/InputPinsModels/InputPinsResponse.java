/*
 * Generic pin reply with three top-level keys: "data" with item codes, "faultResponse" with error
 * details, and "message". The two nested static classes give the JSON shapes of data and
 * faultResponse. Gson fills the private fields through reflection, while the setters allow
 * building a reply by hand.
 */
package com.lordalin.movistar.network.models.InputPinsModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputPinsResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("faultResponse")
    private FaultResponse faultResponse;

    @Expose
    @SerializedName("message")
    private String message;

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }

    public void setFaultResponse(FaultResponse faultResponse) {
        this.faultResponse = faultResponse;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fault details read from "faultCode" and "faultMessage"; the outer field stays null unless
     * the reply carries a "faultResponse" object.
     */
    public static class FaultResponse {
        @Expose
        @SerializedName("faultCode")
        String faultCode;

        @Expose
        @SerializedName("faultMessage")
        String faultMessage;

        public String getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public String getFaultMessage() {
            return faultMessage;
        }

        public void setFaultMessage(String FaultMessage) {
            this.faultMessage = FaultMessage;
        }
    }

    /**
     * Holds the first four item codes. The Java numbering runs one ahead of the JSON keys.
     */
    public static class Data {
        /**
         * Example: for
         * {"codigo_item":"A","codigo_item1":"B","codigo_item2":"C","codigo_item3":"D"},
         * getCodigoItem1 returns "A", getCodigoItem2 "B", getCodigoItem3 "C" and getCodigoItem4
         * "D"; keys after codigo_item3 have no field and are skipped.
         */
        @Expose
        @SerializedName("codigo_item")
        String codigoItem1;
        @Expose
        @SerializedName("codigo_item1")
        String codigoItem2;
        @Expose
        @SerializedName("codigo_item2")
        String codigoItem3;
        @Expose
        @SerializedName("codigo_item3")
        String codigoItem4;


        public String getCodigoItem1() {
            return codigoItem1;
        }

        public void setCodigoItem1(String codigoItem1) {
            this.codigoItem1 = codigoItem1;
        }

        public String getCodigoItem2() {
            return codigoItem2;
        }

        public void setCodigoItem2(String codigoItem2) {
            this.codigoItem2 = codigoItem2;
        }

        public String getCodigoItem3() {
            return codigoItem3;
        }

        public void setCodigoItem3(String codigoItem3) {
            this.codigoItem3 = codigoItem3;
        }

        public String getCodigoItem4() {
            return codigoItem4;
        }

        public void setCodigoItem4(String codigoItem4) {
            this.codigoItem4 = codigoItem4;
        }
    }
}
