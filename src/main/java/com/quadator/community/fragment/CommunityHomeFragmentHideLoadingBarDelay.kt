/*
 * Turns off the header's loading indicator after a delay that runs in the receiver coroutine
 * scope.
 */
package com.quadator.community.fragment

import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.hideLoadingBarAfterDelay(container: UnHeaderLayout) {
    doAfterDelay(4000) {
        // post queues the change on the view's UI thread, whatever thread the delay resumes on.
        container.post { container.setLoading(false) }
    }
}
