package com.quadator.notes.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * Deep link module for the notes library. DeepLinkDispatch generates a lookup class
 * for the annotated deep links inside this module.
 */
@DeepLinkModule
class NotesDeeplinkModule {
}
