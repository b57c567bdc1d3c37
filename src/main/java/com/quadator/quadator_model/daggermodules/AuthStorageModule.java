/*
 * Backs AuthStorageInterface with a new SharedPreferenceNetworking, built from the given Context,
 * on every call.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import com.quadator.quadator_model.storage.AuthStorageInterface;
import com.quadator.quadator_model.storage.SharedPreferenceNetworking;

public class AuthStorageModule {
    public
    AuthStorageInterface getAuthStorageInterface(Context context){
        return new SharedPreferenceNetworking(context);
    }
}
