/*
 * Shared helpers for the auth screens. getErrorData turns network errors into
 * NetworkResponse.ErrorData, replacing blank or missing fields with generic text, and that data
 * feeds the bottom sheet of showError. The clickable help-email and terms texts all go through the
 * private setLinkedText, which finds each label in the formatted string and spans it. The rest
 * adapt requests, countries, buttons, phone input and Base64 text.
 */
package com.quadator.auth.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quadator.auth.R
import com.quadator.auth.common.constants.CLIENT_ID
import com.quadator.auth.common.constants.CLIENT_SECRET
import com.quadator.auth.common.constants.HELP_EMAIL
import com.quadator.auth.common.constants.IN_COUNTRY_INFO
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.withClickableSpanAndDrawStateColor
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.SignupRequest
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.consumption.entitiesModule.authModel.CountryInfo as ApiCountryInfo

/** Both login paths click these links in the terms and privacy policy text. */
interface TermsPrivacyPolicyClickListener {
    /**
     * Run by the span that setTermsLinks puts on the terms-of-service label.
     */
    fun onTermsClick()
    /**
     * Run by the span on the privacy-policy label.
     */
    fun onPrivacyPolicyClick()
}

/**
 * The server's message, detail and error code, each falling back to the generic error when the
 * body or the field is missing.
 */
fun ErrorResponse?.getErrorData(): NetworkResponse.ErrorData = NetworkResponse.ErrorData(
    errorMessage = this?.message?.takeIf { it.isNotBlank() } ?: NetworkResponse.GENERIC_ERROR_MSG,
    errorMessageDesc = this?.detail?.takeIf { it.isNotBlank() } ?: NetworkResponse.GENERIC_ERROR_MSG_DESC,
    errorCode = this?.errorCode?.takeIf { it.isNotBlank() } ?: NetworkResponse.GENERIC_ERROR_CODE
)

/**
 * On the JVM the extension above is already a static getErrorData taking an ErrorResponse, so this
 * same-signature wrapper needs another JVM name; Java callers use errorDataOf.
 */
@JvmName("errorDataOf")
fun getErrorData(errorResponse: ErrorResponse?): NetworkResponse.ErrorData = errorResponse.getErrorData()

/**
 * Returns a copy with clientId and clientSecret set from the constants, overwriting any values the
 * caller put there.
 */
fun LoginRequest.withClientIdSecret(): LoginRequest = copy(clientId = CLIENT_ID, clientSecret = CLIENT_SECRET)

/**
 * Same for signup requests.
 */
fun SignupRequest.withClientIdSecret(): SignupRequest = copy(clientId = CLIENT_ID, clientSecret = CLIENT_SECRET)

/** The country of the auth API as the CountryInfo that the screens and the country picker use. */
fun ApiCountryInfo.toLegacyCountryInfo(): CountryInfo = CountryInfo(
    code = code,
    name = name,
    flag_icon_url = flagIconUrl,
    phone_code = phoneCode,
    age_groups = ageGroups?.map {
        // Age groups are copied field by field into the legacy AgeGroup; a null list stays null
        // and an empty one stays empty.
        AgeGroup(
            id = it.id,
            label = it.label,
            subLabel = it.subLabel,
            isAccountCreationAllowed = it.isAccountCreationAllowed,
            isMinor = it.isMinor,
            icon = it.icon
        )
    }
)

/**
 * Writes loading only when it differs, so repeated calls with the current state leave the button
 * untouched.
 */
fun UnButtonNew.setLoading(isLoading: Boolean) {
    if (loading != isLoading) loading = isLoading
}

/**
 * Same guard for the pill button.
 */
fun UnPillButton.setLoading(isLoading: Boolean) {
    if (loading != isLoading) loading = isLoading
}

