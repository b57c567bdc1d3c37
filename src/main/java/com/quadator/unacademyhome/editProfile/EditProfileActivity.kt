/*
 * Edit-profile screen that inflates its view binding and forwards returning activity results to
 * the injected view model. A picked image is uploaded, and a successful mobile or email
 * verification triggers a profile reload.
 */
package com.quadator.unacademyhome.editProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quadator.unacademyhome.databinding.ActivityEditProfileBinding
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class EditProfileActivity : DaggerAppCompatActivity() {
    /**
     * Request codes for the verification flows; a result with either code and RESULT_OK refreshes
     * the profile.
     */
    private val MOBILE_REACT_VERIFICATION_CODE = 11
    private val EMAIL_REACT_VERIFICATION_CODE = 12
    private lateinit var binding: ActivityEditProfileBinding
    @Inject
    lateinit var viewModel: EditProfileViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 returns the picked image URI under "result"
        if (requestCode == 9 && resultCode == RESULT_OK) {
            // A missing extra yields null, and the upload is skipped.
            val resultUri = data?.getParcelableExtra<Uri>("result")
            resultUri?.let { viewModel.uploadImageFromUri(this@EditProfileActivity, it) }
        } else if ((requestCode == MOBILE_REACT_VERIFICATION_CODE || requestCode == EMAIL_REACT_VERIFICATION_CODE) && resultCode == RESULT_OK) {
            viewModel.getProfileInfo(true)
        }
    }
}
