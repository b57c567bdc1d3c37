/*
 * Loads community guideline descriptions on an IO coroutine and shows them to observers as a
 * Resource through LiveData. Each fetch first posts the held state with isLoading set. It then
 * either replaces data with the parsed entries visible to learners, or only clears isLoading on a
 * non-success response or a parsing error. Every update copies the value currently held, falling
 * back to the shared initial resource.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.datamodel.CommunityGuidelineDescription
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class CommunityGuidelinesViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val moshi: Moshi
) : ViewModel() {

    /**
     * Created lazily, so the first read of either property seeds it with
     * initialGuidelineDescriptions.
     */
    val _guidelineDescriptions by lazy { MutableLiveData(initialGuidelineDescriptions) }

    /**
     * Same object as the mutable holder, cast to the read-only type for observers.
     */
    val guidelineDescriptions by lazy { _guidelineDescriptions as LiveData<Resource<List<CommunityGuidelineDescription>>> }

    fun fetchCommunityGuidelineDescriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            _guidelineDescriptions.postValue(getCurrentGuidelineDescriptions().copy(isLoading = true))
            val result = communityRepository.fetchCommunityGuidelines()
            // descriptions can be null when Moshi returns null; the failing branches return from
            // the coroutine before the final post.
            val descriptions = when(result) {
                is NetworkResponse.Success -> {
                    try {
                        // The body's description field is itself a JSON string, so it is parsed
                        // again and its inner description array is turned back into text for
                        // Moshi.
                        val descriptionArray = (result.body as JSONObject).getString("description")
                        val descriptionsArray =
                            (JSONObject(descriptionArray)).getJSONArray("description").toString()

                        // Moshi needs this runtime type to read a generic list.
                        val moshiListType = Types.newParameterizedType(
                            MutableList::class.java,
                            CommunityGuidelineDescription::class.java
                        )
                        val responseDataAdapter = moshi.adapter<List<CommunityGuidelineDescription>>(moshiListType)

                        // Keeps only entries whose isVisibleForLearner is exactly true, so null
                        // and false both drop out.
                        responseDataAdapter
                            .fromJson(descriptionsArray)
                            ?.filter { it.isVisibleForLearner == true}
                    } catch (exception: Exception) {
                        // On failure only the loading flag is cleared; the previous data is kept
                        _guidelineDescriptions.postValue(getCurrentGuidelineDescriptions().copy(isLoading = false))
                        return@launch
                    }
                }

                else -> {
                    // Any non-success response keeps the earlier data and only ends loading.
                    _guidelineDescriptions.postValue(getCurrentGuidelineDescriptions().copy(isLoading = false))
                    return@launch
                }
            }

            _guidelineDescriptions.postValue(getCurrentGuidelineDescriptions().copy(data = descriptions, isLoading = false ))
        }
    }

    /**
     * Falls back to the initial resource while the LiveData holds no value, so copy never runs on
     * null.
     */
    fun getCurrentGuidelineDescriptions() = _guidelineDescriptions.value ?: initialGuidelineDescriptions
}
