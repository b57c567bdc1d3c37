/*
 * Hosts the community posts screen and, once the posts view model supplies Firebase configuration,
 * sets up a separate Firebase app named "secondary" and signs into it with a custom token. The
 * view model's firebaseAuthLiveData drives the observer in initFirebase. That observer writes the
 * sign-in outcome back to firebaseInitialized and hands the token to decoded, which pushes its exp
 * claim into setTokenExpiryTime. Image picks returned through onActivityResult go to the comments
 * view model for upload. initFirebase is called from onCreate, so the observer is bound to this
 * activity's lifecycle.
 */
package com.quadator.community.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.quadator.community.R
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import javax.inject.Inject

@WebDeepLink
class CommunityPostsActivity: UnAnalyticsAppCompatActivity() {

    /**
     * Injected fields; onCreate reads communityPostsViewModel through initFirebase, so injection
     * must be complete by then or the lateinit access throws.
     */
    @Inject
    lateinit var communityPostsViewModel: CommunityPostsViewModel
    @Inject
    lateinit var commentsViewModel: CommunityCommentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_posts)
        initFirebase()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 9 that carries a Uri under the "result" extra
        // triggers an upload; cancelled results and missing data are ignored.
        if (requestCode == 9 &&
            resultCode == AppCompatActivity.RESULT_OK && data != null) {
            val uri: Uri? = data.getParcelableExtra("result")
            if(uri != null) {
                commentsViewModel.uploadImageFromUri(this, uri)
            }

        }
    }

    fun initFirebase(){
        communityPostsViewModel.firebaseAuthLiveData.observe(this) {
            if (it != null) {
                val token = it.token
                val apiKey = it.apiKey
                val projectId = it.projectId
                val applicationId = it.applicationId
                // All three config values must be non-empty; otherwise Firebase is marked as not
                // initialized and no FirebaseApp is touched.
                if (!apiKey.isNullOrEmpty() && !projectId.isNullOrEmpty() && !applicationId.isNullOrEmpty()) {
                    try {
                        val list = FirebaseApp.getApps(this)
                        // The named app is created once per process, since initializing an
                        // existing name throws IllegalStateException; on later emissions the newly
                        // built options are not applied and the app keeps its first configuration.
                        val exists = list.any { firebaseApp -> firebaseApp.name == "secondary" }
                        val options = FirebaseOptions.Builder()
                            .setApplicationId(applicationId)
                            .setApiKey(apiKey)
                            .setProjectId(projectId)
                            .build()
                        if (!exists)
                            FirebaseApp.initializeApp(applicationContext, options, "secondary")

                        // A non-empty token triggers sign-in, an empty token marks Firebase as not
                        // initialized, and a null token leaves firebaseInitialized unchanged.
                        if (!token.isNullOrEmpty()) {
                            val secondary = FirebaseApp.getInstance("secondary");
                            val secondaryAuth = FirebaseAuth.getInstance(secondary)
                            secondaryAuth.signInWithCustomToken(token)
                                .addOnCompleteListener(this)
                                {
                                    // The sign-in result is published either way, and the token's
                                    // expiry is read whether or not sign-in succeeded.
                                    communityPostsViewModel.firebaseInitialized.value =
                                        it.isSuccessful
                                    decoded(token)
                                }
                        } else if (token != null) {
                            communityPostsViewModel.firebaseInitialized.value = false
                        }
                    } catch (e: IllegalStateException) {
                        // Firebase setup failed; state is left unchanged
                    }
                } else {
                    communityPostsViewModel.firebaseInitialized.value = false
                }
            }
        }
    }

    /**
     * Takes the second dot-separated segment of the token as the payload and reads its exp claim.
     * For "a.b.c", split gives three parts and "b" is decoded. The value is forwarded only when
     * JSONObject parsed it as an Int; a Long or any other type is skipped.
     */
    @Throws(Exception::class)
    fun decoded(JWTEncoded: String) {
        try {
            val split = JWTEncoded.split("\\.".toRegex()).toTypedArray()
            val exp = JSONObject(getJson(split[1])).get("exp")
            if(exp is Int) communityPostsViewModel.setTokenExpiryTime(exp)
        } catch (_: UnsupportedEncodingException) {
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun getJson(strEncoded: String): String {
        // Uses the URL-safe alphabet ('-' and '_' in place of '+' and '/') that JWT segments use,
        // then reads the bytes as UTF-8 text.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }


    /**
     * Parcelize builds the Parcelable code from the constructor properties, so the private
     * authorLevelId is still written to and restored from the parcel.
     */
    @Parcelize
    data class InitialUiData(
        val authorAvatar: String?,
        private val authorLevelId: Int?,
        val authorLevelData: LevelData?,
        val authorName: String?,
        val activeFollowersCount: Long?,
        val goalName: String?
    ): Parcelable
}
