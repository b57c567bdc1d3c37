/*
 * Runs a referral screen. It loads two paged feeds from ReferralRepository on IO coroutines: the
 * referral tracker and the referral home blocks. Each new page is added to the pages already held,
 * and the whole merged list is posted to LiveData. The home blocks also fill the referral code,
 * user type, reward amounts and referral count, which later feed the analytics payload and the
 * exit-intent decision. The share message is kept in shared preferences as timestamped JSON and
 * fetched again only after it expires. Construction loads the private user and current goal and
 * starts the share-message fetch.
 */
package com.quadator.referral.viewmodel

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.defaultReferralData.DefaultReferralData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.referralLinkStatus.SingularReferralLinkStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.profile.api.data.local.RefreshReferralDataEvent
import com.quadator.referral.R
import com.quadator.referral.analytics.ReferralSharingAnalyticsData
import com.quadator.referral.api.data.ReferralShareMsg
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ReferralHomeData
import com.quadator.referral.data.remote.ReferralTrackerData
import com.quadator.referral.data.remote.UserReferralData
import com.quadator.referral.datamodel.NoRewardReasons
import com.quadator.referral.datamodel.ReferralButtonData
import com.quadator.referral.datamodel.ReferralHomePageData
import com.quadator.referral.datamodel.UserData
import com.quadator.referral.repository.ReferralRepository
import com.quadator.referral.utils.ReferralsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Moshi is used here only to turn ReferralShareMsg into JSON and back for the preference cache.
 * The application supplies the context for the fallback string resource.
 */
