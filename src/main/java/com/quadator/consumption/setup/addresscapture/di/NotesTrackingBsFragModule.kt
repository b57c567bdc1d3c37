/*
 * Provides TrackingTimelineController to NotesTrackingBSFragment, passing the fragment into the
 * controller's constructor so each fragment instance gets its own controller.
 */
package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.setup.addresscapture.epoxy.TrackingTimelineController
import com.quadator.consumption.setup.addresscapture.ui.NotesTrackingBSFragment
import dagger.Module
import dagger.Provides

@Module
class NotesTrackingBsFragModule {

    @Provides
    fun providesTrackingTimelineController(notesTrackingBSFragment: NotesTrackingBSFragment): TrackingTimelineController {
        return TrackingTimelineController(notesTrackingBSFragment)
    }
}
