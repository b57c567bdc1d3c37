/*
 * Supplies a CashModuleService for injection by passing a ClientProvider to
 * CashNetworkingModule.provideCashModuleService. get() resolves the client provider at call time
 * and forwards to the static method. That method throws through
 * Preconditions.checkNotNullFromProvides if the module yields null.
 */
package com.quadator.payincash.di.networking;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.payincash.networking.CashModuleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashNetworkingModule_ProvideCashModuleServiceFactory implements Factory<CashModuleService> {
    private final Provider<ClientProvider> clientProvidesProvider;
    private final CashNetworkingModule module;

    public CashNetworkingModule_ProvideCashModuleServiceFactory(CashNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {
        this.module = module;
        this.clientProvidesProvider = clientProvidesProvider;
    }

    @Override // javax.inject.Provider
    public CashModuleService get() {
        // The ClientProvider is resolved on every call and the module is asked again each time;
        // this class keeps no service instance.
        return provideCashModuleService(this.module, this.clientProvidesProvider.get());
    }

    /**
     * Only wraps its arguments, so building the factory does not resolve the client.
     */
    public static CashNetworkingModule_ProvideCashModuleServiceFactory create(CashNetworkingModule module, Provider<ClientProvider> clientProvidesProvider) {
        return new CashNetworkingModule_ProvideCashModuleServiceFactory(module, clientProvidesProvider);
    }

    public static CashModuleService provideCashModuleService(CashNetworkingModule module, ClientProvider clientProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideCashModuleService(clientProvider));
    }
}