class ReferralViewModel(
        private val referralRepository: ReferralRepository,
        private val userRepository: UserRepository,
        private val commonRepository: CommonRepository,
        private val appSharedPreference: AppSharedPreference,
        private val moshi: Moshi,
        private val experimentRepository: ExperimentRepository,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Each loading flag is set before a request is launched and cleared when its coroutine ends,
     * so a second call while a page is in flight returns at once.
     */
    var referralTrackerIsLoading = false
    var referralDetailIsLoading = false
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null

    /**
     * Starts at 0 for the first tracker page, then takes the offset query value of the response's
     * next URL; for example, a next of ...?offset=16 gives 16. A null next, or a valid URL with no
     * integer offset, stores -1.
     */
    var nextOffset: Int = 0
    /**
     * Paging offset for the home feed, derived exactly like nextOffset.
     */
    var next: Int = 0
    /**
     * Stays null until the first REFERRALS block arrives, then holds the count used to detect a
     * change.
     */
    var oldReferralCount: Int? = null
    /**
     * Every tracker page received so far, in arrival order.
     */
    var referralTrackerFeed: List<UserReferralData>? = null
    val referralTrackerData: MutableLiveData<List<UserData>> = MutableLiveData()
    var referralCodeBtnData: MutableLiveData<ReferralButtonData> = MutableLiveData()
        private set

    private var referralDetailData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Every home-feed result received so far, in arrival order.
     */
    var referralDetailFeed: List<ReferralHomeData.Result>? = null
    var referralHomePageData: MutableLiveData<List<ReferralHomePageData>> = MutableLiveData()
        private set

    var noRewardReasonsLiveData: MutableLiveData<NoRewardReasons> = MutableLiveData()
        private set
    var noRewardReasons: NoRewardReasons? = null
    /**
     * Filled from GRANTED_REWARDS items of type VOUCHER and EXTENSION; they stay 0 if no such item
     * arrives.
     */
    var voucherAmount: Int? = 0
    var extensionAmount: Int? = 0
    var totalReferral: Int? = 0
    var referralCode: String? = ""
    var userType: String? = null
    /**
     * Server flag from the first REFER_YOUR_FRIEND item; one of the three conditions in
     * showUserExitIntent.
     */
    var showExitIntent: Boolean = false
    /**
     * Stays "Control" until the experiment setup returns; only "Test1" lets the exit intent show.
     */
    var exitIntentExpVariation: String = "Control"

    var referralShareMessage: String? = ""
    private val _singularReferralLinkStatus: MutableLiveData<Boolean> = MutableLiveData()
    val singularReferralLinkStatus: LiveData<Boolean> = _singularReferralLinkStatus

    /**
     * Reset for every home page and set only when the referral count changes.
     */
    var sendEvent: Boolean = false

    /**
     * Posts true only when a successful response's description is exactly the text "true"; any
     * other description, or a failed request, posts false.
     */
    fun fetchSingularReferralLinkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = referralRepository.fetchSingularReferralStatus()) {
                is NetworkResponse.Success -> {
                    val data = result.body as SingularReferralLinkStatus
                    if(data.description == "true") {
                        _singularReferralLinkStatus.postValue(true)
                    } else {
                        _singularReferralLinkStatus.postValue(false)
                    }
                }
                else -> {
                    _singularReferralLinkStatus.postValue(false)
                }
            }
        }
    }
    /**
     * Returns the cached JSON, or null if nothing has been saved yet.
     */
    fun getReferralShareMessageData(): String?{
        return appSharedPreference.getStringSynchronized(REFERRAL_SHARED_MESSAGE, null)
    }

    /**
     * Stores the message together with its timestamp, which fetchReferralShareMessage compares
     * against a 24-hour window.
     */
    fun setReferralShareMessageData(data: ReferralShareMsg){
        val modelJsonAdapter: JsonAdapter<ReferralShareMsg> = moshi.adapter(ReferralShareMsg::class.java)
        val json = modelJsonAdapter.toJson(data)
        appSharedPreference.setStringSynchronized(REFERRAL_SHARED_MESSAGE, json )
    }

    fun fetchReferralShareMessage(){
        val sharedMessage = getReferralShareMessageData()
        val modelsJsonAdapter: JsonAdapter<ReferralShareMsg> = moshi.adapter(ReferralShareMsg::class.java)
        // For example, a message cached at time T is reused at T plus 23 hours, but at T plus 25
        // hours the difference is at least 24 hours, so it is fetched again.
        val msgExpireTime = TimeUnit.HOURS.toMillis(24)
        val timeNow = System.currentTimeMillis()
        // A cached message younger than a day is reused instead of fetching it again
        if(sharedMessage == null || timeNow - modelsJsonAdapter.fromJson(sharedMessage)?.timeStamp!! >= msgExpireTime
        ) {
            // Both requests run at the same time; awaitAll returns their results in the order of
            // its arguments, so index 0 is the message and index 1 is the default referral data.
            viewModelScope.launch(Dispatchers.IO) {
                val msgCall = async {referralRepository.fetchReferralShareMessage()}
                val referralDetailsCall = async {referralRepository.getDefaultReferralData()}
                val apiResponses = awaitAll(msgCall, referralDetailsCall)
                val msgResponse = apiResponses[0]
                val defaultReferralData = apiResponses[1]
                // Stays empty when the default-data request fails or has no percent, and that
                // empty text is then formatted into the fallback string.
                var referAndEarnPercent = ""
                if(defaultReferralData is NetworkResponse.Success){
                    val referralDetailModel = defaultReferralData.body as? DefaultReferralData
                    referAndEarnPercent = referralDetailModel?.experimentValue?.userReferralDiscountPercent.orEmpty()
                }
                when (msgResponse) {
                    is NetworkResponse.Success -> {
                        // Only a PoliciesData body is accepted. Saving it with the current time
                        // restarts the 24-hour window.
                        val data = msgResponse.body as? PoliciesData
                        if (data != null) {
                            referralShareMessage = data.description
                            setReferralShareMessageData(ReferralShareMsg(data.description, System.currentTimeMillis()))
                        } else {
                            setFallBackReferralMessage(referAndEarnPercent)
                        }
                    }
                    else -> {
                        setFallBackReferralMessage(referAndEarnPercent)
                    }
                }
            }
        } else {
            // A fresh cache is read synchronously, so referralShareMessage is set before this call
            // returns.
            referralShareMessage =
                    modelsJsonAdapter.fromJson(sharedMessage)?.shareMsg
        }
    }
    /**
     * Formats the string resource with the discount percent. It caches the result like a server
     * message, so the fallback text is reused for the next 24 hours instead of retrying the
     * server.
     */
    fun setFallBackReferralMessage(referAndEarnPercent: String?) {
        val context = getApplication<Application>()
        val message = context.getString(R.string.share_referral_code, referAndEarnPercent)
        referralShareMessage = message
        setReferralShareMessageData(ReferralShareMsg(message, System.currentTimeMillis()))
    }

    fun fetchReferralTrackerData() {

        if (referralTrackerIsLoading) return

        referralTrackerIsLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // Requests 8 tracker entries starting at the current offset.
            when (val response = referralRepository.fetchReferralTrackerData(8, nextOffset)) {
                is NetworkResponse.Success -> {
                    val data = response.body as? ReferralTrackerData

                    if (data?.next == null) {
                        nextOffset = -1
                    }

                    data?.next?.let {
                        // A next value that is not a valid URL leaves nextOffset unchanged.
                        if (URLUtil.isValidUrl(it)) {
                            val uri: Uri = Uri.parse(it)
                            nextOffset = uri.getQueryParameter("offset")
                                    ?.toIntOrNull() ?: -1
                        }
                    }

                    // Null entries are dropped before merging.
                    val currentResults = data?.results?.filterNotNull()

                    // The first page replaces the null feed and later pages are appended. The
                    // whole merged feed is converted and posted, not only the new page.
                    if (referralTrackerFeed == null) {
                        referralTrackerFeed = currentResults ?: emptyList()
                    } else {
                        val updatedFeed = referralTrackerFeed!!.toMutableList()
                        updatedFeed.addAll(currentResults ?: emptyList())
                        referralTrackerFeed = updatedFeed.toList()
                    }

                    referralTrackerFeed?.let {
                        referralTrackerData.postValue(ReferralsUtils.convertReferralTrackerRemoteData(it))
                    }
                }
                else -> {
                }
            }
            // Cleared after both success and failure, so a later call can retry.
            referralTrackerIsLoading = false
        }
    }

    fun fetchReferralDetailData() {
        if(referralDetailIsLoading) return

        referralDetailIsLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // Requests 11 home blocks starting at the current offset.
            when (val response = referralRepository.fetchReferralHomeData(11, next)) {
                is NetworkResponse.Success -> {
                    val data = response.body as? ReferralHomeData
                    if (data?.next == null) {
                        next = -1
                    }

                    data?.next?.let {
                        if (URLUtil.isValidUrl(it)) {
                            val uri: Uri = Uri.parse(it)
                            next = uri.getQueryParameter("offset")
                                    ?.toIntOrNull() ?: -1
                        }
                    }
                    val currentResults = data?.results?.filterNotNull()
                    sendEvent = false
                    currentResults?.forEach {
                        when(it.type){
                            NO_REWARD_REASONS ->
                            {
                                // Reasons come only from the first data item; missing data gives
                                // an empty list and a missing label gives an empty string.
                                val noRewardTips = if(it.data.isNullOrEmpty()) emptyList() else (it.data?.get(0)?.noRewardReason ?: emptyList())
                                noRewardReasonsLiveData.postValue(NoRewardReasons(it.extraBlockInfo?.label ?: "", noRewardTips))
                            }
                            REFER_YOUR_FRIEND -> {
                                if(!it.data.isNullOrEmpty()){
                                    // Values come from the first data item, and userType defaults
                                    // to PAID when absent. With empty data the earlier values are
                                    // kept, but the button data is still posted with the stored
                                    // code.
                                    referralCode = it.data?.get(0)?.referralCode ?: ""
                                    userType = it.data?.get(0)?.userType ?: PAID
                                    showExitIntent = it.data?.get(0)?.showExitIntent.orFalse()
                                }
                                referralCodeBtnData.postValue(ReferralButtonData(it.extraBlockInfo?.ctaDetails?.label ?: "", it.extraBlockInfo?.ctaDetails?.link ?: "", referralCode ?: ""))
                            }
                            GRANTED_REWARDS -> {
                                // Each matching item overwrites the amount, so a later VOUCHER or
                                // EXTENSION item wins; other types are ignored.
                                it.data?.forEach{ datum ->
                                    if(datum.type == "VOUCHER"){
                                        voucherAmount = datum.value
                                    }else if(datum.type == "EXTENSION"){
                                        extensionAmount = datum.value
                                    }
                                }
                            }

                            REFERRALS -> {
                                sendEvent = false
                                totalReferral = it.extraBlockInfo?.referred ?: 0
                                // The first count seen only sets the baseline. A later load
                                // reporting a different count raises the event; for example, a
                                // baseline of 3 followed by 4 sets sendEvent and moves the
                                // baseline to 4.
                                if (oldReferralCount == null) {
                                    oldReferralCount = totalReferral
                                } else if (oldReferralCount == null || totalReferral != oldReferralCount) {
                                    oldReferralCount = totalReferral
                                    sendEvent = true
                                }
                            }
                        }
                    }

                    // The merge works the same way as the tracker feed.
                    if (referralDetailFeed == null) {
                        referralDetailFeed = currentResults ?: emptyList()
                    } else {
                        val updatedFeed = referralDetailFeed!!.toMutableList()
                        updatedFeed.addAll(currentResults ?: emptyList())
                        referralDetailFeed = updatedFeed.toList()
                    }
                    // Until a REFER_YOUR_FRIEND block has set userType, the inner let yields null
                    // and the LiveData receives null.
                    referralHomePageData.postValue(referralDetailFeed?.let { userType?.let { type -> ReferralsUtils.convertReferralHomeRemoteData(it, type) } })

                    if(sendEvent){
                        // Tells other listeners that the referral count changed, after the new
                        // page has been merged and posted.
                        EventBus.getDefault().post(RefreshReferralDataEvent(true))
                    }

                }
                else -> {
                }
            }
            referralDetailIsLoading = false
        }
    }

    /**
     * The experiment is set up only when a private user exists; otherwise the variation stays
     * "Control".
     */
    fun initReferralExitIntentExperiment() {
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = userRepository.getPrivateUser()
            privateUser?.let {
                exitIntentExpVariation = experimentRepository.setupExperiment(
                    "referral_exit_intent",
                    it,
                    null,
                    true
                )
            }
        }
    }

    fun postReferralExitIntentData(data: ExitIntentPostData) {
        // Runs on viewModelScope's default dispatcher, and the response is not read.
        viewModelScope.launch {
            referralRepository.postReferralExitIntentData(data)
        }
    }

    fun showUserExitIntent(): Boolean =
        exitIntentExpVariation == "Test1" && !appSharedPreference.getBoolean(USER_HAS_SHARED_REFERRAL_CODE, false) && showExitIntent

    /**
     * Once this flag is set, showUserExitIntent returns false from then on.
     */
    fun userHasSharedReferralCode() =
        appSharedPreference.setBoolean(USER_HAS_SHARED_REFERRAL_CODE, true)

    /**
     * orZero counts a null total as 0, so the referred flag is true only for a positive count.
     */
    fun getReferralCommonEventData(): ReferralSharingAnalyticsData {
        return ReferralSharingAnalyticsData(
            currentGoal,
            privateUser,
            totalReferral.orZero() > 0,
            totalReferral.orZero(),
            voucherAmount.sanitized(),
            extensionAmount.sanitized(),
            userType.sanitized()
        )
    }

    /**
     * The block-type strings are matched against the type of each home-feed result; the other
     * values are preference keys and user-type defaults.
     */
    companion object {
        const val REFER_YOUR_FRIEND = "refer_your_friends"
        const val NO_REWARD_REASONS = "no_reward_reasons"
        private const val GRANTED_REWARDS = "granted_rewards"
        const val PAID = "Paid"
        const val FREE = "Free"
        const val USER_HAS_SHARED_REFERRAL_CODE = "user_has_shared_referralCode"
        const val REFERRALS = "referrals"
        const val REFERRAL_SHARED_MESSAGE = "referral_shared_message"

    }

    /**
     * privateUser is loaded first, then currentGoal follows every emission of the goal flow for as
     * long as viewModelScope is active. The share-message fetch starts in the same constructor, so
     * a fresh cached message is available right away.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.getCurrentGoalFlow().collect {
                currentGoal = it
            }
        }
        fetchReferralShareMessage()
    }
}
