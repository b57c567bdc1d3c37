/*
 * Builds an Epoxy list for a form: an optional banner, then a divider and one input model per
 * supported question. Answers live in responseList, one slot per question in the same order. Text
 * callbacks write into that list without rebuilding, and each rebuild reads the slot back as the
 * model's answer. Setting submitClicked, questionList or selectedMonth triggers a rebuild;
 * showTextBoxError and bannerData do not, so they take effect on the next triggered build. Focus
 * changes and month taps go out through FormListener.
 */
package com.quadator.featureactivation.formflow.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.formflow.controller.listener.FormListener
import com.quadator.featureactivation.formflow.model.DateOfBirthModel_
import com.quadator.featureactivation.formflow.model.FormBannerModel_
import com.quadator.featureactivation.formflow.model.InputTextWithHeaderModel_

class FormController(
    private val formListener: FormListener
) : AsyncEpoxyController() {

    var submitClicked = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var bannerData: FeatureActivationFormDataResponse.Meta.Banner? = null
    var questionList = emptyList<FeatureActivationFormDataResponse.Data.Question?>()
        set(value) {
            field = value
            // Each question appends one slot, with null or empty answers stored as "", so question
            // i's answer is at responseList[i] as long as the list started empty; e.g. answers
            // null, "Jan", "" give ["", "Jan", ""].
            value.forEachIndexed { _, question ->
                val response = question?.answer
                if (response.isNullOrEmpty()) {
                    responseList.add("")
                } else
                    responseList.add(response)
            }
            requestModelBuild()
        }
    var selectedMonth: SelectionItem.Small? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var responseList = ArrayList<String>()
    /**
     * Neither flag triggers a rebuild when set; dobValidated is written by the date model's
     * onValidated callback for the caller to read.
     */
    var showTextBoxError = false
    var dobValidated = true

    override fun buildModels() {
        FormBannerModel_()
            .id("form_banner")
            .title(bannerData?.title)
            .subTitle(bannerData?.subTitle)
            .imageUrl(bannerData?.imageUrl)
            .addIf(bannerData != null, this)

        // The divider is added once, above the first question, so an empty questionList shows only
        // the banner.
        questionList.forEachIndexed { index, question ->
            if (index == 0) {
                Divider_()
                    .id("form_divider")
                    .height(16f)
                    .addTo(this)
            }
            when (question?.questionType) {
                // Types 1, 4 and 5 share the text input; any other type, including null, adds no
                // model but keeps its responseList slot.
                1, 4, 5 -> {
                    InputTextWithHeaderModel_()
                        .id("question_${question?.id}")
                        .label(question?.question)
                        .errorMsg(question?.errorMessage)
                        .regex(question?.regex)
                        .questionType(question?.questionType)
                        .placeholder(question?.placeholder)
                        .onTextChange { responseList[index] = it }
                        .answer(responseList[index])
                        .onInputFocusChange { formListener.onFocusChange(it!!) }
                        .showEmptyError(showTextBoxError)
                        .addTo(this)
                }
                2 -> {
                    // The fixed id assumes at most one date-of-birth question per form.
                    DateOfBirthModel_()
                        .id("date_of_birth")
                        .errorMsg(question?.errorMessage)
                        .monthClickListener { formListener.openMonthBS(question?.answer) }
                        .selectedMonth(selectedMonth)
                        .onTextChange { responseList[index] = it }
                        .answer(responseList[index])
                        .onValidated { dobValidated = it!! }
                        .submitClicked(submitClicked)
                        .addTo(this)
                }
            }
        }
    }
}
