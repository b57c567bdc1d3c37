/*
 * Registers a signed-in user with Android's AccountManager by reading access_token, refresh_token
 * and expires_in from the token JSON. It stores these, with a computed refresh time, as account
 * data on a fixed-name Account, and sets the access token under the "LOGIN" token type.
 */
package com.quadator.quadator_model.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.google.gson.JsonObject;

import java.util.Date;

public class AccountManagerHelper {
    public static Account setupDataToAccount(AccountManager accountManager, JsonObject jsonObject, String accountType) {
        Bundle bundle = new Bundle();
        String accessToken = jsonObject.get("access_token").getAsString();
        String refreshToken = jsonObject.get("refresh_token").getAsString();
        int refreshAt = jsonObject.get("expires_in").getAsInt();
        String accountName = "Quadator User";

        Account account = new Account(accountName, accountType);
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        bundle.putString(AccountManager.KEY_AUTHTOKEN, accessToken);

        bundle.putString("auth_token", accessToken);
        bundle.putString("refresh_token", refreshToken);
        bundle.putLong("refresh_token_at", calculateRefreshAt(refreshAt));
        bundle.putString("registrationId", "");

        // A null manager skips registration but still returns the built Account.
        if (accountManager == null) {
            return account;
        }

        // Any exception from adding the account or setting its token makes the method return null.
        try {
            accountManager.addAccountExplicitly(account, "", bundle);

            accountManager.setAuthToken(account, "LOGIN", accessToken);
        } catch (Exception e) {
            return null;
        }

        return account;
    }

    // Refresh 30 minutes before the token expires
    public static long calculateRefreshAt(int refreshAt) {
        // expires_in is taken as seconds: 3600 gives now + (3600 - 1800) * 1000 ms, a refresh 30
        // minutes from now; values under 1800 give a past time, and the int product wraps above
        // about 2,149,283 seconds.
        return new Date().getTime() + (refreshAt - 30 * 60) * 1000;
    }

}
