/*
 * Hosts the referral screens and sends referral messages. onCreate loads the navigation graph and
 * picks its start screen from intent extras. Three link builders each make share text by putting a
 * referral link into a message template. One uses an AppsFlyer invite link. One asks the injected
 * singularUtilsHelper and falls back to a plain subscribe URL when it reports failure. One uses
 * that plain URL directly. All three end in handleShareRedirection, which opens the system share
 * sheet, WhatsApp or the SMS app according to ShareData.
 */
package com.quadator.referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.referral.data.local.ShareAppType
import com.quadator.referral.data.local.ShareData
import com.quadator.referral.utils.ContactsUtils
import dagger.android.support.DaggerAppCompatActivity
import java.io.UnsupportedEncodingException
import java.util.Locale
import javax.inject.Inject

@WebDeepLink
class ReferralActivity : DaggerAppCompatActivity() {

    /**
     * Dagger fills this when the activity is created. generateSingularLinks reads it, so calling
     * that method earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var singularUtilsHelper: SingularUtilsHelper

    companion object {
        const val SHOULD_REINIT_REACT = "should_reinit_react"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        // The layout must hold a NavHostFragment with id nav_host_fragment; otherwise this
        // non-null cast throws and the activity fails to start.
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment)
        navHostFragment.navController.let(::setStartFragment)
    }

    fun setStartFragment(navController: NavController) {
        navController.apply {
            navInflater.inflate(R.navigation.nav_graph).apply {
                // The start screen is chosen before the graph is assigned. redirect_to_rewards
                // wins over redirect_to_contacts, and with neither extra the referral details
                // screen opens.
                if (intent.getBooleanExtra("redirect_to_rewards", false))
                    setStartDestination(R.id.rewardsDetailsFragment)
                else if (intent.getBooleanExtra("redirect_to_contacts", false))
                    setStartDestination(R.id.referralContactsFragment)
                else
                    setStartDestination(R.id.referral_details)

                // Assigning the graph navigates to its start destination, so this must come after
                // setStartDestination.
                graph = this
            }
        }
    }

    fun openWhatsApp(phoneNumber: String?, message: String?) {
        try {
            // A null number becomes an empty string before it is sanitized. Any exception, such as
            // ActivityNotFoundException when no app handles the link, is only printed.
            val phoneNumberWithCountryCode = ContactsUtils.sanitizeToSendOnWhatsapp(phoneNumber.orEmpty())
            val intent = Intent(Intent.ACTION_VIEW)
            // The message is URL-encoded so that spaces or & in it don't split the query string.
            intent.data = Uri.parse("http://api.whatsapp.com/send?phone=$phoneNumberWithCountryCode&text=${Uri.encode(message)}")
            startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun openSmsApp(phoneNumber: String?, message: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // The sms: URI carries no recipient, so the number and text travel in the address and
            // sms_body extras.
            intent.data = Uri.parse("sms:")
            intent.putExtra("sms_body", message)
            intent.putExtra("address", phoneNumber)
            startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shows the system chooser titled Share with the text as plain text. Unlike the WhatsApp and
     * SMS openers, this one catches no exceptions.
     */
    fun shareUsingDefaultBs(text: String?) {
        ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle("Share")
                .setText(text)
                .startChooser()
    }

    fun fallbackReferralLink(key:String, data: String?, referralCode:String, goalName: String?, goalUid: String?, shareData: ShareData) {
        // A goal name becomes a URL slug by lowercasing it and replacing each whitespace character
        // with a hyphen, so "Bank Exams" gives "bank-exams". A null name gives "plus". The key in
        // data is then replaced with the subscribe URL, and null data gives empty share text.
        val goalNameUrl: String = goalName?.lowercase(Locale.ROOT)?.replace("\\s".toRegex(), "-") ?: "plus"
        val referralLink = "https://learning-platform.example/goal/$goalNameUrl/${goalUid ?: ""}/subscribe?referral_code=$referralCode"
        val resolvedShareText = data?.replace(key, referralLink) ?: ""
        handleShareRedirection(shareData, resolvedShareText)
    }

