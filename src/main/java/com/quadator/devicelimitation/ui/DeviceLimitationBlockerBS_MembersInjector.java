/*
 * Sets the viewModel and events fields of a DeviceLimitationBlockerBS by direct assignment, so
 * those fields must stay visible inside com.quadator.devicelimitation.ui. The static setters take
 * resolved instances and do not read the two stored providers.
 */
package com.quadator.devicelimitation.ui;

import com.quadator.devicelimitation.events.DeviceLimitationEvents;
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel;

import javax.inject.Provider;

public final class DeviceLimitationBlockerBS_MembersInjector {
    private final Provider<DeviceLimitationViewModel> viewModelProvider;
    private final Provider<DeviceLimitationEvents> eventsProvider;

    public DeviceLimitationBlockerBS_MembersInjector(Provider<DeviceLimitationViewModel> viewModelProvider, Provider<DeviceLimitationEvents> eventsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * The field receives the exact reference passed, with no null check, and it replaces any
     * earlier value.
     */
    public static void injectViewModel(DeviceLimitationBlockerBS deviceLimitationBlockerBS, DeviceLimitationViewModel deviceLimitationViewModel) {
        deviceLimitationBlockerBS.viewModel = deviceLimitationViewModel;
    }

    public static void injectEvents(DeviceLimitationBlockerBS deviceLimitationBlockerBS, DeviceLimitationEvents deviceLimitationEvents) {
        deviceLimitationBlockerBS.events = deviceLimitationEvents;
    }
}
