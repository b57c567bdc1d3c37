/*
 * Selection callback that ignores the chosen item: it clears the fragment's failure flag before
 * calling reload.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import com.quadator.designsystem.platform.widget.list.SelectionItem

internal class ReloadOnSelectionAction(val fragment: AadDoubtSolutionFragment): Function1<SelectionItem, Unit> {
    override fun invoke(item: SelectionItem) {
        fragment.isAsdFailed = false
        fragment.reload()
    }

}
