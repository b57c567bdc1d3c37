/*
 * Forwards the language choice: the combat flow stores it through the repository, and both flows
 * navigate through the navigation helper.
 */
package com.quadator.planner.languageselection

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.planner.languageselection.repository.LanguageSelectionRepository

class LanguageSelectionViewModel(
    private val languageSelectionRepository: LanguageSelectionRepository,
    private val navigationHelper: NavigationInterface
) : ViewModel() {

    fun onOptionSelectForCombat(goalId: String, code: Int, id: String) {
        languageSelectionRepository.storeCombatLanguageInfo(goalId, code, id)
    }

    fun goToCombatRedirectionScreen(context: Context, goalUid: String, combatId: String, code: Int) {
        // The helper takes combatId before goalUid, the reverse of this method's parameters.
        navigationHelper.reactNativeNavigation.goToCombatRedirectionScreen(context, combatId, goalUid, code)
    }

    fun goToTestRedirectionScreen(context: Context, testId: String, code: Int) {
        // The code is passed as text, so -1 becomes "-1".
        navigationHelper.reactNativeNavigation.goToTestRedirectionScreen(context, testId, code.toString())
    }
}
