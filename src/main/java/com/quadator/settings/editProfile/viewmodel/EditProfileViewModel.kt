/*
 * Backs an edit-profile screen: each public action launches a coroutine on Dispatchers.IO that
 * calls UserRepository or CommonRepository and posts the outcome to a LiveData, usually as
 * ApiState Loading, Success or Error. Profile fields, access-control flags, the current goal and a
 * default country are loaded once from init. Successful profile, avatar, phone, email or password
 * changes reload the profile and access control from the remote source. Most request results share
 * the single updateResponse stream, so the screen clears it between flows, and a CountDownTimer
 * drives the resend-OTP countdown that the resend methods also mark while a request is in flight.
 */
package com.quadator.settings.editProfile.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.CountDownTimer
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.commonModels.Geolocation
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.settingModel.EmailOtpVerificationData
import com.quadator.consumption.entitiesModule.settingModel.ForgotPasswordData
import com.quadator.consumption.entitiesModule.settingModel.OtpVerificationData
import com.quadator.consumption.entitiesModule.settingModel.UpdatePasswordData
import com.quadator.consumption.entitiesModule.settingModel.VerifyEmailOtpData
import com.quadator.consumption.entitiesModule.settingModel.VerifyPhoneData
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.consumption.entitiesModule.userModel.ImageData
import com.quadator.consumption.entitiesModule.userModel.ImageUploadResponse
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.common.IN_COUNTRY_INFO
import com.quadator.settings.common.OtpType
import com.quadator.settings.common.RESEND_OTP_TIMER_DURATION
import com.quadator.settings.common.RESEND_OTP_TIMER_INTERVAL
import com.quadator.settings.common.US_COUNTRY_INFO
import com.quadator.settings.common.datamodel.ResendPhoneOtpTimerData
import com.quadator.settings.common.datamodel.withResendingOtp
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val settingsApi: SettingsApi,
) : ViewModel() {

    /**
     * Filled asynchronously by getCurrentGoal from init, or directly by setCurrentGoal; until one
     * of them runs it is null and profile-change events carry no goal.
     */
    private var currentGoal: CurrentGoal? = null

    /**
     * Each public LiveData is a lazy read-only view of a private MutableLiveData, so only this
     * class can post to it; the lazy wrappers resolve regardless of declaration order.
     */
    val updateResponse: LiveData<ApiState<SuccessResponse>?> by lazy {
        _updateResponse
    }
    private val _updateResponse: MutableLiveData<ApiState<SuccessResponse>?> by lazy {
        MutableLiveData()
    }
    private val _profileInfoLiveData = MutableLiveData<ProfileUIModel>()
    val profileInfoLiveData: LiveData<ProfileUIModel> by lazy { _profileInfoLiveData }

    private val _accessControlLiveData by lazy {
        MutableLiveData<ApiState<AccessControl>>()
    }
    val accessControlLiveData: LiveData<ApiState<AccessControl>> by lazy { _accessControlLiveData }
    private val _imageUploadLiveData: MutableLiveData<ApiState<ImageUploadResponse>> by lazy {
        MutableLiveData()
    }
    val imageUploadLiveData: LiveData<ApiState<ImageUploadResponse>> by lazy { _imageUploadLiveData }
    private val _isGoogleLogin by lazy {
        MutableLiveData<Boolean>()
    }
    val isGoogleLogin: LiveData<Boolean> by lazy { _isGoogleLogin }

    /**
     * Starts with no value; tick updates and resend flags copy the current value, so they change
     * nothing until timerCancel posts a default ResendPhoneOtpTimerData.
     */
    private val _resendOtpTimerData by lazy {
        MutableLiveData<ResendPhoneOtpTimerData?>()
    }
    val resendOtpTimerData: LiveData<ResendPhoneOtpTimerData?> by lazy { _resendOtpTimerData }

    private val _selectedCountryInfo by lazy {
        MutableLiveData<CountryInfo>()
    }
    val selectedCountryInfo: LiveData<CountryInfo> by lazy { _selectedCountryInfo }

    private val _forgotPasswordResponse: MutableLiveData<ApiState<SuccessResponseV2>?> by lazy {
        MutableLiveData()
    }
    val forgotPasswordResponse: LiveData<ApiState<SuccessResponseV2>?> by lazy { _forgotPasswordResponse }

    /**
     * Public and mutable, filled only by fetchCountryCodes; these are separate from
     * selectedCountryInfo, which the OTP requests read.
     */
    val countryInfo = MutableLiveData<List<CountryInfo>>()
    val selectedCountry = MutableLiveData<CountryInfo>()

    /**
     * Every call except setSelectedCountry launches its own coroutine, so the profile,
     * access-control and goal loads finish in no fixed order; setSelectedCountry runs immediately
     * and reads whatever geolocation value exists at construction.
     */
    init {
        getProfileInfo()
        getAccessControlData()
        getCurrentGoal()
        setSelectedCountry()
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    /**
     * Posts Loading and then Success, or Error when the repository returns null; with refreshData
     * false the repository may answer from its cache.
     */
    fun getAccessControlData(refreshData: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a current goal uid nothing is posted at all, not even Loading.
            val uid = commonRepository.getCurrentGoal()?.uid ?: return@launch
            _accessControlLiveData.postValue(ApiState.Loading)
            val accessControl = commonRepository.getAccessControlData(refreshData, uid)
            // When a cached read says the name or picture is editable, the call re-runs with
            // refreshData true to confirm it remotely; the re-run cannot recurse again because the
            // condition requires refreshData false, and it posts Loading a second time.
            if (!refreshData && (accessControl?.profileEditAllowInfo?.name == true || accessControl?.profileEditAllowInfo?.profilePicture == true)) {
                return@launch getAccessControlData(true)
            }
            if (accessControl != null) {
                _accessControlLiveData.postValue(
                    ApiState.Success(accessControl)
                )
            } else {
                _accessControlLiveData.postValue(
                    ApiState.Error(NetworkResponse.ErrorData())
                )
            }
        }
    }

    fun updateSelectedCountry(info: CountryInfo?) {
        _selectedCountryInfo.postValue(info)
    }

    /**
     * Only a Success response changes state; failures leave countryInfo and selectedCountry
     * untouched.
     */
    fun fetchCountryCodes() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.fetchCountryCodes()

            if (response is NetworkResponse.Success) {
                // convertToLocalModel returns an ArrayList, so the cast below succeeds and the
                // list can be reordered in place.
                val localCountryCodesList = convertToLocalModel(response.body)
                (localCountryCodesList as? ArrayList<CountryInfo>)?.let { list ->
                    val inIndex = list.indexOfFirst {
                        it.code?.lowercase(Locale.getDefault()) == "in"
                    }
                    // Swaps the first "in" entry to the front, so [A, B, IN] becomes [IN, B, A];
                    // the entry it replaces moves to the old slot, not back to its first position.
                    if (inIndex != -1) {
                        val tmp = list[0]
                        list[0] = list[inIndex]
                        list[inIndex] = tmp
                    }
                    // After the swap this finds the entry at index 0; when no code matches,
                    // selectedCountry keeps its previous value.
                    val inCountryInfo =
                        list.firstOrNull { it.code?.lowercase(Locale.getDefault()) == "in" }
                    if (inCountryInfo != null) {
                        selectedCountry.postValue(inCountryInfo)
                    }
                }
                // Posted after the reordering, so observers see the swapped list.
                countryInfo.postValue(localCountryCodesList)
            }
        }
    }

    /**
     * Any geolocation other than "US", including none at all, selects IN_COUNTRY_INFO.
     */
    fun setSelectedCountry() {
        if (getGeoCountryCode() == "US")
            _selectedCountryInfo.postValue(US_COUNTRY_INFO)
        else
            _selectedCountryInfo.postValue(IN_COUNTRY_INFO)
    }

    /**
     * Returns the launched Job; false reads the stored user, true fetches the user from the remote
     * source.
     */
    fun getProfileInfo(refreshData: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        loadProfileInfo(refreshData)
    }

    fun checkGoogleLogin(email: String) = viewModelScope.launch(Dispatchers.IO) {
        checkGoogleLoginState(email)
    }

    /**
     * Posts Loading first; a server error shows its body message or the generic message, while
     * other failures pass the response's own errorData.
     */
    fun getOTPForVerifyingPhone(data: OtpVerificationData) =
        viewModelScope.launch(Dispatchers.IO) {
            _updateResponse.postValue(ApiState.Loading)

            when (val userResponse =
                userRepository.getOTPForVerifyingPhone(data)) {
                is NetworkResponse.Success -> {
                    _updateResponse.postValue(
                        ApiState.Success(userResponse.body)
                    )
                }
                is NetworkResponse.ServerError -> {
                    val msg = userResponse.body?.message
                        ?: NetworkResponse.GENERIC_ERROR_MSG
                    _updateResponse.postValue(
                        ApiState.Error(
                            NetworkResponse.ErrorData(
                                msg
                            )
                        )
                    )
                }
                else -> {
                    _updateResponse.postValue(ApiState.Error(userResponse.errorData))
                }
            }
        }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearForgotPasswordResponse() {
        _forgotPasswordResponse.value = null
    }

    /**
     * Resend OTP Timer
     */
    private val timer =
        object : CountDownTimer(RESEND_OTP_TIMER_DURATION, RESEND_OTP_TIMER_INTERVAL) {
            // Uses setValue, so ticks must arrive on the main thread; CountDownTimer delivers them
            // on the looper of the thread that built this ViewModel. While the value is null the
            // copy yields null and nothing changes.
            override fun onTick(millisUntilFinished: Long) {
                _resendOtpTimerData.value =
                    _resendOtpTimerData.value?.copy(timerMillisUntilFinished = millisUntilFinished)
            }

            // Only clears isTimerRunning; the remaining-millis field keeps its last tick value.
            override fun onFinish() {
                _resendOtpTimerData.value =
                    _resendOtpTimerData.value?.copy(isTimerRunning = false)
            }
        }

    fun timerStart() {
        timer.start()
    }

    /**
     * Stops the countdown and resets the state to defaults, which also gives later ticks a
     * non-null value to copy.
     */
    fun timerCancel() {
        timer.cancel()
        _resendOtpTimerData.postValue(ResendPhoneOtpTimerData())
    }

    /**
     * Copies each entry field by field; a null entry becomes a CountryInfo with all four fields
     * null, so [null] gives one empty CountryInfo rather than an empty list.
     */
    fun convertToLocalModel(list: List<CountryInfo?>): List<CountryInfo> {
        val localList = ArrayList<CountryInfo>()
        for (info in list) {
            localList.add(CountryInfo(info?.code, info?.name, info?.flagIconUrl, info?.phoneCode))
        }
        return localList
    }

    fun sendEventOnProfileDetailsUpdated(
        profileItemType: ProfileItemType,
        isRefresh: Boolean = false,
    ) {
        // A goal is sent only when currentGoal and its isPlatformGoal are both non-null; otherwise
        // the event carries null.
        val settingsCurrentGoal =
            if (currentGoal != null && currentGoal?.isPlatformGoal != null) {
                SettingsCurrentGoal(
                    currentGoal?.name,
                    currentGoal?.uid,
                    currentGoal?.isPlatformGoal ?: false
                )
            } else {
                null
            }

        settingsApi.sendEventOnProfileDetailsUpdated(
            settingsCurrentGoal,
            profileItemType,
            isRefresh
        )
    }

    /**
     * Returns the Job; the request carries the selected country's code, falling back to an empty
     * code.
     */
    fun resendPhoneOtp(mobileNumber: String?, otpType: OtpType) =
        viewModelScope.launch(Dispatchers.IO) {
            val timerData = _resendOtpTimerData.value
            // Drops the call while either a message or a call OTP resend is already in flight, so
            // repeated taps send one request.
            if (timerData != null) {
                if (timerData.isResendingMessageOtp || timerData.isResendingCallOtp) {
                    return@launch
                }
            }

            // Marks this otpType as resending; when no timer data exists, the posted value stays
            // null.
            _resendOtpTimerData.postValue(
                _resendOtpTimerData.value?.withResendingOtp(otpType, true)
            )

            val otpVerificationData = OtpVerificationData(
                selectedCountryInfo.value?.code ?: "",
                mobileNumber,
                "APP_HASH_PLACEHOLDER",
                1
            )
            // Success and server errors both clear the resending flag and record isOtpResent true
            // or false; other failures go to updateResponse instead.
            when (val userResponse =
                userRepository.getOTPForVerifyingPhone(otpVerificationData)) {
                is NetworkResponse.Success -> {
                    _resendOtpTimerData.postValue(
                        _resendOtpTimerData.value?.copy(isOtpResent = true)
                            ?.withResendingOtp(otpType, false)
                    )
                }
                is NetworkResponse.ServerError -> {
                    _resendOtpTimerData.postValue(
                        _resendOtpTimerData.value?.copy(isOtpResent = false)
                            ?.withResendingOtp(otpType, false)
                    )
                }
                else -> {
                    _updateResponse.postValue(ApiState.Error(userResponse.errorData))
                }
            }
        }

    /**
     * Same in-flight guard and flag handling as resendPhoneOtp, but requests an email OTP with the
     * password and email and the selected country code.
     */
    fun resendEmailOtp(password: String?, email: String?, otpType: OtpType) =
        viewModelScope.launch(Dispatchers.IO) {
            val timerData = _resendOtpTimerData.value
            if (timerData != null) {
                if (timerData.isResendingMessageOtp || timerData.isResendingCallOtp) {
                    return@launch
                }
            }

            _resendOtpTimerData.postValue(
                _resendOtpTimerData.value?.withResendingOtp(otpType, true)
            )

            val verificationData =
                EmailOtpVerificationData(selectedCountryInfo.value?.code ?: "", password, email)
            val userResponse = userRepository.getOTPForVerifyingEmail(verificationData)
            when (userResponse) {
                is NetworkResponse.Success -> {
                    _resendOtpTimerData.postValue(
                        _resendOtpTimerData.value?.copy(isOtpResent = true)
                            ?.withResendingOtp(otpType, false)
                    )
                }
                is NetworkResponse.ServerError -> {
                    _resendOtpTimerData.postValue(
                        _resendOtpTimerData.value?.copy(isOtpResent = false)
                            ?.withResendingOtp(otpType, false)
                    )
                }
                else -> {
                    _updateResponse.postValue(ApiState.Error(userResponse.errorData))
                }
            }
        }

    /**
     * Posts Loading then the result; on success it reloads profile and access control from the
     * remote source so the screen shows the saved values.
     */
    fun updateUser(userUpdateData: ProfileUpdateUserData) =
        viewModelScope.launch(Dispatchers.IO) {
            _updateResponse.postValue(ApiState.Loading)
            val response = userRepository.updateUserProfile(userUpdateData)
            if (response is NetworkResponse.Success) {
                _updateResponse.postValue(ApiState.Success(response.body))
                getProfileInfo(refreshData = true)
                getAccessControlData(refreshData = true)
            } else if (response is NetworkResponse.ServerError) {
                var errorData: NetworkResponse.ErrorData?
                val hasPhoneErrors =
                    response.body?.errorCode?.contains("E530") ?: false
                val hasEmailErrors =
                    response.body?.errorCode?.contains("E543") ?: false
                if (hasPhoneErrors || hasEmailErrors) {
                    // The message splits at its first colon, so "Bad phone:Already used" gives
                    // title "Bad phone" and description "Already used"; with no colon both parts
                    // are the whole message.
                    errorData = NetworkResponse.ErrorData(
                        response.body?.message?.substringBefore(':')
                            ?: NetworkResponse.GENERIC_ERROR_MSG,
                        response.body?.message?.substringAfter(':')
                            ?: NetworkResponse.GENERIC_ERROR_MSG_DESC
                    )
                } else {
                    errorData = NetworkResponse.ErrorData(
                        response.body?.message
                            ?: NetworkResponse.GENERIC_ERROR_MSG
                    )
                }
                _updateResponse.postValue(ApiState.Error(errorData))
            } else {
                _updateResponse.postValue(ApiState.Error(response.errorData))
            }
        }

    /**
     * Reads the goal on Dispatchers.IO and stores it through setCurrentGoal, replacing any value
     * set earlier.
     */
    fun getCurrentGoal() = viewModelScope.launch(Dispatchers.IO) {
        val goal = commonRepository.getCurrentGoal()
        setCurrentGoal(goal)
    }

    /**
     * Runs the (uri, context) overload of uploadImageFromUri on Dispatchers.IO and returns the
     * Job.
     */
    fun uploadImageFromUri(context: Context, uri: Uri?) = viewModelScope.launch(Dispatchers.IO) {
        uploadImageFromUri(uri, context)
    }

    /**
     * Decodes twice: a bounds-only pass reads the image size, then a second pass decodes with a
     * power-of-two sample size so neither side drops below bitmapSize. Returns null when the
     * content resolver cannot open the stream.
     */
    fun decodeUri(context: Context, selectedImage: Uri, bitmapSize: Int = 300): Bitmap? {
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth
            // and outHeight.
            context.contentResolver.openInputStream(selectedImage)?.use { stream ->
                BitmapFactory.decodeStream(
                    stream,
                    null,
                    this
                )
            }

            var widthTmp = outWidth
            var heightTmp = outHeight
            var scale = 1

            // Halves while both halves stay at least bitmapSize: 1200x900 with 300 gives 600x450
            // and scale 2, then stops because 450/2 is 225.
            while (true) {
                if (widthTmp / 2 < bitmapSize || heightTmp / 2 < bitmapSize) {
                    break
                }
                widthTmp /= 2
                heightTmp /= 2
                scale *= 2
            }

            // Switching off bounds mode makes the next decode return real pixels, downsampled by
            // scale.
            inJustDecodeBounds = false
            inSampleSize = scale
        }.also {
            // A fresh stream is opened because the first one was consumed and closed by use.
            return context.contentResolver.openInputStream(selectedImage)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, it)
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and Base64-encodes the bytes; any exception
     * yields an empty string.
     */
    private fun getStringImage(bitmap: Bitmap): String {
        var encodedImage = ""
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val imageInBytes = byteArrayOutputStream.toByteArray()
            // Flag 0 is Base64.DEFAULT, which wraps the output into lines.
            encodedImage = Base64.encodeToString(imageInBytes, 0)
        } catch (e: Exception) {
            // Falls back to an empty string
        }
        return encodedImage
    }

    /**
     * Posts Loading then the result; on success it broadcasts the new avatar, publishes the
     * response and reloads profile and access control from the remote source.
     */
    fun uploadImage(bitmap: Bitmap) = viewModelScope.launch(Dispatchers.IO) {
        _imageUploadLiveData.postValue(ApiState.Loading)
        val imageString = getStringImage(bitmap)
        val imageData = ImageData(imageString)
        val response = userRepository.uploadProfileAvatar(imageData)
        if (response is NetworkResponse.Success) {
            // The avatar event is posted only when the response carries an avatar, and before
            // observers of imageUploadLiveData see Success.
            response.body.avatar?.let { EventBus.getDefault().post(UserAvatarEvent(it)) }
            _imageUploadLiveData.postValue(ApiState.Success(response.body))
            getProfileInfo(refreshData = true)
            getAccessControlData(refreshData = true)
        } else if (response is NetworkResponse.ServerError) {
            var errorData: NetworkResponse.ErrorData
            // Prefers the first non-empty avatar form error and falls back to the body message;
            // when both are missing or empty, the response's own errorData is used.
            val avatarErrorString = response.body?.formErrors?.avatarError?.firstOrNull()
                .takeUnless { it.isNullOrEmpty() }
                ?: response.body?.message

            // Splits at the first colon, so "Too large:Max size" gives title "Too large" and
            // description "Max size"; without a colon both equal the whole text. A missing
            // errorCode becomes the generic code.
            errorData = if (!avatarErrorString.isNullOrEmpty()) {
                val title =
                    avatarErrorString.substringBefore(":")
                val desc = avatarErrorString.substringAfter(":")
                val errorCode = response.body?.errorCode ?: NetworkResponse.GENERIC_ERROR_CODE
                NetworkResponse.ErrorData(title, desc, errorCode)
            } else {
                response.errorData
            }
            _imageUploadLiveData.postValue(ApiState.Error(errorData))
        } else {
            _imageUploadLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; observers then receive null.
     */
    fun clearUpdateResponse() {
        _updateResponse.value = null
    }

    /**
     * Posts Loading then the result; on success it reloads profile and access control from the
     * remote source.
     */
    fun verifyPhoneOtp(data: VerifyPhoneData) = viewModelScope.launch(Dispatchers.IO) {
        _updateResponse.postValue(ApiState.Loading)

        when (val userResponse = userRepository.verifyPhoneOtp(data)) {
            is NetworkResponse.Success -> {
                _updateResponse.postValue(ApiState.Success(userResponse.body))
                getProfileInfo(refreshData = true)
                getAccessControlData(refreshData = true)
            }
            is NetworkResponse.ServerError -> {
                val msg = userResponse.body?.message
                    ?: NetworkResponse.GENERIC_ERROR_MSG
                _updateResponse.postValue(ApiState.Error(NetworkResponse.ErrorData(msg)))
            }
            else -> {
                _updateResponse.postValue(ApiState.Error(userResponse.errorData))
            }
        }
    }

    /**
     * Builds the request with the geolocation country code rather than the selected country, then
     * posts Loading and the result, reloading profile and access control on success.
     */
    fun verifyEmailOtp(otp: String?, password: String?, email: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            val geolocation = commonRepository.geolocationFlow.value

            val verifyEmailOtpData =
                VerifyEmailOtpData(
                    otp,
                    geolocation?.countryCode,
                    password,
                    email
                )

            _updateResponse.postValue(ApiState.Loading)

            when (val userResponse = userRepository.verifyEmailOtp(verifyEmailOtpData)) {
                is NetworkResponse.Success -> {
                    _updateResponse.postValue(ApiState.Success(userResponse.body))
                    getProfileInfo(refreshData = true)
                    getAccessControlData(refreshData = true)
                }
                is NetworkResponse.ServerError -> {
                    val msg = userResponse.body?.message
                        ?: NetworkResponse.GENERIC_ERROR_MSG
                    _updateResponse.postValue(ApiState.Error(NetworkResponse.ErrorData(msg)))
                }
                else -> {
                    _updateResponse.postValue(ApiState.Error(userResponse.errorData))
                }
            }
        }

    /**
     * Cancels the countdown so no tick touches LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    /**
     * Uses the geolocation country code; server errors become the body message or the generic
     * message on updateResponse.
     */
    fun sendMailOtp(email: String, password: String?) = viewModelScope.launch(Dispatchers.IO) {
        val geolocation = commonRepository.geolocationFlow.value

        val verificationData =
            EmailOtpVerificationData(geolocation?.countryCode, password, email)

        when (val userResponse = userRepository.getOTPForVerifyingEmail(verificationData)) {
            is NetworkResponse.Success -> {
                _updateResponse.postValue(ApiState.Success(userResponse.body))
            }
            is NetworkResponse.ServerError -> {
                val msg = userResponse.body?.message
                    ?: NetworkResponse.GENERIC_ERROR_MSG
                _updateResponse.postValue(ApiState.Error(NetworkResponse.ErrorData(msg)))
            }
            else -> {
                _updateResponse.postValue(ApiState.Error(userResponse.errorData))
            }
        }
    }

    /**
     * Delegates to requestUpdatePassword with the old and new passwords; the result arrives on
     * updateResponse.
     */
    fun updatePassword(email: String, oldPassword: String?, newPassword: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            requestUpdatePassword(oldPassword, newPassword)
        }

    /**
     * Delegates to requestForgotPassword; the result arrives on updateResponse, not
     * forgotPasswordResponse.
     */
    fun forgotPassword(email: String) = viewModelScope.launch(Dispatchers.IO) {
        requestForgotPassword(email)
    }

    /**
     * Reads the geolocation flow's current value, so it returns null when no location is known
     * yet.
     */
    fun getGeoCountryCode() = commonRepository.geolocationFlow.value?.countryCode

    /**
     * Posts false at once for an empty email, skipping the network request.
     */
    private suspend fun checkGoogleLoginState(email: String) {
        if (email.isEmpty()) {
            _isGoogleLogin.postValue(false)
            return
        }
        //Get Current Country Info
        //Check if Google is store for the current user
        val geoLocation: Geolocation? = commonRepository.geolocationFlow.value
        val countryCode: String? = geoLocation?.countryCode

        val userRequest = UserCheckRequest(
            countryCode, null, email, false
        )
        when (val response = userRepository.checkUser(userRequest)) {
            is NetworkResponse.Success -> {
                val authList = response.body.authBackends
                // True only when the auth backends include "google-oauth2" and hasPasswordSet is
                // explicitly false; a null hasPasswordSet gives false.
                _isGoogleLogin.postValue(
                    authList?.contains(
                        "google-oauth2"
                    ) == true && response.body.hasPasswordSet == false
                )
                return
            }
            is NetworkResponse.ServerError -> {
                // Server errors go to updateResponse; other failures post nothing, so
                // isGoogleLogin keeps its previous value.
                _updateResponse.postValue(ApiState.Error((response.errorData)))
            }
            else -> {}
        }

    }

    /**
     * isFromRemote chooses between the stored user and a remote fetch.
     */
    private suspend fun loadProfileInfo(isFromRemote: Boolean) {
        val privateUser = if (!isFromRemote) {
            userRepository.getPrivateUser()
        } else {
            userRepository.fetchUserFromRemote()
        }
        // A null user posts nothing. A mobile number is built only for a non-empty phone:
        // phoneCode 1 with phone 5550100 gives "+1 5550100".
        if (privateUser != null) {
            with(privateUser) {
                // Null name parts become empty, so a first name of "A" with no last name gives "A ". A
                // null country leaves the code empty. Phone is changeable only if neither country is IN.
                _profileInfoLiveData.postValue(
                    ProfileUIModel(
                        avatar = avatar,
                        name = "${firstName ?: ""} ${lastName ?: ""}",
                        username = username,
                        email = email,
                        isEmailVerified = isEmailVerified,
                        mobileNumber = if (phone.isNullOrEmpty()) "" else "+${country?.phoneCode ?: ""} ${phone ?: ""}",
                        isMobileVerified = isPhoneVerified,
                        bio = bio,
                        isPasswordSet = isPasswordSet,
                        showPasswordEdit = getGeoCountryCode() != "IN" && country?.code != "IN",
                    )
                )
            }
        }

    }

    /**
     * A server error becomes the body message or the generic message, a success is posted as is,
     * and any other failure passes its errorData; all three go to updateResponse.
     */
    private suspend fun requestForgotPassword(email: String) {
        val request = ForgotPasswordData(email)
        val requestResponse = userRepository.forgotPassword(request)
        when (requestResponse) {
            is NetworkResponse.ServerError -> {
                val message = requestResponse.body?.message ?: NetworkResponse.GENERIC_ERROR_MSG;
                val errorData = NetworkResponse.ErrorData(errorMessage = message)
                _updateResponse.postValue(ApiState.Error(errorData))
            }
            is NetworkResponse.Success -> {
                _updateResponse.postValue(ApiState.Success(requestResponse.body))
            }
            else -> _updateResponse.postValue(ApiState.Error(requestResponse.errorData))
        }
    }

    /**
     * On success it posts the response and reloads profile and access control from the remote
     * source; errors follow the same message rules as requestForgotPassword.
     */
    private suspend fun requestUpdatePassword(oldPassword: String?, newPassword: String?) {
        val requestBody = UpdatePasswordData(oldPassword, newPassword)
        val requestResponse =  userRepository.updatePassword(requestBody)
        when(requestResponse){
            is NetworkResponse.Success -> {
                _updateResponse.postValue(ApiState.Success(requestResponse.body))
                getProfileInfo(true)
                getAccessControlData(true)
            }
            is NetworkResponse.ServerError ->{
                val message = requestResponse.body?.message ?: NetworkResponse.GENERIC_ERROR_MSG;
                val errorData = NetworkResponse.ErrorData(errorMessage = message)
                _updateResponse.postValue(ApiState.Error(errorData))
            }
            else -> {
                _updateResponse.postValue(ApiState.Error(requestResponse.errorData))
            }
        }
    }
}
