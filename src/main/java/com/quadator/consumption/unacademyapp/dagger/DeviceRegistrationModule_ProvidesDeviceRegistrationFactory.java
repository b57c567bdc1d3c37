/*
 * Produces the DeviceRegistrationImpl that the Firebase token registration factory in this package
 * takes as input. The factory holds the module plus three providers: an auth repository, an
 * app-scope coroutine dispatcher and the fingerprint checker. get() resolves all three and hands
 * them, with the module, to providesDeviceRegistration. That method calls the module and rejects a
 * null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.auth.common.repository.AuthRepository;
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationImpl;
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationPostDataFingerprintChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRegistrationModule_ProvidesDeviceRegistrationFactory implements Factory<DeviceRegistrationImpl> {
  private final DeviceRegistrationModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<DeviceRegistrationPostDataFingerprintChecker> fingerprintCheckerProvider;

  public DeviceRegistrationModule_ProvidesDeviceRegistrationFactory(
      DeviceRegistrationModule module, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<DeviceRegistrationPostDataFingerprintChecker> fingerprintCheckerProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.fingerprintCheckerProvider = fingerprintCheckerProvider;
  }

  @Override
  public DeviceRegistrationImpl get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // dispatcher, then the checker. If any provider throws, the later providers and the module are
    // not called.
    return providesDeviceRegistration(module, authRepositoryProvider.get(), appScopeCoroutineDispatcherProvider.get(), fingerprintCheckerProvider.get());
  }

  public static DeviceRegistrationImpl providesDeviceRegistration(DeviceRegistrationModule instance,
      AuthRepository authRepository,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher,
      DeviceRegistrationPostDataFingerprintChecker fingerprintChecker) {
    // The three dependencies are forwarded in the order the module method declares them. A null
    // result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceRegistration(authRepository, appScopeCoroutineDispatcher, fingerprintChecker));
  }

  /**
   * Static entry point that lets a component build the factory from its providers without calling
   * the constructor directly. It takes the same arguments in the same order as the constructor.
   */
  public static DeviceRegistrationModule_ProvidesDeviceRegistrationFactory create(DeviceRegistrationModule module, Provider<AuthRepository> authRepositoryProvider, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider, Provider<DeviceRegistrationPostDataFingerprintChecker> fingerprintCheckerProvider) {
    return new DeviceRegistrationModule_ProvidesDeviceRegistrationFactory(module, authRepositoryProvider, appScopeCoroutineDispatcherProvider, fingerprintCheckerProvider);
  }
}
