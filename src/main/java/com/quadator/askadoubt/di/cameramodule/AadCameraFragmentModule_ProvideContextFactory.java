/*
 * Supplies a Context by resolving the AadCameraFragment from its provider and handing it to the
 * module's provideContext, and rejects a null result.
 */
package com.quadator.askadoubt.di.cameramodule;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadCameraFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final AadCameraFragmentModule module;

  private final Provider<AadCameraFragment> fragmentProvider;

  public AadCameraFragmentModule_ProvideContextFactory(AadCameraFragmentModule module,
      Provider<AadCameraFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched on every get, so the Context comes from whichever fragment the
    // provider returns at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(AadCameraFragmentModule instance,
      AadCameraFragment fragment) {
    // A null from the module makes the check throw NullPointerException here, not at some later
    // use of the Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static AadCameraFragmentModule_ProvideContextFactory create(AadCameraFragmentModule module, Provider<AadCameraFragment> fragmentProvider) {
    return new AadCameraFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}
