/*
 * Exposes the doubt-reminder text and timestamp by reading them from DoubtsAdoptionNudgeViewModel
 * on every access.
 */
package com.quadator.presubscription.commonImpl

import com.quadator.presubscription.api.interfaces.DoubtsAdoptionNudgeHelper
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel

class DoubtsAdoptionNudgeHelperImpl(private val doubtsAdoptionNudgeViewModel: DoubtsAdoptionNudgeViewModel):DoubtsAdoptionNudgeHelper {
    /**
     * The custom getter has no backing field, so each read calls the view model again and nothing
     * is cached here.
     */
    override val remindAskADoubtString: String get() {
        return doubtsAdoptionNudgeViewModel.getRemindAskADoubtString()
    }

    override val remindAskADoubtTimeStamp: String get() {
        return doubtsAdoptionNudgeViewModel.getRemindAskADoubtTimeStamp()
    }
}
