package com.quadator.aimentor.ui

object AnalysisBottomSheetData {
    /**
     * One shared snapshot for the process, replaced whole on each update and never merged.
     */
    internal var currentSessionData: AnalysisData = AnalysisData()

    fun updateSessionData(
        modelResponse: String?,
        transcription: String?,
        emotion: String?,
        highlight: String?,
        concept: String?,
        action: String?,
        audioUrl: String?,
        visualizerPoints: String?
    ) {
        // Null inputs become empty strings, except visualizerPoints, which stays nullable.
        currentSessionData = AnalysisData(
            modelResponse = modelResponse ?: "",
            transcription = transcription ?: "",
            emotion = emotion ?: "",
            highlight = highlight ?: "",
            concept = concept ?: "",
            action = action ?: "",
            audioUrl = audioUrl ?: "",
            visualizerPoints = visualizerPoints
        )
    }

    /**
     * Before the first update this returns a default AnalysisData.
     */
    fun getCurrentSessionData(): AnalysisData = currentSessionData
}