/** Indian numbers take at most 10 digits, others at most 15. */
fun EditText.setMobileMaxLengthForCountryCode(countryCode: String?) {
    val maxLength = if (countryCode == IN_COUNTRY_INFO.code) 10 else 15
    // Replaces the whole filter array, so any filter set earlier on this field is dropped; calling
    // again after a country change swaps the limit.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** The Base64 text of an intent extra, decoded as UTF-8; text that isn't Base64 is kept as it is. */
fun String.decodeBase64(): String = try {
    // Bad input makes Base64.decode throw IllegalArgumentException, caught below. Bytes that
    // decode but aren't valid UTF-8 become replacement characters. Plain text that is valid Base64
    // by chance, such as "test", is decoded too rather than kept.
    String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
} catch (e: IllegalArgumentException) {
    this
}

fun Context.openEmailApp() {
    try {
        // ACTION_MAIN with CATEGORY_APP_EMAIL asks for an email app's main screen, not a compose
        // screen; NEW_TASK lets a non-Activity context start it.
        startActivity(Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        // No email app exists. In that case nothing happens.
    }
}

/** Sets the text with each of the given parts (by their text) as a link that runs its action. */
private fun TextView.setLinkedText(text: String, color: Int, links: List<Pair<String, () -> Unit>>) {
    val spannableString = SpannableString(text)
    links.forEach { (part, action) ->
        val start = text.indexOf(part)
        // indexOf gives the first occurrence, so a label that also appears earlier in the text is
        // linked there; a label that isn't found (-1) gets no link.
        if (start >= 0) {
            spannableString.withClickableSpanAndDrawStateColor(
                { action() }, color, start, start + part.length
            )
        }
    }
    this.text = spannableString
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

/** "Reach out to us at <help email>", the email opening a mail to the help desk. */
fun TextView.setReachOutEmailText() {
    // The email is both the format argument and the label searched for, so the span covers exactly
    // the inserted address.
    setLinkedText(
        context.getString(R.string.auth_reach_out_help_email_text, HELP_EMAIL),
        context.getColorFromAttr(R.attr.colorTextPrimary),
        listOf(HELP_EMAIL to { context.composeEmail(HELP_EMAIL) })
    )
}

/** "Write to us at <help email>", the email running onClick. */
fun TextView.writeToUsEmailText(onClick: () -> Unit) {
    // Same text layout as the reach-out variant, but the caller decides what tapping the address
    // does.
    setLinkedText(
        context.getString(R.string.auth_write_to_us_email_text, HELP_EMAIL),
        context.getColorFromAttr(R.attr.colorTextPrimary),
        listOf(HELP_EMAIL to onClick)
    )
}

fun TextView.setPasswordResetEmailInfoText(email: String) {
    text = context.getString(R.string.auth_password_reset_email_info, email)
}

fun TextView.setAccountNotExistsText(email: String) {
    text = context.getString(R.string.auth_account_not_exists, email)
}

private fun TextView.setTermsLinks(textRes: Int, color: Int, listener: TermsPrivacyPolicyClickListener) {
    // The two labels are read once as format arguments and again as link labels from the same
    // resources, so the found positions line up with the inserted text.
    setLinkedText(
        context.getString(
            textRes,
            context.getString(R.string.auth_terms_of_service),
            context.getString(R.string.auth_privacy_policy)
        ),
        color,
        listOf(
            context.getString(R.string.auth_terms_of_service) to { listener.onTermsClick() },
            context.getString(R.string.auth_privacy_policy) to { listener.onPrivacyPolicyClick() }
        )
    )
}

/**
 * The general and minor variants differ only in the format string; both give the links the primary
 * text colour.
 */
fun TextView.setTermsAndPrivacyPolicy(listener: TermsPrivacyPolicyClickListener) {
    setTermsLinks(R.string.auth_terms_and_privacy_policy_text, context.getColorFromAttr(R.attr.colorTextPrimary), listener)
}

fun TextView.setMinorTermsAndPrivacyPolicy(listener: TermsPrivacyPolicyClickListener) {
    setTermsLinks(R.string.auth_minor_terms_and_privacy_policy_text, context.getColorFromAttr(R.attr.colorTextPrimary), listener)
}

/** The terms text of the signup toggle; red while the toggle is required and off. */
fun TextView.setTermsAndPrivacyPolicyText(isError: Boolean, listener: TermsPrivacyPolicyClickListener) {
    // isError picks red for the link spans; the line below also turns the rest of the text red.
    setTermsLinks(
        R.string.auth_agree_terms_and_privacy_policy_text,
        context.getColorFromAttr(if (isError) R.attr.colorRed else R.attr.colorTextPrimary),
        listener
    )
    if (isError) setTextColor(context.getColorFromAttr(R.attr.colorRed))
}

/**
 * The icon is the no-internet drawable only when the title equals NO_INTERNET_ERROR_MSG exactly;
 * every other error, generic ones included, gets the something-went-wrong icon.
 */
private fun errorSheetData(context: Context, error: NetworkResponse.ErrorData, buttonText: String) =
    InfoBottomSheetFragment.Data(
        title = error.errorMessage,
        subTitle = error.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(
            if (error.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_auth_no_internet
            else R.drawable.ic_auth_something_went_wrong
        ),
        comboButtonData = UnComboButtonData.Single(
            UnButtonData(text = buttonText, type = UnButtonNew.ButtonType.PRIMARY)
        )
    )

/** The error in a bottom sheet whose button runs retryCallback. */
fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    retryCallback: () -> Unit = {},
    buttonText: String = getString(R.string.auth_try_again)
) {
    // requireContext throws if the fragment isn't attached, so call this only while it is.
    showBottomSheet(errorSheetData(requireContext(), error, buttonText), retryCallback)
}

fun AppCompatActivity.showError(
    error: NetworkResponse.ErrorData,
    retryCallback: () -> Unit = {},
    buttonText: String = getString(R.string.auth_try_again)
) {
    // The activity is itself the Context for the sheet data.
    showBottomSheet(errorSheetData(this, error, buttonText), retryCallback)
}

/**
 * Delegates to the String extension isValidEmail, where the actual rules live.
 */
fun isValidEmail(email: String): Boolean = email.isValidEmail()

/**
 * Delegates to the String extension, passing the country code, which decides the accepted form.
 */
fun isValidMobileNumber(phone: String, countryCode: String): Boolean = phone.isValidMobileNumber(countryCode)
