/*
 * Google sign-in helpers. They build a client that asks for the email and an ID token, get that
 * client's sign-in Intent for the caller to launch, and turn the returned ActivityResult into a
 * callback. Success yields the GoogleSignInAccount; a non-OK result code or an ApiException goes
 * to onError with the same localized message.
 */
package com.quadator.auth.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.quadator.auth.R

fun Activity.getGoogleSignInClient(): GoogleSignInClient {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .build()
    return GoogleSignIn.getClient(this, gso)
}

/**
 * Each call builds a new client through getGoogleSignInClient before reading its Intent.
 */
fun Activity.getGoogleSignInIntent(): Intent = getGoogleSignInClient().signInIntent

fun parseGoogleSignInResult(
    result: ActivityResult,
    context: Context,
    onSuccess: (GoogleSignInAccount) -> Unit,
    onError: (String) -> Unit
) {
    // A non-OK code, such as a cancelled sign-in, skips parsing the data entirely.
    if (result.resultCode == Activity.RESULT_OK) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val account = task.getResult(ApiException::class.java)
            onSuccess.invoke(account)
        } catch (apiException: ApiException) {
            onError.invoke(context.getString(R.string.google_authentication_failed))
        }
    } else {
        onError.invoke(context.getString(R.string.google_authentication_failed))
    }
}
