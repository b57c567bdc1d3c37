/*
 * Binds AuthInterface to an AuthModel built from the auth API together with the constants,
 * logging, action-handling, user service, preference and local user dependencies. Including
 * AuthApiModule puts the AuthApi argument in the graph without listing that module separately.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import androidx.annotation.NonNull;

import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.oldNetworkingModule.apiInterface.AuthApi;
import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.quadator_model.AuthModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = AuthApiModule.class)
public class AuthInterfaceModule {

    @Provides
    @Singleton
    @NonNull
    public AuthInterface getAuthInterface(
            AuthApi authApi,
            ConstantsInterface constantsInterface,
            LoggingInterface loggingInterface,
            ActionHandlingInterface actionHandlingInterface,
            UserService userService, SharedPreferenceSingleton sharedPreferenceSingleton, UserLocalSource userLocalSource,
            AppSharedPreference appSharedPreference
    ) {
        // Each dependency is passed straight through to the AuthModel constructor; the module adds
        // no logic of its own.
        return new AuthModel(authApi,
                constantsInterface,
                loggingInterface,
                actionHandlingInterface,
                userService,
                sharedPreferenceSingleton,
                userLocalSource,
                appSharedPreference
        );
    }

}
