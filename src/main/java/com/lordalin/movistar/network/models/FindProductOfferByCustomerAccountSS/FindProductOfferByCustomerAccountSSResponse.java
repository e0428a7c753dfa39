/*
 * Gson model of a product-offer reply holding equipment, plan, quotas and value-added services.
 * Equipment, plan and services are typed fields that Gson fills directly. Quotas are kept as an
 * untyped Object and are only turned into Quotas objects when getQuotas is called. getQuotas
 * writes the raw value back to JSON text, reparses it with org.json and builds each Quotas by
 * hand, so each call does the full conversion again and returns a new list.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FindProductOfferByCustomerAccountSSResponse {
    @Expose
    @SerializedName("equipment")
    private Equipment equipment;
    @Expose
    @SerializedName("plan")
    private Plan plan;
    /**
     * Typed as Object so Gson keeps whatever structure arrives (maps and lists) instead of binding
     * it; getQuotas does the binding later.
     */
    @Expose
    @SerializedName("quotas")
    private Object quotas;
    @Expose
    @SerializedName("valueAddedServices")
    private ArrayList<AddedServices> valueAddedServices;


    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }


    /**
     * A value that is null or not a JSON array makes the JSONArray constructor throw; the outer
     * catch then returns an empty list. Changes to the returned list never reach the field.
     */
    public ArrayList<Quotas> getQuotas() {
        ArrayList<Quotas> list = new ArrayList<>();
        Gson gson = new Gson();

        Log.e("list_quotas_", gson.toJson(this.quotas));

        try {
            // Gson reads JSON numbers into an untyped field as Double, so a numeric 500 comes back
            // here as 500.0 and getString later yields "500.0".
            JSONArray jsonArray = new JSONArray(gson.toJson(this.quotas));

            for (int i = 0; i < jsonArray.length(); i++) {

                // Any failure in one element is swallowed here, so that element is dropped and the
                // loop moves on to the next one.
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    Quotas quotas = new Quotas();

                    // Each key is copied only when present, so a missing key leaves that Quotas
                    // field at its default; getString also turns numbers and booleans into their
                    // text.
                    if (jsonObject.has("name")) quotas.setName(jsonObject.getString("name"));
                    if (jsonObject.has("availableQuantity"))
                        quotas.setAvailableQuantity(jsonObject.getString("availableQuantity"));
                    if (jsonObject.has("consumedQuantity"))
                        quotas.setConsumedQuantity(jsonObject.getString("consumedQuantity"));
                    if (jsonObject.has("description"))
                        quotas.setDescription(jsonObject.getString("description"));
                    if (jsonObject.has("id")) quotas.setId(jsonObject.getString("id"));
                    if (jsonObject.has("totalQuantity"))
                        quotas.setTotalQuantity(jsonObject.getString("totalQuantity"));
                    if (jsonObject.has("unity")) quotas.setUnity(jsonObject.getString("unity"));

                    // Every kept quota gets a Duration, even an empty one. A duration missing
                    // endDate or initDate leaves that date unset, and the quota is still kept.
                    Duration duration = new Duration();

                    try {
                        if (jsonObject.has("duration")) {
                            // optString with a null fallback leaves a date null instead of
                            // throwing when only one of the two dates is present.
                            duration.setEndDate(jsonObject.getJSONObject("duration").optString("endDate", null));
                            duration.setInitDate(jsonObject.getJSONObject("duration").optString("initDate", null));
                        }

                        quotas.setDuration(duration);

                        list.add(quotas);
                    } catch (Exception ex) {

                    }
                } catch (Exception ex2) {

                }
            }

            // Logs the built list on every call, after the loop.
            Log.e("list_quotas_lista", gson.toJson(list));

        } catch (Exception e) {
            // Reached when the raw value is not an array; the list, still empty, is returned.
            e.printStackTrace();
        }
        return list;

    }

    public void setQuotas(ArrayList<Quotas> quotas) {
        this.quotas = quotas;
    }

    public ArrayList<AddedServices> getValueAddedServices() {
        return valueAddedServices;
    }

    public void setValueAddedServices(ArrayList<AddedServices> valueAddedServices) {
        this.valueAddedServices = valueAddedServices;
    }
}
