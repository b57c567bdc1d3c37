package com.quadator.aimentor.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Saves the cropped bitmap and returns the uri of the stored image.
 */
internal fun DoubtModeViewModel.saveCroppedBitmap(bitmap: Bitmap, context: Context): Uri? = saveBitmapToExternalStorage(bitmap, context)
