/*
 * Declares an empty class annotated as a DeepLinkDispatch deep link module.
 */
package com.quadator.notes.notepdp.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class NoteDetailDeepLinkModule
