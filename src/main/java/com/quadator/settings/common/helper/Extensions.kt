/*
 * Top-level extensions used by the settings screens: password and mobile-number checks, styled and
 * clickable text, email intents, and an error bottom sheet built from a network error. The only
 * shared state is the compiled password pattern. setReachOutEmailText relies on composeEmail, and
 * showError relies on getErrorInfoBottomSheetData. Mobile-number length rules keyed on
 * IN_COUNTRY_INFO.code appear both in the input filter and in the validator.
 */
package com.quadator.settings.common.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.withClickableSpanAndDrawStateColor
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.settings.R
import com.quadator.settings.common.IN_COUNTRY_INFO
import java.util.regex.Pattern

const val HELP_EMAIL = "help@support.example"

/**
 * The whole string must be at least 8 characters long and contain at least one of @#$%^&+=
 * anywhere. For example, "password" fails and "pass@word" passes.
 */
private val validNewPasswordPattern = Pattern.compile("^((?=.*[@#\$%^&+=])).{8,}\$")
fun String.isValidNewPassword(): Boolean {
    return validNewPasswordPattern.matcher(this).matches()
}

fun TextView.setReachOutEmailText() {
    val spannableString = SpannableString(context.getString(R.string.reach_out_help_email_text))
    // The clickable span runs from character offset 28 to the end of the localized string, so
    // every translation must keep the tappable part starting at that offset.
    spannableString.withClickableSpanAndDrawStateColor(
        onCLick = { context.composeEmail(HELP_EMAIL) },
        color = context.getColorFromAttr(R.attr.colorTextPrimary),
        start = 28,
        end = spannableString.length
    )
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * ACTION_SENDTO with a bare mailto: URI targets email apps, and the recipient goes in EXTRA_EMAIL.
 * If no activity resolves, the call does nothing.
 */
fun Context.composeEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
    if (intent.resolveActivity(packageManager) != null)
        startActivity(intent)
}

fun EditText.setMobileMaxLengthForCountryCode(countryCode: String) {
    // Numbers for IN_COUNTRY_INFO.code are capped at 10 characters; all other numbers are capped
    // at 15.
    val maxLength = if (countryCode == IN_COUNTRY_INFO.code) 10 else 15
    // Assigning the array replaces any filters already set on the field.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.setPasswordResetEmailInfoText(email: String) {
    val genericText = context.getString(R.string.we_ve_sent_you_an_email_with_the_reset_link_on)
    // The email directly follows the generic text, so genericText.length is the boundary between
    // the two styled ranges. For example, a 30-character prefix and a 6-character email give spans
    // 0–30 and 30–36.
    val text = "$genericText$email"
    val spannableString = SpannableString(text)
    spannableString.setSpan(
        TextAppearanceSpan(context, context.getStyleFromAttr(R.attr.textAppearanceSmall14)),
        0, genericText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(context.getColorFromAttr(R.attr.colorTextSecondary)),
        0,
        genericText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        TextAppearanceSpan(context, context.getStyleFromAttr(R.attr.textAppearanceTitle6)),
        genericText.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun UnButtonNew.setLoading(loading: Boolean) {
    // The property is written only when the state changes, so repeated calls with the same value
    // do not reassign it.
    if (this.loading != loading) {
        this.loading = loading
    }
}
fun Fragment.showError(
    error: NetworkResponse.ErrorData,
    onActionClick: () -> Unit = {},
    actionText: String = getString(R.string.try_again),
) {
    showBottomSheet(infoBottomSheetFragmentData = getErrorInfoBottomSheetData(error, actionText), startButtonClickListener = onActionClick)
}

private fun getErrorInfoBottomSheetData(
    data: NetworkResponse.ErrorData,
    actionText: String
) =
    InfoBottomSheetFragment.Data(
        title = data.errorMessage,
        subTitle = data.errorMessageDesc,
        iconImage = ImageSource.DrawableSource(
            drawable = if (data.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG)
                R.drawable.ic_error_bs_icon
            else R.drawable.ic_spot_bs_something_went_wrong
        ),
        comboButtonData = UnComboButtonData.Single(
            buttonStart = UnButtonData(
                text = actionText,
                type = UnButtonNew.ButtonType.PRIMARY
            )
        )
    )

fun Context.openEmailApp() {
    try {
        startActivity(Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            // NEW_TASK lets this start from a non-Activity Context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        // No email app exists. In that case nothing happens.
    }
}

fun String.isValidMobileNumber(countryCode: String): Boolean {
    // For IN_COUNTRY_INFO.code the length must be exactly 10; for other codes it only needs to be
    // at least 5. For example, "123456789" fails for the former but passes for the others. This
    // check has no upper bound.
    return if (countryCode == IN_COUNTRY_INFO.code) {
        this.length == 10
    } else {
        this.length >= 5
    }
}
