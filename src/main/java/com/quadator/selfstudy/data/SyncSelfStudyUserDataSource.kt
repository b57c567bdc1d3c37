/*
 * Holds a flag to sync the self-study user, starting false.
 */
package com.quadator.selfstudy.data

import kotlinx.coroutines.flow.MutableStateFlow

class SyncSelfStudyUserDataSource {
    internal val shouldSyncMenuUser = MutableStateFlow(false)
}
