/*
 * Backs an edit-profile screen by loading the stored user into a display model, fetching
 * access-control data for the current goal, submitting profile updates and uploading a downscaled,
 * Base64-encoded avatar. Each operation launches a coroutine on the IO dispatcher in
 * viewModelScope and reports through LiveData with postValue, wrapped in ApiState Loading, Success
 * or Error. A successful update or upload re-fetches the profile from remote and forces an
 * access-control refresh. The init block starts three loads concurrently, so currentGoal can still
 * be null right after construction.
 */
package com.quadator.unacademyhome.editProfile.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.ImageData
import com.quadator.consumption.entitiesModule.userModel.ImageUploadResponse
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EditProfileViewModel @Inject constructor(private val userRepository: UserRepository,
                           private val commonRepository: CommonRepository
): ViewModel() {

    /**
     * Writes go through postValue because every producer in this class runs on the IO dispatcher,
     * not the main thread.
     */
    val _updateResponse: MutableLiveData<ApiState<SuccessResponse?>> by lazy {
        MutableLiveData<ApiState<SuccessResponse?>>()
    }
    val updateResponse: LiveData<ApiState<SuccessResponse?>> by lazy { _updateResponse }

    private val _profileInfoLiveData: MutableLiveData<ProfileUIModel> = MutableLiveData<ProfileUIModel>()
    val profileInfoLiveData: LiveData<ProfileUIModel> by lazy { _profileInfoLiveData }

    val _accessControlLiveData: MutableLiveData<ApiState<AccessControl>> by lazy {
        MutableLiveData<ApiState<AccessControl>>()
    }
    val accessControlLiveData: LiveData<ApiState<AccessControl>> by lazy { _accessControlLiveData }

    val _imageUploadLiveData: MutableLiveData<ApiState<ImageUploadResponse?>> by lazy {
        MutableLiveData<ApiState<ImageUploadResponse?>>()
    }
    val imageUploadLiveData: LiveData<ApiState<ImageUploadResponse?>> by lazy { _imageUploadLiveData }
    /**
     * Filled in asynchronously by loadCurrentGoal; stays null until that coroutine completes, or
     * if the repository returns no goal.
     */
    var currentGoal: CurrentGoal? = null
    init {
        getProfileInfo()
        getAccessControlData()
        loadCurrentGoal()
    }
    fun getAccessControlData(refreshData: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no current goal uid the coroutine ends before posting anything, not even
            // Loading.
            val uid = commonRepository.getCurrentGoal()?.uid ?: return@launch
            _accessControlLiveData.postValue(ApiState.Loading)
            val response = commonRepository.getAccessControlData(refreshData, uid)
            // A cached response that allows editing the name or the picture triggers one
            // forced-refresh call and nothing is posted from this pass. Recursion stops there
            // because the nested call has refreshData true, though it posts its own Loading again.
            if (refreshData.not() && (response?.profileEditAllowInfo?.name == true || response?.profileEditAllowInfo?.profilePicture == true)) {
                getAccessControlData(true)
                return@launch
            }
            if (response != null) {
                _accessControlLiveData.postValue(
                    ApiState.Success(
                        response
                    )
                )
            } else {
                _accessControlLiveData.postValue(
                    ApiState.Error(
                        NetworkResponse.ErrorData()
                    )
                )
            }
        }
    }
    fun getProfileInfo(fromRemote: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A null user posts nothing, so observers keep their previous value.
            val user = if (!fromRemote) userRepository.getPrivateUser() else userRepository.fetchUserFromRemote()
            user?.let {
                // Display name joins first and last name with a space, so "Ana" with a null last
                // name gives "Ana ". The phone gets the country code prefix: phone "98765" with
                // code "91" gives "+91 98765", a missing code gives "+ 98765", and a null or empty
                // phone gives "".
                val profileUpdateUiModel = ProfileUIModel(
                    it.avatar,
                    (it.firstName ?: "") + " " + (it.lastName ?: ""),
                    user.username,
                    user.email,
                    it.isEmailVerified,
                    if (it.phone.isNullOrEmpty()) "" else "+${it.country?.phoneCode ?: ""} ${it.phone ?: ""}",
                    it.isPhoneVerified,
                    it.bio
                )
                _profileInfoLiveData.postValue(profileUpdateUiModel)
            }
        }
    }

    fun updateUser(userUpdateData: ProfileUpdateUserData): Job{
        return viewModelScope.launch(Dispatchers.IO) {
            _updateResponse.postValue(ApiState.Loading)
            when (val response = userRepository.updateUserProfile(userUpdateData)){
                is NetworkResponse.Success -> {
                    _updateResponse.postValue(ApiState.Success(response.body))
                    // Refreshes are separate coroutines launched after Success is posted, so
                    // observers see the success before the refreshed profile arrives.
                    getProfileInfo(true)
                    getAccessControlData(true)
                }
                is NetworkResponse.ServerError -> {
                    val data =  response.body?.run {
                        // Only for E530 or E543 is the message split at its first colon: "Invalid
                        // name: too long" becomes "Invalid name" and " too long", keeping the
                        // leading space. Without a colon both parts are the whole message.
                        val isCode530 = errorCode?.contains("E530") ?: false
                        val isCode543 = errorCode?.contains("E543") ?: false
                        if (isCode530.not() && isCode543.not()) {
                            NetworkResponse.ErrorData(message ?: NetworkResponse.GENERIC_ERROR_MSG)
                        } else {
                            val errorMsg = message?.substringBefore(':') ?: NetworkResponse.GENERIC_ERROR_MSG
                            val errorDesc = message?.substringAfter(':') ?: NetworkResponse.GENERIC_ERROR_MSG_DESC
                            NetworkResponse.ErrorData(errorMsg, errorDesc)
                        }
                    } ?: NetworkResponse.ErrorData(NetworkResponse.GENERIC_ERROR_MSG)
                    _updateResponse.postValue(ApiState.Error(data))
                }
                else -> _updateResponse.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun loadCurrentGoal() : Job{
        return viewModelScope.launch (Dispatchers.IO){
            currentGoal = commonRepository.getCurrentGoal()
        }
    }
    fun uploadImageFromUri(context: Context, photoUri: Uri?) = viewModelScope.launch(Dispatchers.IO) {
        // A null Uri, a thrown decode error or a null bitmap all end silently, with no state
        // posted to imageUploadLiveData.
        if (photoUri == null) return@launch
        val bitmap = runCatching {
            decodeUri(context, photoUri)
         }.getOrNull() ?: return@launch
        uploadImage(bitmap)
    }
    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes with a
     * power-of-two inSampleSize. Example with 1200x900 and requiredSize 300: the halves 600x450
     * both reach 300, so scale becomes 2. The next halves, 300x225, fail on height, so the image
     * decodes at about 600x450.
     */
    fun decodeUri(c: Context, uri: Uri, requiredSize: Int = 300): Bitmap? {
        val boundsOptions = BitmapFactory.Options()
        boundsOptions.inJustDecodeBounds = true
        // The stream is opened again below because this pass consumes it. If the bounds cannot be
        // read, BitmapFactory reports -1 dimensions, the loop exits at once and scale stays 1.
        c.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, boundsOptions) }
        var width_tmp = boundsOptions.outWidth
        var height_tmp = boundsOptions.outHeight
        var scale = 1

        while (true) {
            // Halving stops as soon as either dimension would fall below requiredSize, so the
            // decoded bitmap keeps both sides at or above it when the source does.
            if (width_tmp / 2 < requiredSize || height_tmp / 2 < requiredSize) {
                break
            }
            width_tmp /= 2
            height_tmp /= 2
            scale *= 2
        }

        val decodeOptions =
            BitmapFactory.Options()
        decodeOptions.inSampleSize = scale
        return c.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        }
    }

    /**
     * Compresses to JPEG at quality 100 and encodes with Base64.DEFAULT, which inserts line
     * breaks. Any exception yields an empty string, so the result is never actually null.
     */
    fun getStringImage(bmp: Bitmap): String? {
        var encodedImage = ""
        try {
            val baos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes = baos.toByteArray()
            encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        } catch (ex: Exception) { }
        return encodedImage
    }

    fun uploadImage(avatarBitmap: Bitmap): Job{
        return viewModelScope.launch(Dispatchers.IO) {
            _imageUploadLiveData.postValue(ApiState.Loading)
            val avatarStr = getStringImage(avatarBitmap)
            when (val response = userRepository.uploadProfileAvatar(ImageData(avatarStr))){
                is NetworkResponse.Success -> {
                    // The new avatar is broadcast on the default EventBus before Success is
                    // posted, and only when the response carries a non-null avatar.
                    response.body.avatar?.apply {
                        EventBus.getDefault().post(UserAvatarEvent(this))
                    }
                    _imageUploadLiveData.postValue(ApiState.Success(response.body))
                    getProfileInfo(true)
                    getAccessControlData(true)
                }
                is NetworkResponse.ServerError -> {
                    val data = response.body?.run {
                        // The message comes from the first avatar form error, then the body
                        // message, and finally the response's own errorData if both are empty. A
                        // chosen message is split at its first colon, and a missing errorCode
                        // becomes the generic code.
                        var errorMsg = this.formErrors?.avatarError?.firstOrNull()
                        if (errorMsg.isNullOrEmpty()) {
                            errorMsg = message
                        }
                        if (errorMsg.isNullOrEmpty()) {
                            response.errorData
                        } else {
                            val msg = errorMsg.substringBefore(":")
                            val desc = errorMsg.substringAfter(":")
                            NetworkResponse.ErrorData(msg, desc, errorCode ?: NetworkResponse.GENERIC_ERROR_CODE)
                        }
                    } ?: response.errorData
                    _imageUploadLiveData.postValue(ApiState.Error(data))
                }
                else -> _imageUploadLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
