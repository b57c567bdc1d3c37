/*
 * Creates the AuthModel that is returned as AuthInterface, passing the six collaborators straight
 * through in the same order as the method's parameters.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.AuthModel;
import com.quadator.quadator_model.apiInterface.ApiServiceInterface;
import com.quadator.quadator_model.apiInterface.AuthApi;
import com.quadator.quadator_model.interfaces.ActionHandlingInterface;
import com.quadator.quadator_model.interfaces.AuthInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.storage.AuthStorageInterface;

public class AuthInterfaceModule {
    /**
     * Each call constructs a new AuthModel and keeps no reference to it, so any reuse of that
     * object is up to the caller.
     */
    public
   AuthInterface getAuthInterface(ApiServiceInterface asi,
                                     AuthApi api,
                                     AuthStorageInterface authStorageInterface,
                                     ConstantsInterface ci,
                                     LoggingInterface li,
                                     ActionHandlingInterface ahi) {
       return new AuthModel(asi, api, authStorageInterface, ci, li, ahi);
   }
}
