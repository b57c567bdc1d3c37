/*
 * Describes the navigation action from the language-selection screen to the camera screen. The
 * companion factory builds an ActionLanguageToAadCamera. Its actionId names the transition, and
 * its arguments getter packs all eight fields into a Bundle. equals and hashCode compare every
 * field, so two actions built from the same inputs are equal. The private constructor of the outer
 * class leaves it as a holder for the action type and its factory.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

public class AadSolutionLanguageSelectionFragmentDirections private constructor() {
    /**
     * Each field has a default: flags are false, strings are null and doubtNoForTheDay starts at
     * 1. A caller sets only what differs.
     */
    public class ActionLanguageToAadCamera(
        private val doubtUid: String? = null,
        private val isTextOnlyDoubt: Boolean = false,
        private val doubtNoForTheDay: Int = 1,
        private val isImageBasedDoubt: Boolean = false,
        private val preSelectedSubjectName: String? = null,
        private val preSelectedSubjectId: String? = null,
        private val doubtText: String? = null,
        private val selectedLanguage: String? = null
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_language_to_aad_camera

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so editing one returned Bundle does not
                // change what later reads produce.
                val result = Bundle()
                // Null strings are still put, so the receiver sees each key present with a null
                // value rather than missing.
                result.putString("doubt_uid", this.doubtUid)
                result.putBoolean("is_text_only_doubt", this.isTextOnlyDoubt)
                result.putInt("doubt_no_for_the_day", this.doubtNoForTheDay)
                result.putBoolean("is_image_based_doubt", this.isImageBasedDoubt)
                result.putString("pre_selected_subject_name", this.preSelectedSubjectName)
                result.putString("pre_selected_subject_id", this.preSelectedSubjectId)
                result.putString("doubt_text", this.doubtText)
                result.putString("selected_language", this.selectedLanguage)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLanguageToAadCamera) return false
            if (doubtUid != other.doubtUid) return false
            if (isTextOnlyDoubt != other.isTextOnlyDoubt) return false
            if (doubtNoForTheDay != other.doubtNoForTheDay) return false
            if (isImageBasedDoubt != other.isImageBasedDoubt) return false
            if (preSelectedSubjectName != other.preSelectedSubjectName) return false
            if (preSelectedSubjectId != other.preSelectedSubjectId) return false
            if (doubtText != other.doubtText) return false
            if (selectedLanguage != other.selectedLanguage) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null field adds 0 and each later field is added after multiplying by 31. Field
            // order therefore matters: swapping preSelectedSubjectName and preSelectedSubjectId
            // usually changes the hash.
            var result = doubtUid?.hashCode() ?: 0
            result = 31 * result + isTextOnlyDoubt.hashCode()
            result = 31 * result + doubtNoForTheDay
            result = 31 * result + isImageBasedDoubt.hashCode()
            result = 31 * result + (preSelectedSubjectName?.hashCode() ?: 0)
            result = 31 * result + (preSelectedSubjectId?.hashCode() ?: 0)
            result = 31 * result + (doubtText?.hashCode() ?: 0)
            result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "ActionLanguageToAadCamera(doubtUid=${doubtUid}, isTextOnlyDoubt=${isTextOnlyDoubt}, doubtNoForTheDay=${doubtNoForTheDay}, isImageBasedDoubt=${isImageBasedDoubt}, preSelectedSubjectName=${preSelectedSubjectName}, preSelectedSubjectId=${preSelectedSubjectId}, doubtText=${doubtText}, selectedLanguage=${selectedLanguage})"
    }

    public companion object {
        /**
         * Returns the NavDirections interface, not the concrete class, so callers see only
         * actionId and arguments. Because every parameter has a default,
         * actionLanguageToAadCamera() alone yields an action with all defaults.
         */
        public fun actionLanguageToAadCamera(
            doubtUid: String? = null,
            isTextOnlyDoubt: Boolean = false,
            doubtNoForTheDay: Int = 1,
            isImageBasedDoubt: Boolean = false,
            preSelectedSubjectName: String? = null,
            preSelectedSubjectId: String? = null,
            doubtText: String? = null,
            selectedLanguage: String? = null
        ): NavDirections = ActionLanguageToAadCamera(doubtUid, isTextOnlyDoubt, doubtNoForTheDay,
                isImageBasedDoubt, preSelectedSubjectName, preSelectedSubjectId, doubtText,
                selectedLanguage)
    }
}
