/*
 * Declares two pairs of overloads, each pair a download start and a PDF download start. The first
 * pair takes goal, lesson and educator fields. The second takes subject, session, bundle and
 * educator fields. Each pair shares its names, so the argument list decides which one is called.
 */
package com.quadator.download

/**
 * Analytics events of lesson and PDF downloads; DownloadEventsManagerImpl sends them.
 */
interface DownloadEventsManager {

    /**
     * Every argument is nullable, so a caller passes null for a field it lacks.
     */
    fun onDownloadStarted(
        goalId: String?,
        goalName: String?,
        resolution: String?,
        topicUid: String?,
        topologyLevel: String?,
        topologyId: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?,
    )

    /**
     * The first overload's fields without the topic and topology ones.
     */
    fun onDownloadPdfStarted(
        goalId: String?,
        goalName: String?,
        resolution: String?,
        language: String?,
        lessonUid: String?,
        lessonName: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isEnrolled: Boolean?,
        isSpecial: Boolean?,
        isPlus: Boolean?
    )

    /**
     * Unlike the first pair, isSpecialClass and isZeroComplexity cannot be null; authToken is also
     * passed.
     */
    fun onDownloadStarted(
        subjectId: String?,
        subjectName: String?,
        fileSize: String?,
        authToken: String?,
        attachmentType: String?,
        bundleId: String?,
        bundleName: String?,
        sessionId: String?,
        sessionName: String?,
        educatorId: String?,
        educatorName: String?,
        isSpecialClass: Boolean,
        isBundle: Boolean?,
        isZeroComplexity: Boolean
    )

    /**
     * The fields of the overload above except authToken, bundleId and bundleName.
     */
    fun onDownloadPdfStarted(
        subjectId: String?,
        subjectName: String?,
        fileSize: String?,
        attachmentType: String?,
        sessionId: String?,
        sessionName: String?,
        educatorId: String?,
        educatorName: String?,
        isSpecialClass: Boolean,
        isBundle: Boolean?,
        isZeroComplexity: Boolean
    )
}
