/*
 * Implements an Android account authenticator that sends new-account requests to LoginActivity and
 * hands back tokens already cached by AccountManager. addAccount returns an intent bundle instead
 * of an account, so the system launches the login screen carrying the caller's response.
 * getAuthToken never contacts a server and only reads the stored token. The other operations
 * return null, an empty bundle or a fixed label.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quadator.consumption.unacademyapp.LoginActivity;
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.ConstantsInterfaceImpl;

public class QuadatorAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept to build the login intent and to obtain AccountManager on each getAuthToken call.
     */
    public final Context mContext;

    public String TAG = "QuadatorAuthenticator";

    public QuadatorAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                    Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures,
                             Bundle options) throws NetworkErrorException {
        final Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(ConstantsInterfaceImpl.ACCOUNT_TYPE, accountType);
        // Passing the response lets the login screen report its result back to the waiting caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options)
            throws NetworkErrorException {
        final AccountManager accountManager = AccountManager.get(mContext);
        // peekAuthToken reads only the cached value, so nothing here prompts the user or goes to
        // the network.
        String peek = accountManager.peekAuthToken(account, authTokenType);
        if (TextUtils.isEmpty(peek)) {
            final Bundle bundle = new Bundle();
            // When no token is cached, callers get the literal string "NULL" under KEY_AUTHTOKEN
            // rather than a missing value, so they must compare against it.
            bundle.putString(AccountManager.KEY_AUTHTOKEN, "NULL");
            return bundle;
        }

        final Bundle result = new Bundle();
        result.putString(AccountManager.KEY_AUTHTOKEN, peek);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // For example, "full" becomes "full (Label)".
        return (authTokenType + " (Label)");
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                              String[] features) throws NetworkErrorException {
        return new Bundle();
    }

}
