/*
 * Shows a photo of a doubt alongside a fixed error prompt card, and offers three actions: submit
 * the photo anyway, retake it with the camera, or go back. The navigation arguments supply the
 * photo URL, the doubt identity and the subject fields, and the submit and retake routes pass
 * these on. The view binding exists only between onCreateView and onDestroyView. onViewCreated
 * fills the image, then the prompt card, then the click listeners, and each of these steps reads
 * the binding.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadDoubtImageReviewBinding
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class AadDoubtImageReviewFragment : AadBaseAnalyticsFragment() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, so the first access throws if
     * doubt_photo_url or doubt_uid is missing.
     */
    val args: AadDoubtImageReviewFragmentArgs by navArgs()

    private var _binding: FragmentAadDoubtImageReviewBinding? = null
    /**
     * Non-null accessor that is valid only while a view exists; using it before onCreateView or
     * after onDestroyView throws a NullPointerException from the !! operator.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is ignored; the view this method returns is always the
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentAadDoubtImageReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set the binding, so binding is non-null for all three calls.
        setDoubtPhoto()
        setDoubtPromptErrorCardValues()
        setOnButtonClickListeners()
    }

    /**
     * The card content is fixed: an attention icon, a retake title and a focus hint, with nothing
     * taken from the arguments.
     */
    fun setDoubtPromptErrorCardValues() {
        with(binding.doubtIssueCardPromptGroup) {
            doubtIssueCardPromptIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_attention_error))
            doubtIssueCardPromptTitle.text =
                getString(R.string.aad_retake_a_picture_of_your_doubt)
            doubtIssueCardPromptDescription.text =
                getString(R.string.aad_keep_it_in_focus_and_use_printed_text_only)

            // The close icon is hidden, so the user cannot dismiss the prompt on this screen.
            doubtIssueCardPromptCloseIcon.visibility = View.GONE
        }
    }

    fun setOnButtonClickListeners() {
        with(binding) {
            // Forwards every incoming argument unchanged and marks the submission as a retry with
            // isDirectSubmitS3Url = true.
            submitAnywayDoubtImageButton.setOnClickListener {
                findNavController().safeNavigate(
                    AadDoubtImageReviewFragmentDirections.actionAadDoubtImageReviewFragmentToDoubtSubmissionFragment(
                        doubtImageUrl = args.doubtPhotoUrl,
                        doubtUid = args.doubtUid,
                        isTextOnlyDoubt = args.isTextOnlyDoubt,
                        isImageBasedDoubt = args.isImageBasedDoubt,
                        isDirectSubmitS3Url = true,
                        preSelectedSubjectName = args.preSelectedSubjectName,
                        preSelectedSubjectId = args.preSelectedSubjectId
                    )
                )
            }
            // Retake passes the identity and subject arguments but not the photo URL, so the
            // camera screen starts without the current image.
            retakeDoubtImageButton.setOnClickListener {
                findNavController().safeNavigate(
                    AadDoubtImageReviewFragmentDirections.actionAadDoubtImageReviewFragmentToAadCameraFragment(
                        doubtUid = args.doubtUid,
                        isTextOnlyDoubt = args.isTextOnlyDoubt,
                        isImageBasedDoubt = args.isImageBasedDoubt,
                        preSelectedSubjectName = args.preSelectedSubjectName,
                        preSelectedSubjectId = args.preSelectedSubjectId
                    )
                )
            }
            // Goes back to the previous back stack entry without sending any result.
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    fun setDoubtPhoto() {
        // The URL is taken from the arguments as-is and loaded into doubtImage through a URL image
        // source.
        val doubtPhotoUrl = args.doubtPhotoUrl
        binding.doubtImage.setImageSource(ImageSource.UrlSource(doubtPhotoUrl))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding drops references to the destroyed views while the fragment itself
        // stays on the back stack.
        _binding = null
    }

    /**
     * A constant screen name supplied through the base fragment's override.
     */
    override fun getScreenNameForFragment(): String =
        "Ask a Doubt - Image Issue Review"
}
