/*
 * Models the outcomes of a join attempt: loading, success, or an error carrying a code and display
 * text.
 */
package com.quadator.groups.model

sealed class GroupJoinAction {
    object JoinLoading : GroupJoinAction()
    object JoinSuccess : GroupJoinAction()
    class JoinError(val errorCode: String?, val errorTitle: String, val errorDesc: String) :
        GroupJoinAction()
}
