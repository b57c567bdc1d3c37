/*
 * Sets the binding root's title from the current goal's uid: SDDOC in any case picks
 * practice_qbank, and anything else, including no goal, picks practice_name.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.R
import com.quadator.practice.databinding.FragmentPracticeHomeBinding

suspend fun PracticeHomeFragment.updateHeaderTitle(binding: FragmentPracticeHomeBinding) {
    binding.root.setTitle(
        when {
            "SDDOC".equals(viewModel.currentGoalFlow.value?.uid, ignoreCase = true) -> getString(R.string.practice_qbank)
            else -> getString(R.string.practice_name)
        }
    )
}
