/*
 * Selection callback that ignores the chosen item: it clears the fragment's failure flag, tags the
 * selection type on the view model, then fetches the solution again.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import com.quadator.designsystem.platform.widget.list.SelectionItem

internal class AfterSolutionSelectionAction(val fragment: AadDoubtSolutionFragment): Function1<SelectionItem, Unit> {
    override fun invoke(item: SelectionItem) {
        fragment.isAsdFailed = false
        fragment.viewModel.subjectSelectionType = "After Receiving Solution"
        fragment.fetchDoubtSolution()
    }

}
