/*
 * Loads educator FAQs, level statistics and the educator level config on the IO dispatcher and
 * publishes each through LiveData. Each fetch method launches its own coroutine in viewModelScope,
 * so the work is cancelled when the view model is cleared. Each one uses postValue because it runs
 * off the main thread. The FAQ path also drives a loading flag and parses, with Moshi, a JSON
 * string nested inside the response. The three fetches share no state and can be called in any
 * order.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.browse.repo.EducatorRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.LevelStat
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Faq
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class LevelsFAQsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val educatorRepository: EducatorRepository,
    private val moshi: Moshi
) : ViewModel() {

    private val _faqs = MutableLiveData<List<Faq>?>()
    val faqs: LiveData<List<Faq>?> by lazy { _faqs }

    private val _isFaqLoading = MutableLiveData<Boolean>()
    val isFaqLoading: LiveData<Boolean> by lazy { _isFaqLoading }


    /**
     * This is declared before its backing field, which works because the lazy delegate reads
     * _levelStats only on first access, after construction.
     */
    val levelStats: LiveData<List<LevelStat>> by lazy { _levelStats }
    private val _levelStats: MutableLiveData<List<LevelStat>> by lazy { MutableLiveData() }


    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }
    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData() }

    fun fetchEducatorFaqs() {
        viewModelScope.launch(Dispatchers.IO) {
            _isFaqLoading.postValue(true)
            val response = educatorRepository.fetchEducatorFaqs()
            if (response is NetworkResponse.Success) {
                // The loading flag is cleared before parsing, so a parse failure still ends with
                // the flag false and leaves faqs unchanged.
                _isFaqLoading.postValue(false)
                try {
                    // The description field carries JSON encoded as a string, so it is parsed a
                    // second time into an object.
                    val allData = JSONObject(response.body.getString("description"))

                    val educatorLevelsListAsString =
                        allData.getJSONArray("educatorLevels").toString()

                    // A parameterized List<Faq> type lets Moshi deserialize a generic list, which
                    // a plain class token cannot describe.
                    val listMyData = Types.newParameterizedType(List::class.java, Faq::class.java)
                    val adapter: JsonAdapter<List<Faq>> = moshi.adapter<List<Faq>>(listMyData)
                    val iterable = adapter.fromJson(educatorLevelsListAsString)

                    // Only FAQs marked visible for learners are exposed
                    val result = iterable?.filter {
                        // A null visibility flag counts as hidden.
                        it.isVisibleForLearner ?: false
                    }
                    _faqs.postValue(result)
                } catch (ignored: Exception) {
                }
            } else {
                _isFaqLoading.postValue(false)
            }
        }
    }

    fun fetchLevelStats(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = educatorRepository.fetchLevelStats(goalUid = goalUid)

            if (response is NetworkResponse.Success) {
                // A failed response posts nothing, so observers keep the previous list.
                _levelStats.postValue(response.body.levels)
            }
        }
    }

    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsMap.postValue(
                commonRepository.getEducatorLevelConfig()
                    .toMap()
            )
        }
    }
}
