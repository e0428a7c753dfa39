/*
 * Gson fills one reply of the account lookup. On success partyAccountList carries the accounts; on
 * failure code and message carry the error. The two cases are told apart by which fields are
 * non-null.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of accountManagement: the accounts, or an error code such as MSG156.
 */
public class FindAccountListResponse {

    @SerializedName("partyAccount")
    @Expose
    private List<PartyAccount> partyAccountList;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    public List<PartyAccount> getPartyAccountList() {
        return partyAccountList;
    }

    public void setPartyAccountList(List<PartyAccount> partyAccountList) {
        this.partyAccountList = partyAccountList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
