/*
 * Converts a profile form response into the feature-activation form response and supplies the
 * month data for a date-of-birth month picker. The functions do not call each other. The month
 * picker and mapMonthToNumber share one coding: a month becomes a two-digit string from "01" to
 * "12", which is also the first argument of each SelectionItem.Small. So a three-letter month code
 * can be turned into the same string that a picker item carries.
 */
package com.quadator.featureactivation.formflow.helper

import android.content.Context
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse

/**
 * Every read goes through a safe-call chain, so a null data, formInfo or questions list gives null
 * questions rather than an exception. A null element in the list still becomes a Question whose
 * fields are all null. Meta and Banner are always built, even when all of their inputs are null.
 */
fun ProfileUserFormDataResponse.mapToFeatureActivationFormDataResponse():
    FeatureActivationFormDataResponse {
    return FeatureActivationFormDataResponse(
        data = FeatureActivationFormDataResponse.Data(
            questions = data?.formInfo?.questions?.map {
                FeatureActivationFormDataResponse.Data.Question(
                    errorMessage = it?.errorMessage,
                    id = it?.id,
                    placeholder = it?.placeholder,
                    question = it?.question,
                    questionType = it?.questionType,
                    rank = it?.rank,
                    regex = it?.regex,
                    answer = it?.answer
                )
            }
        ),
        meta = FeatureActivationFormDataResponse.Meta(
            banner = FeatureActivationFormDataResponse.Meta.Banner(
                data?.meta?.banner?.imageUrl,
                data?.meta?.banner?.subTitle,
                data?.meta?.banner?.title
            ),
            data?.meta?.title,
            data?.meta?.subtitle
        ),
        termsCondDeepLink = data?.termsCondDeepLink
    )
}

/**
 * Builds a single-choice bottom sheet over the twelve months. A null selectedItem means no month
 * starts out selected.
 */
fun mapToSelectionBSDataSingleConfirmation(
    selectedItem: SelectionItem.Small?,
    context: Context
): SelectionBottomSheetDialogFragment.Data.SingleConfirmation {
    return SelectionBottomSheetDialogFragment.Data.SingleConfirmation(
        title = context.getString(R.string.select_dob_month),
        items = selectionSmallMonthOf(),
        preSelection = selectedItem
    )
}

/**
 * The lookup is exact and case-sensitive. For example, "MAR" gives "03", but "mar" or "March"
 * gives null. The map is built again on every call.
 */
fun mapMonthToNumber(
    month: String
): String? {
    return mapOf(
        "JAN" to "01",
        "FEB" to "02",
        "MAR" to "03",
        "APR" to "04",
        "MAY" to "05",
        "JUN" to "06",
        "JUL" to "07",
        "AUG" to "08",
        "SEP" to "09",
        "OCT" to "10",
        "NOV" to "11",
        "DEC" to "12"
    )[month]
}

/**
 * Returns a new list on each call. The items are ordered January to December, so list index i
 * holds the code for month i + 1.
 */
fun selectionSmallMonthOf():
    List<SelectionItem.Small> {
    return listOf(
        SelectionItem.Small("01", "January"),
        SelectionItem.Small("02", "February"),
        SelectionItem.Small("03", "March"),
        SelectionItem.Small("04", "April"),
        SelectionItem.Small("05", "May"),
        SelectionItem.Small("06", "June"),
        SelectionItem.Small("07", "July"),
        SelectionItem.Small("08", "August"),
        SelectionItem.Small("09", "September"),
        SelectionItem.Small("10", "October"),
        SelectionItem.Small("11", "November"),
        SelectionItem.Small("12", "December")
    )
}
