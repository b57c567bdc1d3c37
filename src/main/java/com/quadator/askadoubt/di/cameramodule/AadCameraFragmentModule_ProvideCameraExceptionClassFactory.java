/*
 * Builds an AadCameraXErrorHandler on request by resolving a Context, a BugSnagInterface and a
 * FirebaseCrashlyticsInterface from the injected providers and passing them to the module's
 * provideCameraExceptionClass method. The constructor and the static create method build the same
 * factory. The static provideCameraExceptionClass lets a caller that already holds the three
 * values skip the providers. On both paths the result passes a non-null check before it is
 * returned.
 */
package com.quadator.askadoubt.di.cameramodule;

import android.content.Context;

import com.quadator.askadoubt.helper.camera.AadCameraXErrorHandler;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadCameraFragmentModule_ProvideCameraExceptionClassFactory implements Factory<AadCameraXErrorHandler> {
  /**
   * Module whose provideCameraExceptionClass does the actual construction; it is held for the
   * factory's lifetime and reused on each get.
   */
  private final AadCameraFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  public AadCameraFragmentModule_ProvideCameraExceptionClassFactory(
      AadCameraFragmentModule module, Provider<Context> contextProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  @Override
  public AadCameraXErrorHandler get() {
    // Each call asks all three providers again, left to right in argument order, so the providers'
    // own scoping decides whether the handler receives the same or new dependencies.
    return provideCameraExceptionClass(module, contextProvider.get(), bugSnagInterfaceProvider.get(), crashlyticsInterfaceProvider.get());
  }

  public static AadCameraXErrorHandler provideCameraExceptionClass(AadCameraFragmentModule instance,
      Context context, BugSnagInterface bugSnagInterface,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    // If the module method returns null, the check throws NullPointerException here instead of
    // handing null to the camera code.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraExceptionClass(context, bugSnagInterface, crashlyticsInterface));
  }

  public static AadCameraFragmentModule_ProvideCameraExceptionClassFactory create(AadCameraFragmentModule module, Provider<Context> contextProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    return new AadCameraFragmentModule_ProvideCameraExceptionClassFactory(module, contextProvider, bugSnagInterfaceProvider, crashlyticsInterfaceProvider);
  }
}
