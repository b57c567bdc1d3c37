/*
 * Dagger module for the exclusive group fragment that builds its message and attachment Epoxy
 * controllers. Both take the image loader and the message listener, which is the injected
 * CommunityExclusiveGroupFragment itself, so taps in either list are handled by that fragment. The
 * providers are unscoped, so each injection creates a new controller.
 */
package com.quadator.community.dagger

import com.quadator.community.epoxy.controller.CommunityExclusiveMessageController
import com.quadator.community.epoxy.controller.ExclusiveMessageAttachmentController
import com.quadator.community.fragment.CommunityExclusiveGroupFragment
import com.quadator.community.utils.CommunityExclusiveMessageListener
import com.quadator.designsystem.platform.utils.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class CommunityExclusiveGroupFragmentModule {
    @Provides
    fun provideExclusiveMessageController(
        imageLoader: ImageLoader,
        messageListener: CommunityExclusiveMessageListener,
    ): CommunityExclusiveMessageController {
        return CommunityExclusiveMessageController(imageLoader, messageListener)
    }

    @Provides
    fun provideExclusiveMessageAttachmentController(
        imageLoader: ImageLoader,
        messageListener: CommunityExclusiveMessageListener,
    ): ExclusiveMessageAttachmentController {
        return ExclusiveMessageAttachmentController(imageLoader, messageListener)
    }

    @Provides
    fun provideMessageListener(fragment: CommunityExclusiveGroupFragment): CommunityExclusiveMessageListener {
        return fragment
    }
}
