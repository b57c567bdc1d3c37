/*
 * Represents a group join as succeeded, still loading, or failed with an optional code plus text.
 */
package com.quadator.unacademyhome.groups.bottomsheets

sealed class GroupJoinAction {

    object JoinSuccess : GroupJoinAction()
    object JoinLoading : GroupJoinAction()
    class JoinError(val errorCode : String?, val errorTitle : String, val errorDesc : String) : GroupJoinAction()
}
