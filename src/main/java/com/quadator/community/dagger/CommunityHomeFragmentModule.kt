package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.CommunityHomeController
import com.quadator.community.fragment.CommunityHomeFragment
import dagger.Module
import dagger.Provides

@Module
class CommunityHomeFragmentModule {
    @Provides
    fun provideHomeEducatorsController(context: CommunityHomeFragment): CommunityHomeController {
        return CommunityHomeController(context.requireContext())
    }
}
