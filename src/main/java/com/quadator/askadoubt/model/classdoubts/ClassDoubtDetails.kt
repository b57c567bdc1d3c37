/*
 * Plain holder for a doubt's image, uid, text and preselected subject; isTextOnlyDoubt defaults to
 * false.
 */
package com.quadator.askadoubt.model.classdoubts

data class ClassDoubtDetails(
    val doubtImageUrl: String?,
    val doubtUid: String?,
    val isTextOnlyDoubt: Boolean? = false,
    val preSelectedSubjectId: Int?,
    val preSelectedSubjectName: String?,
    val doubtText: String?
)
