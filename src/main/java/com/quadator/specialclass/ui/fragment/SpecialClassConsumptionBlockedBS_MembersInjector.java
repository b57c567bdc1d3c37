/*
 * Supplies a SpecialClassConsumptionBlockedBS with shared preferences, a common repository,
 * consumption analytics events and a navigation object. The constructor keeps a provider for each
 * of these four types. Four static methods each copy one given value into the sheet's matching
 * field, and they can run in any order because none reads another's field.
 */
package com.quadator.specialclass.ui.fragment;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.specialclass.analytics.SpecialClassConsumptionEvents;

import javax.inject.Provider;

public final class SpecialClassConsumptionBlockedBS_MembersInjector {
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<SpecialClassConsumptionEvents> specialClassConsumptionEventsProvider;

    /**
     * The field name says helper, but the type is NavigationInterface, the same type the other
     * injectors here store under navigation names.
     */
    private final Provider<NavigationInterface> navigationHelperProvider;

    /**
     * The parameter order (preferences, repository, events, navigation) matches the field order,
     * and because each generic type differs, a misordered call is a compile error.
     */
    public SpecialClassConsumptionBlockedBS_MembersInjector(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<SpecialClassConsumptionEvents> specialClassConsumptionEventsProvider, Provider<NavigationInterface> navigationHelperProvider) {
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.specialClassConsumptionEventsProvider = specialClassConsumptionEventsProvider;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    /**
     * Each of these methods is a single unchecked assignment, so passing null leaves that
     * dependency null on the sheet and a repeated call replaces the prior value.
     */
    public static void injectAppSharedPreference(SpecialClassConsumptionBlockedBS instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }

    public static void injectCommonRepository(SpecialClassConsumptionBlockedBS instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectSpecialClassConsumptionEvents(SpecialClassConsumptionBlockedBS instance, SpecialClassConsumptionEvents specialClassConsumptionEvents) {
        instance.specialClassConsumptionEvents = specialClassConsumptionEvents;
    }

    /**
     * This writes the sheet's navigationHelper field, not a field named navigation, so renaming
     * either side must keep the two in step.
     */
    public static void injectNavigationHelper(SpecialClassConsumptionBlockedBS instance,
            NavigationInterface navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

}
