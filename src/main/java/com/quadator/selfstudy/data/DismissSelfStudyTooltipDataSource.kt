/*
 * Holds whether the self-study tooltip was dismissed, starting false.
 */
package com.quadator.selfstudy.data

import kotlinx.coroutines.flow.MutableStateFlow

class DismissSelfStudyTooltipDataSource {
    internal val dismissFlow = MutableStateFlow(false)
}
