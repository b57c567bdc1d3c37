/*
 * Dagger module that gathers the screen ViewModels into one multibound map. Each method with Binds
 * and IntoMap adds an entry whose key is the class given to ViewModelKey and whose value provides
 * the concrete ViewModel, upcast to ViewModel. The methods have no bodies and are never called at
 * runtime, because Dagger reads them at compile time. HomeModule includes this module, so the map
 * exists in the component that installs HomeModule.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel
import com.quadator.unacademyhome.feedback.FeedbackViewModel
import com.quadator.unacademyhome.groups.GroupsViewModel
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel
import com.quadator.unacademyhome.planner.ui.PlannerViewModel
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import com.quadator.unacademyhome.unlock.UnlockViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Binds only aliases the concrete type, so CalendarDrawerViewModel must itself be
     * constructible by Dagger, for example through an Inject constructor. CalendarFragmentModule
     * later requests this same class from ViewModelProvider with AppViewModelFactory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalendarDrawerViewModel::class)
    internal abstract fun bindCalendarViewModel(viewModel: CalendarDrawerViewModel): ViewModel

    /**
     * If two methods used the same ViewModelKey class, Dagger would reject the duplicate map key
     * at compile time, so each ViewModel appears only once here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestBottomSheetViewModel::class)
    internal abstract fun bindTestBottomSheetViewModel(viewModel: TestBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionBottomSheetViewModel::class)
    internal abstract fun bindSessionBottomSheetViewModel(viewModel: SessionBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CombatBottomSheetViewModel::class)
    internal abstract fun bindSCombatBottomSheetViewModel(viewModel: CombatBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlannerViewModel::class)
    internal abstract fun bindPlannerViewModel(viewModel: PlannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreSubscriptionViewModel::class)
    internal abstract fun bindsPreSubscriptionViewModel(viewModel: PreSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsViewModel::class)
    internal abstract fun bindsGroupViewModel(viewModel: GroupsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindsProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    internal abstract fun bindsFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageSelectionViewModel::class)
    internal abstract fun bindsLanguageSelectionViewModel(viewModel: LanguageSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnlockViewModel::class)
    internal abstract fun bindsUnlockViewModel(viewModel: UnlockViewModel): ViewModel

    /**
     * A new ViewModel is registered by adding one more method in this shape; the method name
     * itself does not matter to Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    internal abstract fun bindsMenuViewModel(viewModel: MenuViewModel): ViewModel
}
