/*
 * Mutable holder for one practice analytics event. eventName is fixed at construction, and callers
 * then set whichever fields they know. PracticeFeatureEvents reads the fields to build the
 * attribute map. The companion helpers produce the practiceType and sessionType labels, and they
 * are also used as the initial values of those two fields.
 */
package com.quadator.practice.analytics

data class PracticeFeatureEventData(
    val eventName: String? = null
) {
    var practiceQuizId: String? = null
    /**
     * getPracticeType runs with all defaults, so every new instance starts as "Practice" until a
     * caller assigns another label.
     */
    var practiceType: String? = getPracticeType()
    var saveContentType: String? = null
    var appreciationMessage: String? = null
        private set
    var currentScreen: String? = null
    var lastPrimarySourceSection: String? = null
    var isFirstTime: Boolean? = null
    var subjectName: String? = null
    var bottomSheetType: String? = null
    var topicUID: String? = null
    /**
     * getSessionType with its false default returns null, so sessionType starts unset and stays
     * out of the attributes unless it is assigned.
     */
    var sessionType: String? = getSessionType()
    var language: Int? = null
    var goalName: String? = null
    var goalId: String? = null
    var filterValue: String? = null
        /**
         * This setter and the one for filterType are internal, so only code in the same module can
         * assign these values.
         */
        internal set
    var filterType: String? = null
        internal set
    var difficulty: List<Int>? = null
    var noOfQuestions: Int? = null
    var allottedTime: Int? = null
    var carouselNumber: Int? = null
    /**
     * These entries are not sent under one key: PracticeFeatureEvents merges each one into the
     * attributes as a top-level key/count pair.
     */
    var practiceFeedbackOptions: HashMap<String, Int>? = null
        private set
    var practiceFeedback: String? = null
        private set
    var practiceFeedbackComment: String? = null
        private set
    var summaryType: String? = null
    var saveContentUid: String? = null
    var saveContentTitle: String? = null
        private set
    var questionReviewReason: String? = null
        private set
    var questionId: String? = null
        private set
    var numQuestionsViewed: Int? = null
    var numQuestionsCorrect: Int? = null
    var numQuestionsInCorrect: Int? = null
    var numQuestionsAttempted: Int? = null
    var topologyLevel: String? = null
    var topologyName: String? = null
    var topologyUid: String? = null
    var isReattempt: Boolean? = null
    var isCompleted: Boolean? = null
    var isResumed: Boolean? = null

    companion object {
        /**
         * Flags are checked in order and the first true one wins. Educator-led beats live, and
         * live beats custom. For example, (false, true, true) gives "Live Practice", while null or
         * false for all three gives "Practice".
         */
        fun getPracticeType(
            isEducatorLedPractice: Boolean? = false,
            isLiveQuizPractice: Boolean? = false,
            isCustomPractice: Boolean? = false
        ): String =
            if (isEducatorLedPractice == true) {
                "Educator Led Practice"
            } else if (isLiveQuizPractice == true) {
                "Live Practice"
            } else if (isCustomPractice == true) {
                "Custom Practice"
            } else {
                "Practice"
            }

        /**
         * Only an explicit true produces the D7 label; both null and false give null.
         */
        fun getSessionType(isD7: Boolean? = false): String? =
            if (isD7 == true) "Feature Activation - D7" else null
    }
}
