/*
 * Removes a saved question's bookmark and works out which languages a question's content can be
 * shown in. removeBookmark posts either the server's body or its error data to the same LiveData.
 * getAvailableLanguages returns an empty list until fetchAllLanguages has filled the language
 * list, which stays null before then.
 */
package com.quadator.saved.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.LanguageItem
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SavedQuestionDetailViewModel @Inject constructor(private val savedRepository: SavedRepository) : ViewModel() {

    /**
     * Typed Any because it carries either the success body or the error data, so observers must
     * check the value's type to tell the two apart.
     */
    val removeBookmarkLiveData: LiveData<Any> by lazy {
        mutableRemoveBookmarkLiveData
    }
    private val mutableRemoveBookmarkLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }
    private var allLanguages: List<LanguageItem>? = null
    var selectedLanguage: LanguageItem? = null

    fun removeBookmark(questionItem: QuestionResult?) =
        viewModelScope.launch(Dispatchers.IO) {
            // A null item or a null uid ends the job with nothing posted.
            val uid = questionItem?.uid ?: return@launch
            when (val responseFromServer = savedRepository.removeBookmark(uid, 3)) {
                is NetworkResponse.Success -> {
                    mutableRemoveBookmarkLiveData.postValue(responseFromServer.body)
                }

                else -> {
                    mutableRemoveBookmarkLiveData.postValue(responseFromServer.errorData)
                }
            }
        }

    fun fetchAllLanguages() =
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = savedRepository.fetchAllLanguages()) {
                is NetworkResponse.Success -> {
                    allLanguages = response.body
                }

                else -> {
                    // On failure, falls back to the LanguageUtils map, passing each entry's value
                    // and then its key to LanguageItem.
                    allLanguages = LanguageUtils.allLanguages.map {
                        LanguageItem(it.value, it.key)
                    }
                }
            }
        }

    fun getAvailableLanguages(questionResult: QuestionResult?): List<LanguageItem> {
        val content = questionResult?.content ?: return emptyList()
        // Keeps only languages whose language_code is a key in content, in allLanguages order. For
        // example, content keys en and hi return just those two items.
        return allLanguages?.filter { content.containsKey(it.language_code) }.orEmpty()
    }
}