    fun generateAppsflyerLink(referral_code: String, data: String?, goalName: String?, goalUid: String?, referrerUid: String?, referralType: String?, firstName: String?, lastName: String?, shareData: ShareData, isContactSharing:Boolean) {
        val goalNameUrl: String = goalName?.lowercase(Locale.ROOT)?.replace("\\s".toRegex(), "-") ?: "plus"
        val uid = goalUid ?: ""
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID")
        val linkGenerator: LinkGenerator = ShareInviteHelper.generateInviteUrl(this)
        val medium = if(isContactSharing) "contact_sharing" else  "link_sharing"
        linkGenerator.addParameter(
            "deep_link_value",
            "goal/$goalNameUrl/${uid}/subscribe?referral_code=${referral_code}"
        )
        linkGenerator.addParameter("deep_link_sub1", "app_deeplink")
        linkGenerator.addParameter("referrer_code", referral_code)
        linkGenerator.addParameter("referrer_goal_uid", uid)
        linkGenerator.addParameter("referrer_goal_name", goalName)
        linkGenerator.addParameter("referrer_uid", referrerUid)
        linkGenerator.addParameter("referral_type", referralType)
        // String templates render null names as the text null, so if both names are missing this
        // becomes "null null".
        linkGenerator.addParameter("referrer_name", "$firstName $lastName")
        linkGenerator.addParameter("af_dp", "learning-platform://")
        linkGenerator.setCampaign("Referral_programme")
        linkGenerator.addParameter("utm_source", "app")
        linkGenerator.addParameter("utm_campaign", "referral_programme")
        linkGenerator.addParameter("utm_medium", medium)
        // Link generation is asynchronous, and sharing happens only in onResponse, where the
        // generated link replaces the <appsflyer_link> token in data.
        linkGenerator.generateLink(this, object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String) {
                val resolvedShareText = data?.replace("<appsflyer_link>", link) ?: ""
                handleShareRedirection(shareData, resolvedShareText)
            }

            override fun onResponseError(error: String) {
            }
        })
    }

    @Throws(UnsupportedEncodingException::class)
    fun generateSingularLinks(
        referralCode:String,
        data:String?,
        goalName: String?,
        goalUid: String?,
        referrerUid: String?,
        referralType: String?,
        firstName: String?,
        lastName: String?,
        shareData: ShareData,
        isContactSharing: Boolean) {

        val goalNameUrl = goalName?.lowercase(Locale.ROOT)?.replace("\\s".toRegex(), "-") ?: "plus"
        val uid = goalUid ?: ""

        // The arguments are positional. referrerUid.toString() turns a null uid into the text
        // "null", and a null goalName is passed as an empty string.
        singularUtilsHelper.generateSingularLinks(
            referralCode,
            data,
            referralType,
            goalNameUrl,
            uid,
            goalName ?: "",
            "$firstName $lastName",
            referrerUid.toString(),
            null,
            null,
            null,
            if(isContactSharing) "contact_sharing" else "link_sharing"
        ) { isSuccess, resolvedShareText ->
            if (isSuccess) {
                // On success, the text the helper resolved is shared as it is.
                handleShareRedirection(shareData, resolvedShareText)
            } else {
                // On failure, the same <appsflyer_link> token is filled with the plain subscribe
                // URL instead.
                fallbackReferralLink("<appsflyer_link>", data, referralCode, goalName, goalUid, shareData)
            }
        }

    }

    fun handleShareRedirection(shareData: ShareData, shareString: String) {
        // WhatsApp and SMS need a non-empty phone number. If the number is null or empty, or the
        // type is any other value, nothing opens and no error is reported.
        when(shareData.shareAppType) {
            ShareAppType.SHARE_BS -> shareUsingDefaultBs(shareString)
            ShareAppType.WHATSAPP -> {
                shareData.phoneNumber?.let {
                    if(it.isNotEmpty()) {
                        openWhatsApp(it, shareString)
                    }
                }
            }
            ShareAppType.SMS -> {
                shareData.phoneNumber?.let {
                    if(it.isNotEmpty()) {
                        openSmsApp(it, shareString)
                    }
                }
            }
            else -> {}
        }
    }
}
