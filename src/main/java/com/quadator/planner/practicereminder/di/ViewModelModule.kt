package com.quadator.planner.practicereminder.di

import androidx.lifecycle.ViewModel
import com.quadator.planner.editplanner.EditPlannerViewModel
import com.quadator.planner.combatbottomsheet.CombatBottomSheetViewModel
import com.quadator.planner.declutterbottomsheet.DeclutterBSViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.practicereminder.PracticeEmptyStateViewModel
import com.quadator.planner.practicereminder.PracticeReminderViewModel
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetViewModel
import com.quadator.planner.testbottomsheet.TestBottomSheetViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (PracticeEmptyStateViewModel, PracticeReminderViewModel,
 * AddCoursePlannerViewModel, SessionBottomSheetViewModel, TestBottomSheetViewModel, CombatBottomSheetViewModel,
 * DeclutterBSViewModel, EditPlannerViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PracticeEmptyStateViewModel::class)
    internal abstract fun bindPracticeEmptyStateViewModel(viewModel: PracticeEmptyStateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeReminderViewModel::class)
    internal abstract fun bindPracticeReminderViewModel(viewModel: PracticeReminderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddCoursePlannerViewModel::class)
    internal abstract fun bindAddCoursePlannerViewModel(viewModel: AddCoursePlannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionBottomSheetViewModel::class)
    internal abstract fun bindSessionBottomSheetViewModel(viewModel: SessionBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestBottomSheetViewModel::class)
    internal abstract fun bindTestBottomSheetViewModel(viewModel: TestBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CombatBottomSheetViewModel::class)
    internal abstract fun bindCombatBottomSheetViewModel(viewModel: CombatBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeclutterBSViewModel::class)
    internal abstract fun bindDeclutterBSViewModel(viewModel: DeclutterBSViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPlannerViewModel::class)
    internal abstract fun bindEditPlannerViewModel(viewModel: EditPlannerViewModel): ViewModel
}
