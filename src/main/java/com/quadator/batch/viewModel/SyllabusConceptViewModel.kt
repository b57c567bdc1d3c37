/*
 * Fetches the concept data of one syllabus topic into topicConceptLiveData and opens a live class
 * with tracking metadata attached. topicUid and batchUid must be set before fetchTopicConceptData
 * runs. goToLiveClass serializes a ClassMetaData with the injected Moshi, URI-encodes the JSON and
 * hands it to the navigator together with the class uid.
 */
package com.quadator.batch.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class SyllabusConceptViewModel(
    private val batchRepository: BatchRepository,
    private val navigator: PreSubscriptionNavigatorInterface,
    private val moshi: Moshi
) : ViewModel() {
    var topicUid: String? = null

    var batchUid: String? = null
    var batchUserState: BatchUserState? = null
    fun fetchTopicConceptData() {
        // Returns without a request when either id is missing, so the empty-string fallbacks below
        // are never sent.
        if (topicUid == null || batchUid == null) return
        viewModelScope.launch {
            // Requests up to 500 items in a single call; this method does no paging.
            val response = batchRepository.fetchTopicConceptData(topicUid?:"",500,batchUid?:"")
            // Only a success updates the LiveData; any other response leaves the previously posted
            // value in place.
            if (response is NetworkResponse.Success) {
                topicConceptLiveData.postValue(response.body)
            }
        }
    }

    val topicConceptLiveData: MutableLiveData<SyllabusConceptData> = MutableLiveData()

    fun goToLiveClass(context: Context, uid: String) {
        // Runs on the IO dispatcher, so the navigator is called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from serialization, encoding or navigation is caught below and
            // dropped, so a failure shows no navigation and no error.
            try {
                val classMetaData = ClassMetaData(
                    clickSource = "Batch - Syllabus concept",
                    null,
                    lpss = BATCH_SYLLABUS_LPSS
                )
                val metaAdapter = moshi.adapter(ClassMetaData::class.java)
                val classMetaDataString = metaAdapter.toJson(classMetaData)
                // Percent-encodes the JSON so that characters such as braces and quotes can be
                // passed inside a URI.
                val encodedClassMetaDataJson = Uri.encode(classMetaDataString)
                navigator.goToLiveClass(context, uid, false, encodedClassMetaDataJson)

            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }

    companion object {
        /**
         * Sent as the lpss field of the ClassMetaData built in goToLiveClass.
         */
        const val BATCH_SYLLABUS_LPSS = "Batch Playlist"

    }
}
