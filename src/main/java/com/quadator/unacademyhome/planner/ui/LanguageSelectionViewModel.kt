/*
 * Links the language choice screen to storage and navigation: onOptionSelectForCombat saves the
 * chosen code through LanguageSelectionRepository, and the two go-to methods open the combat or
 * test redirection screen through the reactNativeNavigation of NavigationInterface.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject

class LanguageSelectionViewModel @Inject constructor(
    private val languageSelectionRepository: LanguageSelectionRepository,
    private val navigationHelper: NavigationInterface
) : ViewModel() {
    fun onOptionSelectForCombat(goalId: String, languageCode: Int, id: String) {
        languageSelectionRepository.storeCombatLanguageInfo(goalId = goalId, languageCode = languageCode, id = id)
    }

    fun goToCombatRedirectionScreen(context: Context, goalUid: String, combatId: String, languageCode: Int) {
        navigationHelper.reactNativeNavigation.goToCombatRedirectionScreen(context =  context, goalUid = goalUid, combatId = combatId, languageCode = languageCode)
    }

    fun goToTestRedirectionScreen(context: Context, testId: String, languageCode: Int) {
        // The test screen gets the chosen code as a string in supportedLanguages, so 2 is passed
        // as "2".
        navigationHelper.reactNativeNavigation.goToTestRedirectionScreen(context =  context, itemId = testId, supportedLanguages = languageCode.toString())
    }

}
