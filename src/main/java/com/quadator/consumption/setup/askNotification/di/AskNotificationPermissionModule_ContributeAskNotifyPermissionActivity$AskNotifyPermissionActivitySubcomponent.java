package com.quadator.consumption.setup.askNotification.di;

import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity;

import dagger.android.AndroidInjector;

/**
 * Injects AskNotifyPermissionActivity instances through the dagger.android AndroidInjector
 * contract.
 */
public interface AskNotificationPermissionModule_ContributeAskNotifyPermissionActivity$AskNotifyPermissionActivitySubcomponent extends AndroidInjector<AskNotifyPermissionActivity> {
}
