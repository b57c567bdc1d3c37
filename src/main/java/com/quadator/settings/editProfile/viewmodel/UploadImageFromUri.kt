/*
 * Launches a coroutine in the view model's scope that decodes the Uri into a bitmap and hands it
 * to uploadImage; a null Uri does nothing.
 */
package com.quadator.settings.editProfile.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun EditProfileViewModel.uploadImageFromUri(
    uri: Uri?,
    context: Context
) {
    viewModelScope.launch {
        uri ?: return@launch
        // An image that cannot be decoded is silently skipped.
        val bitmap = kotlin.runCatching { decodeUri(context, uri) }.getOrNull() ?: return@launch
        uploadImage(bitmap)
    }
}
