/*
 * Turns five optional lists of settings actions and a dark-mode flag into an Epoxy model list for
 * the settings screen. Each setter stores its input and requests a rebuild. buildModels then walks
 * the sections in its own fixed order, whatever order the setters ran in. Every row gets a string
 * id built from a section prefix, so rows in different sections never collide. Click and
 * mode-change callbacks are held here and handed to each action row at build time.
 */
package com.quadator.unacademyhome.settings.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.settings.epoxy.models.SettingsAction
import com.quadator.unacademyhome.settings.epoxy.models.SettingsActionModel_
import com.quadator.unacademyhome.settings.epoxy.models.SettingsHeaderModel_
import com.quadator.unacademyhome.settings.epoxy.models.Spacing40_
import com.quadator.unacademyhome.settings.epoxy.models.Spacing8_

/**
 * Builds the settings list in a fixed order: my account, system, feedback, the quadator section,
 * then sign out, framed by top and bottom spacers.
 */
class SettingsController : EpoxyController() {

    /**
     * These are the id prefixes for each section. For example, the second system row gets id
     * "system_1" and its header gets "system_HEADER", which keeps ids unique across sections as
     * Epoxy requires.
     */
    companion object {
        const val QUADATOR_ = "quadator_"
        const val MY_ACCOUNT_ = "my_account_"
        const val SYSTEM_ = "system_"
        const val FEEDBACK_ = "feedback_"
        const val SIGN_OUT_ = "sign_out_"
        const val TOP_ = "top_"
        const val SPACING = "spacing"
    }

    /**
     * Null until the matching setter runs; a null list adds nothing for that section, not even its
     * header.
     */
    private var myAccountActions: List<SettingsAction>? = null
    private var systemActions: List<SettingsAction>? = null
    private var feedbackActions: List<SettingsAction>? = null
    private var signOutActions: List<SettingsAction>? = null
    private var quadatorActions: List<SettingsAction>? = null

    /**
     * Passed to action rows only while models are built, so rows built before this is assigned
     * carry a null handler until the next rebuild.
     */
    var onSettingActionClick: ((SettingsAction) -> Unit)? = null
    var onModeChanged: ((Boolean) -> Unit)? = null
    /**
     * Read only by the system section; assigning it directly does not request a rebuild, whereas
     * setDarkMode1 does.
     */
    var isDarkMode: Boolean = false

    override fun buildModels() {

        Spacing8_().id(TOP_ + "DIVIDER").addTo(this)

        addMyAccountActions()
        addSystemActions()

        addFeedbackActions()
        addQuadatorActions()

        addSignOutActions()
        Spacing40_().id(SPACING).addTo(this)
    }

    private fun addMyAccountActions() {
        // Inside let the list is non-null, so the checks reduce to emptiness: an empty list skips
        // the header and divider and adds no rows.
        myAccountActions?.let { actions ->
            SettingsHeaderModel_()
                .id(MY_ACCOUNT_ + "HEADER")
                .title(R.string.my_account)
                .addIf(!actions.isNullOrEmpty(), this)
            actions.forEachIndexed { index, action ->
                SettingsActionModel_()
                    .id(MY_ACCOUNT_ + index)
                    .onClick(onSettingActionClick)
                    .settingsAction(action)
                    .addTo(this)
            }
            Spacing8_().id("${MY_ACCOUNT_}DIVIDER").addIf(!actions.isNullOrEmpty(), this)
        }
    }

    private fun addSystemActions() {
        systemActions?.let { actions ->
            SettingsHeaderModel_()
                .id(SYSTEM_ + "HEADER")
                .title(R.string.system)
                .addIf(!actions.isNullOrEmpty(), this)
            // Only system rows receive the mode callback and dark-mode flag; rows in other
            // sections keep the model defaults of no callback and false.
            actions.forEachIndexed { index, action ->
                SettingsActionModel_()
                    .id(SYSTEM_ + index)
                    .onClick(onSettingActionClick)
                    .onModeChanged(onModeChanged)
                    .darkMode(isDarkMode)
                    .settingsAction(action)
                    .addTo(this)
            }
            Spacing8_().id("${SYSTEM_}DIVIDER").addIf(!actions.isNullOrEmpty(), this)
        }
    }

    private fun addFeedbackActions() {
        feedbackActions?.let { actions ->
            SettingsHeaderModel_()
                .id(FEEDBACK_ + "HEADER")
                .title(R.string.feedback)
                .addIf(!actions.isNullOrEmpty(), this)
            actions.forEachIndexed { index, action ->
                SettingsActionModel_()
                    .id(FEEDBACK_ + index)
                    .onClick(onSettingActionClick)
                    .settingsAction(action)
                    .addTo(this)
            }
            Spacing8_().id("${FEEDBACK_}DIVIDER").addIf(!actions.isNullOrEmpty(), this)
        }
    }

    private fun addQuadatorActions() {
        quadatorActions?.let { actions ->
            SettingsHeaderModel_()
                .id(QUADATOR_ + "HEADER")
                .title(R.string.quadator)
                .addIf(!actions.isNullOrEmpty(), this)
            actions.forEachIndexed { index, action ->
                SettingsActionModel_()
                    .id(QUADATOR_ + index)
                    .onClick(onSettingActionClick)
                    .settingsAction(action)
                    .addTo(this)
            }
            Spacing8_().id("${QUADATOR_}DIVIDER").addIf(!actions.isNullOrEmpty(), this)
        }
    }

    private fun addSignOutActions() {
        // The sign-out section has no header or trailing divider; its rows sit directly above the
        // bottom spacer.
        signOutActions?.let { actions ->
            actions.forEachIndexed { i, action ->
                SettingsActionModel_()
                    .id(SIGN_OUT_ + i)
                    .onClick(onSettingActionClick)
                    .settingsAction(action)
                    .addTo(this)
            }
        }
    }

    /**
     * Each setter replaces the whole list, dropping the previous rows, and requests a model build;
     * an empty list hides the section's header and divider.
     */
    fun setMyAccountActions(myAccountActions: List<SettingsAction>) {
        this.myAccountActions = myAccountActions
        requestModelBuild()
    }

    fun setSystemActions(systemActions: List<SettingsAction>) {
        this.systemActions = systemActions
        requestModelBuild()
    }

    fun setFeedbackActions(feedbackActions: List<SettingsAction>) {
        this.feedbackActions = feedbackActions
        requestModelBuild()
    }

    fun setQuadatorActions(quadatorActions: List<SettingsAction>) {
        this.quadatorActions = quadatorActions
        requestModelBuild()
    }

    fun setSignOutActions(signOutActions: List<SettingsAction>) {
        this.signOutActions = signOutActions
        requestModelBuild()
    }

    fun setDarkMode1(isDarkMode: Boolean) {
        this.isDarkMode = isDarkMode
        requestModelBuild()
    }

}
