/*
 * Supplies a FirebaseTokenRegistration for injection, built from a DeviceRegistrationImpl. get()
 * resolves the device registration from its provider and passes it to
 * providesFirebaseTokenRegistration. That method calls the module and turns a null result into a
 * NullPointerException. The provider type matches what the device registration factory in this
 * package produces, so the two form a chain when they are wired together.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.firebase.FirebaseTokenRegistration;
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseTokenRegistrationModule_ProvidesFirebaseTokenRegistrationFactory implements Factory<FirebaseTokenRegistration> {
  private final FirebaseTokenRegistrationModule module;

  /**
   * The device registration is held as a provider, not as an instance, so it is looked up only
   * when get() runs.
   */
  private final Provider<DeviceRegistrationImpl> deviceRegistrationImplProvider;

  public FirebaseTokenRegistrationModule_ProvidesFirebaseTokenRegistrationFactory(
      FirebaseTokenRegistrationModule module,
      Provider<DeviceRegistrationImpl> deviceRegistrationImplProvider) {
    this.module = module;
    this.deviceRegistrationImplProvider = deviceRegistrationImplProvider;
  }

  @Override
  public FirebaseTokenRegistration get() {
    // Each call repeats both the lookup and the module call, because this class stores no result.
    return providesFirebaseTokenRegistration(module, deviceRegistrationImplProvider.get());
  }

  public static FirebaseTokenRegistration providesFirebaseTokenRegistration(
      FirebaseTokenRegistrationModule instance, DeviceRegistrationImpl deviceRegistrationImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseTokenRegistration(deviceRegistrationImpl));
  }

  public static FirebaseTokenRegistrationModule_ProvidesFirebaseTokenRegistrationFactory create(FirebaseTokenRegistrationModule module, Provider<DeviceRegistrationImpl> deviceRegistrationImplProvider) {
    return new FirebaseTokenRegistrationModule_ProvidesFirebaseTokenRegistrationFactory(module, deviceRegistrationImplProvider);
  }
}
