/*
 * Holds the submission inputs; the last three fields default to null, so callers may omit them.
 */
package com.quadator.askadoubt.helper.doubt_submit

class DoubtSubmitParamsModel(
    val isDemoFlow: Boolean,
    val doubtUid: String?,
    val isTextOnlyDoubt: Boolean,
    val currentDoubtText: String?,
    val selectedSubjectTopologyUid: String? = null,
    val doubtSource: String? = null,
    val aiDoubtOfTheDay: Int? = null
)
