/*
 * Binds the search fragment's collaborators: the fragment itself serves as the
 * CommunitySearchListener, and that listener plus the ImageLoader go into the Epoxy controller
 * that renders the results.
 */
package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.CommunityTopEducatorSearchController
import com.quadator.community.fragment.CommunityTopEducatorSearchFragment
import com.quadator.community.utils.CommunitySearchListener
import com.quadator.designsystem.platform.utils.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class CommunityTopEducatorSearchFragmentModule {

    @Provides
    fun provideCommunityTopEducatorSearchController(imageLoader: ImageLoader, listener: CommunitySearchListener): CommunityTopEducatorSearchController {
        return CommunityTopEducatorSearchController(imageLoader, listener)
    }

    @Provides
    fun provideSearchListener(fragment: CommunityTopEducatorSearchFragment): CommunitySearchListener {
        // The fragment is returned as it is, so controller callbacks land directly in it.
        return fragment
    }
}
