/*
 * Contract through which callers read the doubt uid, the ASD-failed and finding-solution flags,
 * and restart solution polling after ASD.
 */
package com.quadator.askadoubt.ui_v2.helper

import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface
import kotlinx.coroutines.CoroutineScope

interface AadDoubtSubmitV2LifecycleObserverInterface: AadDoubtSubmitFragmentLifecycleObserverInterface {

    fun reloadSolutionFetchAfterAsd(scope: CoroutineScope, callWithDelay : Boolean)
    fun getDoubtUid(): String
    fun isAsdFailed(): Boolean
    fun isFindingSolution(): Boolean
}
