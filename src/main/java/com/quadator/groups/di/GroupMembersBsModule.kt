/*
 * Dagger module for the members bottom sheet. It derives a Context from the sheet and builds the
 * learner list controller with the sheet as its listener.
 */
package com.quadator.groups.di

import android.content.Context
import com.quadator.groups.epoxy.GroupLearnerController
import com.quadator.groups.ui.GroupMembersBottomSheetFragment
import dagger.Module
import dagger.Provides

@Module
class GroupMembersBsModule {

    @Provides
    fun provideContext(fragment: GroupMembersBottomSheetFragment): Context {
        // Throws IllegalStateException if the sheet is not yet attached.
        return fragment.requireContext()
    }

    @Provides
    fun provideLearnerEpoxyController(context: Context, fragment: GroupMembersBottomSheetFragment): GroupLearnerController {
        return GroupLearnerController(context, fragment)
    }
}
