/*
 * Epoxy controller for the learner-details form: a name row, then a gender option list and a
 * language option list, with an 8-high divider before each list. The owner assigns learnerName,
 * iconicUserDetailsForm, the option lists, the validity flags and the callbacks, then asks for a
 * build. Taps inside the option models are passed on to the owner's callbacks.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.LearnerNameModel_
import com.quadator.consumption.setup.iconicOnboarding.epoxy.model.OptionSelectModel_
import com.quadator.consumption.setup.iconicOnboarding.ui.OptionSelectItemDataClass
import com.quadator.setup.api.iconic.models.IconicUserDetailsForm

class IconicDetailController(val context: Context) : EpoxyController() {
    lateinit var learnerName: String
    lateinit var iconicUserDetailsForm: IconicUserDetailsForm
    var languageOptions: List<OptionSelectItemDataClass>? = null
    var genderList: List<OptionSelectItemDataClass>? = null
    /**
     * When false, the matching section gets its "select" error string; when true, 0 is passed in
     * place of a resource id.
     */
    var languageSelected = true
    var genderSelected = true
    /**
     * Called with the full option list first and the chosen item second.
     */
    var onGenderSelect: ((List<OptionSelectItemDataClass>, OptionSelectItemDataClass) -> Unit)? =
        null
    var onLanguageSelect: ((List<OptionSelectItemDataClass>, OptionSelectItemDataClass) -> Unit)? =
        null

    override fun buildModels() {
        // Both lateinit fields must be set first; without them the build produces no models
        // instead of throwing UninitializedPropertyAccessException.
        if (this::learnerName.isInitialized && this::iconicUserDetailsForm.isInitialized) {
            LearnerNameModel_().learnerName(learnerName).id("learner_name").addTo(this)

            // Each model has its own fixed id, which Epoxy uses to tell the two dividers and two
            // lists apart between builds.
            Divider_().id("divider_1")
                .height(8f)
                .color(
                    getColorFromAttr(
                        context,
                        R.attr.colorBase0
                    )
                ).addTo(this)

            OptionSelectModel_()
                .id("select_gender")
                .heading(R.string.your_gender)
                .errorText(if (genderSelected) 0 else R.string.select_your_gender)
                .list(genderList)
                .onOptionSelect { model, list ->
                    onGenderSelect?.invoke(list!!, model!!)
                }.addTo(this)

            Divider_().id("divider_2")
                .height(8f)
                .color(
                    getColorFromAttr(
                        context,
                        R.attr.colorBase0
                    )
                ).addTo(this)

            OptionSelectModel_()
                .id("select_language")
                .heading(R.string.preferred_language_of_communication)
                .errorText(if (languageSelected) 0 else R.string.select_preferred_language_of_communication)
                .list(languageOptions)
                .onOptionSelect { model, list ->
                    onLanguageSelect?.invoke(list!!, model!!)
                }.addTo(this)
        }
    }

}
