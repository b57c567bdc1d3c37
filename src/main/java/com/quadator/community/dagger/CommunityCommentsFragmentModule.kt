/*
 * Dagger module for the comments fragment that builds its two Epoxy controllers from the image
 * loader and the two listeners. Both listener types resolve to the injected
 * CommunityCommentsFragment itself, so user events from either controller are handled by that
 * fragment. Both controllers take the same three dependencies, and neither provider is scoped, so
 * each injection gets a new controller.
 */
package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.CommunityCommentAttachmentController
import com.quadator.community.epoxy.controller.CommunityCommentsController
import com.quadator.community.fragment.CommunityCommentsFragment
import com.quadator.community.utils.CommunityCommentsListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.designsystem.platform.utils.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class CommunityCommentsFragmentModule {
    @Provides
    fun provideCommentsController(
        imageLoader: ImageLoader,
        commentListener: CommunityCommentsListener,
        postListener: CommunityPostListener
    ): CommunityCommentsController {
        return CommunityCommentsController(imageLoader, commentListener, postListener)
    }

    @Provides
    fun provideCommentAttachmentController(
        imageLoader: ImageLoader,
        commentListener: CommunityCommentsListener,
        postListener: CommunityPostListener
    ): CommunityCommentAttachmentController {
        return CommunityCommentAttachmentController(imageLoader, commentListener, postListener)
    }

    /**
     * Compiles only because the fragment implements both listener interfaces.
     */
    @Provides
    fun provideCommentsListener(fragment: CommunityCommentsFragment): CommunityCommentsListener {
        return fragment
    }

    @Provides
    fun providePostListener(fragment: CommunityCommentsFragment): CommunityPostListener {
        return fragment
    }
}
