/*
 * Helpers for the auth screens that check mobile numbers, emails and passwords, split a full name,
 * and open a mail app. Others set up TruecallerSDK, turn a phone number into its code and national
 * number with libphonenumber, and launch the credentials phone-number hint picker. The functions
 * don't depend on each other, except that triggerTrueCallerFlow runs initTrueCaller before it
 * queries the SDK.
 */
package com.quadator.auth.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TruecallerSDK
import com.obromex.android.sdk.TruecallerSdkScope
import com.quadator.auth.R
import com.quadator.auth.common.constants.IN_COUNTRY_INFO

import java.util.regex.Pattern

/**
 * Matches text that has at least one of @#$%^&+= and is 9 or more characters long, so "abcdefgh#"
 * passes and "abcdefghi" fails.
 */
private val validNewPasswordPattern = Pattern.compile("^((?=.*[@#\$%^&+=])).{9,}\$")

/**
 * Only the length is checked, not the digits: exactly 10 characters when countryCode equals
 * IN_COUNTRY_INFO.code, otherwise 5 or more.
 */
fun String.isValidMobileNumber(countryCode: String): Boolean {
    return if (countryCode == IN_COUNTRY_INFO.code) {
        length == 10
    } else {
        length >= 5 //using that same constraint for all the other countries
    }
}

fun String.isValidEmail(): Boolean {
    //TODO: modify this logic further if needed
    return contains("@")
}

/**
 * Splits on single spaces, so "first middle last" gives ("first", "middle last"). A one-word name
 * gives an empty last name, and an empty string gives ("", "") because split returns at least one
 * element.
 */
fun String.getFirstLastName(): Pair<String, String> {
    val listOfFullName = this.split(" ").toMutableList()
    val firstName = if (listOfFullName.isNotEmpty()) listOfFullName[0] else ""
    listOfFullName.removeAt(0)
    val lastName = listOfFullName.joinToString(" ")
    return Pair(firstName, lastName)
}

fun Context.composeEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
    // Starts the activity only when some app can handle the intent, so nothing is launched when
    // none can.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun String.isIndianCountryCode() = this == "IN"

fun Context.initTrueCaller(
    builder: ITrueCallback
) {
    val trueScope: TruecallerSdkScope = TruecallerSdkScope.Builder(this, builder)
        .consentMode(128)
        .buttonColor(resources.getColor(R.color.auth_truecaller_cta))
        .buttonTextColor(Color.WHITE)
        .loginTextPrefix(0)
        .loginTextSuffix(0)
        .ctaTextPrefix(1)
        .buttonShapeOptions(2048)
        .consentTitleOption(3)
        .footerType(256)
        .termsOfServiceUrl("https://learning-platform.example/terms?header=false&in_app=true&inside_app=true")
        .privacyPolicyUrl("https://learning-platform.example/privacy?header=false&in_app=true&inside_app=true")
        .build()
    TruecallerSDK.init(trueScope)
}

/**
 * Sets up the SDK again with this callback on every call, then returns whether the SDK reports
 * itself usable.
 */
fun Context.triggerTrueCallerFlow(builder: ITrueCallback): Boolean {
    initTrueCaller(builder)
    return TruecallerSDK.getInstance().isUsable
}

fun String.validateAndFormatPhoneNumber(): Pair<String, String>? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
        // With the default region IN, a number without a leading + is read as Indian, while one
        // with + keeps its own country code.
        val parsedNumber = phoneNumberUtil.parse(this, "IN")
        val isValid = phoneNumberUtil.isValidNumber(parsedNumber)

        if (isValid && parsedNumber.hasCountryCode() && parsedNumber.hasNationalNumber()) {
            val countryCode = parsedNumber.countryCode.toString()
            // nationalNumber is numeric, so leading zeros are dropped. An Indian mobile gives
            // ("91", its ten digits).
            val nationalNumber = parsedNumber.nationalNumber.toString()

            Pair(countryCode, nationalNumber)
        } else {
            null
        }
    } catch (e: NumberParseException) {
        null
    }
}

fun ActivityResultLauncher<IntentSenderRequest>.triggerPhoneNumberHint(context: Context) {
    val hintRequest = HintRequest.Builder()
        .setPhoneNumberIdentifierSupported(true)
        .build()

    val options = CredentialsOptions.Builder()
        .forceEnableSaveDialog()
        .build()

    val credentialsClient = Credentials.getClient(context, options)

    val hintPickerIntent = credentialsClient.getHintPickerIntent(hintRequest)

    // The picker's result goes to this launcher's registered callback, and a failure to launch is
    // only printed, not rethrown.
    try {
        launch(
            IntentSenderRequest.Builder(hintPickerIntent).build()
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
