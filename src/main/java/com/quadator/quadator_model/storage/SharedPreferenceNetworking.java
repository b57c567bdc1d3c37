/*
 * Keeps the access token and private user in a private SharedPreferences file named
 * "SharedPref.Network", reading and writing them through the EasyDataPreferenceStore entries built
 * in the constructor.
 */
package com.quadator.quadator_model.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.lacronicus.easydatastorelib.DatastoreBuilder;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.PrivateUser;

public class SharedPreferenceNetworking implements AuthStorageInterface {
    public SharedPreferences preferences;
    private EasyDataPreferenceStore store;

    private static final String TAG = "SharedPref.Network";

    public SharedPreferenceNetworking(Context context) {
        new GsonBuilder().create();

        // The application context ties the preferences to the app rather than to whatever
        // component passed the context in.
        preferences = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);

        // The store is built on this same preferences file, which is why clearCredentials removes
        // its entries too.
        store = new DatastoreBuilder(preferences).create(EasyDataPreferenceStore.class);
    }

    @Override
    public AccessToken getAccessToken() {
        return store.accessToken().get();
    }

    @Override
    public void storeAccessToken(AccessToken accessToken) {
        store.accessToken().put(accessToken);
    }

    @Override
    public PrivateUser getPrivateUser() {
        return store.privateUser().get();
    }

    @Override
    public void storeUserData(PrivateUser privateUser) {
        store.privateUser().put(privateUser);
    }

    @Override
    public void clearCredentials() {
        // clear() drops every key in the file, so both the token and the user go; commit() writes
        // synchronously before returning.
        preferences.edit().clear().commit();
    }
}
