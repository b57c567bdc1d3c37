/*
 * Dagger module for the posts fragment that builds its Epoxy post controller from the image loader
 * and a post listener. The listener is the injected CommunityPostsFragment itself, so post
 * interactions are handled by that fragment.
 */
package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.CommunityPostController
import com.quadator.community.fragment.CommunityPostsFragment
import com.quadator.community.utils.CommunityPostListener
import com.quadator.designsystem.platform.utils.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class CommunityPostsFragmentModule {
    @Provides
    fun providePostController(
        imageLoader: ImageLoader,
        postListener: CommunityPostListener
    ): CommunityPostController {
        return CommunityPostController(imageLoader, postListener)
    }

    @Provides
    fun providePostListener(fragment: CommunityPostsFragment): CommunityPostListener {
        return fragment
    }
}
