/*
 * Builds an Android account from a login response JSON by copying the access and refresh tokens
 * and a refresh time from calculateRefreshAt into a Bundle. It then registers the account with its
 * "LOGIN" auth token through AccountManager.
 */
package com.quadator.consumption.oldNetworkingModule.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.google.gson.JsonObject;

import java.util.Date;

public class AccountManagerHelper {
    public static Account setupDataToAccount(AccountManager accountManager, JsonObject data, String accountType){
        Bundle mBundle = new Bundle();
        // Gson's get returns null for a missing key, so these reads throw before the try below and
        // are not caught.
        String accessToken = data.get("access_token").getAsString();
        String refreshToken = data.get("refresh_token").getAsString();
        int expiry = data.get("expires_in").getAsInt();
        final String accountName = "Quadator User";
        Account account = new Account(accountName,accountType);
        mBundle.putString(AccountManager.KEY_ACCOUNT_NAME,accountName);
        mBundle.putString(AccountManager.KEY_ACCOUNT_TYPE,accountType);
        mBundle.putString(AccountManager.KEY_AUTHTOKEN,accessToken);
        mBundle.putString("auth_token",accessToken);
        mBundle.putString("refresh_token",refreshToken);
        mBundle.putLong("refresh_token_at",calculateRefreshAt(expiry));
        mBundle.putString("registrationId","");


        // With no AccountManager, the Account is still returned, but nothing is registered and the
        // bundle is not stored.
        if(accountManager == null) return account;
        // Any exception from adding the account or setting its token returns null.
        try {
            accountManager.addAccountExplicitly(account, "", mBundle);
            accountManager.setAuthToken(account,"LOGIN",accessToken);
        }catch (Exception e){
            return null;
        }
        return account;
    }

    public static long calculateRefreshAt(int expiry_sec){
        Date now = new Date();
        // Refresh is due 1800 seconds before expiry. For example, expires_in 3600 gives now +
        // 1,800,000 ms, while values below 1800 give a time already past.
        return now.getTime() + (1000L*(expiry_sec-1800));
    }
}
