/*
 * Passes calls through to NotesService and supplies a default notes type where the caller gives
 * none.
 */
package com.quadator.notes.repo

class NotesRepository(private val notesService: NotesService) {

    /**
     * The boolean is sent as the hide_empty_notes_tg query value.
     */
    suspend fun getTopicList(goalUid: String, isHideBrokenGrages: Boolean) = notesService.getTopicList(goalUid, isHideBrokenGrages)

    // notesType is forwarded to the service as the requested notes type
    suspend fun getConceptList(conceptTag: String, notesType: String? = "epub") = notesService.getConceptList(conceptTag, notesType)

    /**
     * Unlike getConceptList, the default here is "pdf", and NotesApiImpl relies on it.
     */
    suspend fun getNotes(topologyUid: String, feed: String?, notesType: String? = "pdf") = notesService.getNotes(topologyUid, feed, notesType)

    suspend fun onboardNotes(payload: Map<String, Any>) = notesService.onboardNotes(payload)

    suspend fun getNotesSignedUrl(topologyUid: String) = notesService.getNotesSignedUrl(topologyUid)
}
