/*
 * Combines DefaultLifecycleObserver with a suspending image upload, doubt submission keyed by an
 * idempotency key, and registration of a nullable listener.
 */
package com.quadator.askadoubt.helper.doubt_submit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver

interface AadDoubtSubmitFragmentLifecycleObserverInterface : DefaultLifecycleObserver {
    fun submitDoubtToApi(currentIdempotencyKey: String, getDoubtSubmitParamsModel: Int)
    fun setDoubtSendCallbacks(listener: AadDoubtSubmitObserverListener?)
    suspend fun uploadImageToS3(context: Context, bitmapUri: Uri)
}
