/*
 * Lets the user write a note about a doubt and send it to an educator, with the doubt's image
 * shown for context. A click on the confirm button first checks the daily counts in the view
 * model's stored solution. If no limit sheet is needed, or the user confirms from the last-one
 * sheet, the note is checked and a request is built from the navigation arguments and the view
 * model's goal. The view model's submission LiveData then drives the button's loading state,
 * closes the screen on success and offers a retry on error.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadSubmitToEducatorBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.BsState
import com.quadator.askadoubt.helper.getInfoBsDataForDoubt
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.model.doubtSubmit.Attachment
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import javax.inject.Inject

class AadSubmitToEducatorFragment : AadBaseAnalyticsFragment() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentAadSubmitToEducatorBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so it must only be used while
     * the view exists.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var aadViewModel: AadViewModel
    @Inject
    lateinit var events: AskADoubtEvents
    /**
     * Built lazily from the fragment's arguments on first access, through the args class's
     * fromBundle.
     */
    val args: AadSubmitToEducatorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAadSubmitToEducatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDoubtImage()
        setConfirmButtonClickListener()
        subscribeToObservers()
    }

    fun setDoubtImage() {
        val imgUrl = args.imageUrl
        // An empty imageUrl argument falls back to the placeholder drawable instead of loading an
        // empty URL.
        val src = if (imgUrl.isEmpty()) Source.DrawableSource(R.drawable.placeholder)
            else Source.UrlSource(imgUrl)
        // The image is center-cropped before the corners are rounded, so the 32-pixel radius
        // applies to the cropped bounds.
        GlideLoader.loadWithTransformations(
            src,
            binding.doubtSubmittedImage
        ) { it.transform(CenterCrop(), RoundedCorners(32)) }
    }

    fun setConfirmButtonClickListener() {
        binding.confirmButton.setOnClickListener {
            // The solution is read at click time, so the limit check uses whatever counts the view
            // model holds then; a null solution passes all four counts as null.
            onButtonClick(aadViewModel.getSolution())
        }
    }

    fun onButtonClick(solution: DoubtSolution?) {
        // A non-null result means a rate-limit sheet is shown instead of submitting right away
        val bsData = getInfoBsDataForDoubt(
            solution?.dailyRemainingDoubtsCount,
            solution?.dailyRemainingOpenDoubtsCount,
            solution?.dailyTotalDoubtsCount,
            solution?.dailyTotalOpenDoubtsCount
        ) { state, bsData -> showBsRateLimit(state, bsData) }
        if (bsData == null) submitDoubtToEducator()
    }

    /**
     * Only LAST_ONE gives the sheet a submit action, so the user can still send the final allowed
     * doubt; LIMIT_REACHED and TOO_MANY_PENDING only inform, and a null or any other state shows
     * nothing.
     */
    fun showBsRateLimit(state: BsState?, bsData: InfoBottomSheetFragment.Data) {
        when(state) {
            BsState.LIMIT_REACHED -> showBottomSheet(bsData)
            BsState.LAST_ONE -> showBottomSheet(bsData, { submitDoubtToEducator() })
            BsState.TOO_MANY_PENDING -> showBottomSheet(bsData)
            else -> { /* do nothing */ }
        }
    }

    fun subscribeToObservers() {
        aadViewModel.doubtSubmitToEducatorLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when(apiState) {
                is ApiState.Success -> {
                    // Loading is cleared before navigating back so the button is not left
                    // spinning.
                    binding.confirmButton.setLoading(false)
                    // On success the screen removes itself and returns to the previous
                    // destination.
                    findNavController().popBackStack()
                }
                is ApiState.Loading -> binding.confirmButton.setLoading(true)
                is ApiState.Error -> {
                    binding.confirmButton.setLoading(false)
                    // The retry re-reads the note, so it fails validation again if the field has
                    // been emptied meanwhile.
                    showError(apiState.error) { submitDoubtToEducator() }
                }
                else -> {}
            }
        }
    }

    fun submitDoubtToEducator() {
        val enteredNote = binding.noteEditText.text.toString()
        // Only a truly empty note is rejected; whitespace-only text passes and is sent.
        if (enteredNote.isEmpty()) {
            binding.noteForEducatorText.apply {
                // On an empty note the label turns the error color and shakes, and no request is
                // made.
                setTextColor(MaterialColors.getColor(this, R.attr.colorError))
                startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.shake))
            }
            return
        }
        // Resets the label color in case an earlier empty attempt turned it to the error color.
        binding.noteForEducatorText.setTextColor(
            MaterialColors.getColor(binding.noteForEducatorText, R.attr.colorTextSecondary)
        )
        // The note goes out as the request's only attachment.
        val attachment = Attachment("TEXT", enteredNote, 2)
        val request = SubmitDoubtToEducatorRequest(
            args.doubtUid,
            aadViewModel.goalUid,
            listOf(attachment)
        )
        // Progress and outcome come back through doubtSubmitToEducatorLiveData and are handled in
        // subscribeToObservers.
        aadViewModel.submitDoubtToEducator(request)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because the binding getter throws once it is null.
        binding.noteForEducatorText.clearAnimation()
        _binding = null
    }

    override fun getScreenNameForFragment(): String = "Ask a Doubt - Educator Submission"

    override fun getLPSForFragment(): String = "Ask A Doubt"
}
