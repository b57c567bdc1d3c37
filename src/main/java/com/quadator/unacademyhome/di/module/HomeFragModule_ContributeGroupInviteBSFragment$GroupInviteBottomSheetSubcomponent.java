/*
 * Declares the injector for GroupInviteBottomSheet, plus a factory type whose create method takes
 * the sheet instance.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteBottomSheet;

import dagger.android.AndroidInjector;

public interface HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent extends AndroidInjector<GroupInviteBottomSheet> {
  /**
   * Adds no methods; everything comes from AndroidInjector.Factory.
   */
  public interface Factory extends AndroidInjector.Factory<GroupInviteBottomSheet> {
  }
}
