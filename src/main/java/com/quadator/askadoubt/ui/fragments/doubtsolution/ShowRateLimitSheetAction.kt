/*
 * Two-argument callback that passes a bottom sheet state and its info sheet data unchanged to the
 * fragment's rate-limit sheet display.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import com.quadator.askadoubt.helper.BsState
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment

internal class ShowRateLimitSheetAction(val fragment: AadDoubtSolutionFragment): Function2<BsState, InfoBottomSheetFragment.Data, Unit> {

    override fun invoke(bsState: BsState, bs: InfoBottomSheetFragment.Data) {
        fragment.showBsRateLimit(bsState, bs)
    }
}
