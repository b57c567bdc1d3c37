/*
 * Supplies a BugSnagInterface to a Dagger object graph through the BugSnagModule that the factory
 * holds. get() and the static provideBugSnagInterface follow one path, so a caller that already
 * has a module can skip building a factory.
 */
package com.quadator.consumption.unacademyapp.bugsnag;

import com.quadator.core.applicatonHelpers.BugSnagInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BugSnagModule_ProvideBugSnagInterfaceFactory implements Factory<BugSnagInterface> {
  private final BugSnagModule module;

  public BugSnagModule_ProvideBugSnagInterfaceFactory(BugSnagModule module) {
    this.module = module;
  }

  @Override
  public BugSnagInterface get() {
    return provideBugSnagInterface(module);
  }

  public static BugSnagInterface provideBugSnagInterface(BugSnagModule instance) {
    // Dagger's Preconditions check throws NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBugSnagInterface());
  }

  public static BugSnagModule_ProvideBugSnagInterfaceFactory create(BugSnagModule module) {
    return new BugSnagModule_ProvideBugSnagInterfaceFactory(module);
  }
}
