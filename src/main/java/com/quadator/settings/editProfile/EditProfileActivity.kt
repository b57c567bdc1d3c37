/*
 * Hosts the edit-profile screen by inflating its view binding, and routes results from launched
 * screens into the injected EditProfileViewModel. A successful image pick hands the returned Uri
 * to the view model for upload, and a successful mobile or email verification reloads the profile.
 * Both analytics labels return the same fixed text.
 */
package com.quadator.settings.editProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.settings.databinding.ActivityEditProfileBinding
import com.quadator.settings.editProfile.ui.EditProfileHomeFragment
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileActivity : UnAnalyticsAppCompatActivity() {

    private lateinit var binding: ActivityEditProfileBinding

    @Inject
    lateinit var viewModel: EditProfileViewModel
    /**
     * Request codes for the mobile and email verification screens; an OK result from either leads
     * to the same profile reload.
     */
    private val MOBILE_REACT_VERIFICATION_CODE = 11
    private val EMAIL_REACT_VERIFICATION_CODE = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getLPSForActivity(): String {
        return "Edit Profile"
    }

    override fun getScreenNameForActivity(): String {
        return "Edit Profile"
    }

    /**
     * Results that are not RESULT_OK, such as a cancelled pick or verification, fall through both
     * branches and change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9: image picked from the gallery
        if (requestCode == EditProfileHomeFragment.IMAGE_UPLOAD_REQUEST && resultCode == RESULT_OK) {
            // A missing or null "result" extra skips the upload without any error.
            data?.getParcelableExtra<Uri>("result")?.let { viewModel.uploadImageFromUri(this, it) }
        } else if ((requestCode == MOBILE_REACT_VERIFICATION_CODE || requestCode == EMAIL_REACT_VERIFICATION_CODE) && resultCode == RESULT_OK) {
            viewModel.getProfileInfo(true)
        }
    }
}
