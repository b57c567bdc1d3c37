/*
 * Holds a sync signal as a shared flow without replay, so an emission is lost if nobody is
 * collecting.
 */
package com.quadator.selfstudy.data

import kotlinx.coroutines.flow.MutableSharedFlow

class SyncSelfStudyInfoDataSource {
    internal val shouldSyncMenuInfo = MutableSharedFlow<Boolean>()
}
