/*
 * Shows the booking confirmation step for a live mentoring session, with the chosen vertical and
 * slot, a note for the mentor and optional image attachments, and submits the booking. Slot,
 * vertical and mentor data are read live from the injected LMViewModel. Attachments go from a
 * camera or gallery pick to a crop, then a size check, then registration in ImageUploadController
 * and S3ViewModel.imagesMap, then upload, and progress and failures return through S3ViewModel
 * LiveData. Confirming checks the note length and that no upload is pending, then sends a
 * SlotBookingRequest built from uploaded images. The result arrives as bookSlotLiveData, which
 * logs and navigates to success, or as slotBookingError, which shows an error sheet.
 */
package com.quadator.livementorship.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.utils.KeyboardHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.extension.toAttachment
import com.quadator.livementorship.databinding.FragmentLmSessionConfirmationBinding
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.util.BookingType
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.UPLOAD_TYPE
import com.quadator.livementorship.viewmodels.LMViewModel
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LMSessionConfirmationFragment : BaseFileFragment() {
    private var _binding: FragmentLmSessionConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    val binding get() = _binding!!

    private val SCROLL_DELAY_MS = 500L

    @Inject
    lateinit var colorUtils: ColorUtils

    @Inject
    lateinit var lmEvents: LMEvents

    @Inject
    lateinit var s3ViewModel: S3ViewModel

    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var imageUploadController: ImageUploadController

    /**
     * These three getters read LMViewModel on every access, so they always reflect the current
     * selection rather than a copy taken when the view was created.
     */
    val selectedRootVertical: Vertical?
        get() = lmViewModel.selectedRootVertical

    val selectedVertical: Vertical?
        get() = lmViewModel.selectedVertical.value

    val selectedSlot: Slot?
        get() = lmViewModel.selectedSlot.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLmSessionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
    }

    fun setupUI() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                handleBackClick()
            }
        }

        // A mentor avatar is loaded as a circle-cropped URL unless it contains "default.png", in
        // which case the local user-circle drawable is used; a null avatar makes orFalse yield
        // false, so it also takes the URL branch. With no personal mentor, the root vertical's
        // icon is shown instead.
        val personalMentor = lmViewModel.personalMentorDetails.value?.educator
        if (personalMentor != null) {
            if (!(personalMentor.avatar?.contains("default.png").orFalse())) {
                binding.iconImage.setImageSource(
                    ImageSource.UrlSource(personalMentor.avatar),
                    transformations = listOf(CircleCrop())
                )
            } else {
                setDrawable(binding.iconImage)
            }
        } else {
            binding.iconImage.setImageSource(
                ImageSource.UrlSource(selectedRootVertical?.icon),
                transformations = listOf(CircleCrop())
            )
        }
        binding.sessionTitleText.text = selectedRootVertical?.title
        updateSessionSubTitle()

        handleNoteTextFocusChange()

        handleNoteTextTypingListener()

        setUploadedImagesList()

        // Both picker buttons first hide any size-limit error, then do nothing once the attachment
        // count equals the vertical's limit.
        binding.cameraImageButton.setOnClickListener {
            showImageSizeLimit(false)
            if (hasAttachmentsLimitReached()) return@setOnClickListener
            takePicture()
        }

        binding.galleryImageButton.setOnClickListener {
            showImageSizeLimit(false)
            if (hasAttachmentsLimitReached()) return@setOnClickListener
            choosePicture()
        }

        binding.confirmButton.setOnClickListener {
            handleConfirmClick()
        }
        trackScreenAsLoaded()
    }

    fun setDrawable(view: ImageView) {
        val context = view.context
        view.setImageDrawable(
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_user_circle_blue, context.theme)
        )
    }

    fun setUploadedImagesList() {
        // Cancelling an upload drops the image from S3ViewModel, then refreshes the limit text,
        // picker visibility, divider and pending-upload error so they match the smaller list.
        imageUploadController.onCancelImageUpload = { id ->
            s3ViewModel.removeImage(id)
            updateAttachmentLimitError()
            showDivider()
            hideImageUploadInProgressError()
        }
        // Models are built before the controller is attached, so any images already held by the
        // controller appear as soon as the list is shown.
        imageUploadController.requestModelBuild()
        binding.imageUploadRecyclerView.setController(imageUploadController)
    }

    fun handleNoteTextTypingListener() {
        binding.noteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit resets the label to its default text in the focused style and clears the
            // error colours and border that handleConfirmClick applies for a short note.
            override fun afterTextChanged(s: Editable?) {
                binding.noteLabelText.apply {
                    text = resources.getString(R.string.note_for_the_mentor)
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small12)
                    setTextColor(MaterialColors.getColor(binding.noteLabelText, R.attr.colorTextPrimary))
                }

                binding.noteEditText.apply {
                    setTextColor(MaterialColors.getColor(binding.noteEditText, R.attr.colorTextPrimary))
                    setBackgroundResource(R.drawable.rounded_dark_border_edittext_bg)
                }
            }
        })
    }

    fun handleNoteTextFocusChange() {
        // Focus toggles the label between primary and secondary styles and the field between dark
        // and plain borders; it does not reset the label text, so an error message stays until the
        // user types.
        binding.noteEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            TextViewCompat.setTextAppearance(
                binding.noteLabelText,
                if (hasFocus) R.style.TextAppearance_Small12 else R.style.TextAppearance_Mini_Primary
            )
            binding.noteLabelText.setTextColor(
                MaterialColors.getColor(
                    binding.noteLabelText,
                    if (hasFocus) R.attr.colorTextPrimary else R.attr.colorTextSecondary
                )
            )
            binding.noteEditText.setBackgroundResource(
                if (hasFocus) R.drawable.rounded_dark_border_edittext_bg else R.drawable.rounded_border_edittext_bg
            )
        }
    }

    fun handleBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Builds "date • start - end" from the selected slot, with the end time derived from startTime
     * plus durationInfo.value. The date part is skipped when getDateMonth returns null, and with
     * no slot at all the subtitle is "-".
     */
    fun updateSessionSubTitle() {
        val subTitleList = arrayListOf<String>()
        selectedSlot?.let {
            val date = DateHelper.getDateMonth(it.startTime)
            val startTime = DateHelper.getTime(it.startTime)
            val endTime = DateHelper.getTime(it.startTime, it.durationInfo?.value)
            date?.let { date ->
                subTitleList.add(date)
            }
            subTitleList.add("$startTime - $endTime")
        }
        val subTitle = if (subTitleList.isNotEmpty()) {
            subTitleList.joinToString(" • ")
        } else {
            "-"
        }
        binding.sessionSubTitleText.text = subTitle
    }

    fun setupViewModel() {
        s3ViewModel.imageLiveData.observe(viewLifecycleOwner) {
            // Each emission carries one image's state: once it has a URL the controller stores it
            // and the limit, event and error views are refreshed, and progress is updated on every
            // emission, including that one.
            if (it == null) return@observe
            it.url?.let { imageUrl ->
                imageUploadController.setImageUrl(it.id, imageUrl)
                updateAttachmentLimitError()
                sendImageAttachedEvent()
                hideImageUploadInProgressError()
            }
            imageUploadController.updateImageUploadProgress(it.id, it.progressValue)
        }
        // A successful booking stops the button spinner, logs the confirmation with REPEAT or NEW
        // taken from the response's isRebookSession and the current image count, then navigates to
        // the success screen.
        lmViewModel.bookSlotLiveData.observe(viewLifecycleOwner) {
            setBooking(false)
            lmEvents.liveMentoringSessionConfirmed(
                lmViewModel.currentGoal,
                it.uid,
                lmViewModel.selectedRootVertical,
                lmViewModel.selectedParentVertical,
                selectedVertical,
                selectedSlot,
                lmViewModel.uploadType,
                lmViewModel.sessionsMetaLiveData.value,
                sessionVerificationScenario = if (it.isRebookSession) BookingType.REPEAT.value else BookingType.NEW.value,
                totalImagesAttached = imageUploadController.images.size
            )
            gotoSessionBookingSuccess()
        }
        lmViewModel.slotBookingError.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // When the error code is "E15703" the sheet offers only "okay" with no retry; any
            // other code shows "try again", which reruns handleConfirmClick with the current note
            // and images.
            setBooking(false)
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                title = it.errorMessage,
                subTitle = it.errorMessageDesc,
                buttonText = getString(if (it.errorCode == "E15703") R.string.okay else R.string.try_again),
                tryAgainClickAction = if (it.errorCode == "E15703") {
                    null
                } else {
                    ::handleConfirmClick
                },
                R.drawable.ic_spot_bs_something_went_wrong
            )
        }
        // Retrying passes the failed image's id so uploadImage reuses the existing controller
        // entry instead of adding a new one; dismissing the sheet removes that image and
        // re-evaluates the pending-upload error.
        s3ViewModel.imageUploadFailed.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                title = resources.getString(R.string.upload_failed),
                subTitle = resources.getString(R.string.please_check_your_network),
                tryAgainClickAction = {
                    it.uri?.let { uri -> uploadImage(uri, it.id) }
                },
                icon = R.drawable.ic_spot_bs_something_went_wrong,
                onDialogDismissListener = {
                    imageUploadController.removeImage(it.id)
                    hideImageUploadInProgressError()
                }
            )
        }
    }

    fun hideImageUploadInProgressError() {
        // The error view is cleared only when every image has finished uploading; while any is
        // still pending the message stays visible.
        if (!isImageUploadInProgress()) {
            binding.imageErrorText.apply {
                visibility = View.GONE
                text = ""
            }
        }
    }

    fun sendImageAttachedEvent() {
        // Unlike the confirmation event, the REPEAT or NEW scenario here comes from
        // lmViewModel.isRebooking, and the count includes images that are still uploading.
        lmEvents.liveMentoringImagesAttached(
            lmViewModel.currentGoal,
            lmViewModel.selectedRootVertical,
            lmViewModel.selectedParentVertical,
            selectedVertical,
            selectedSlot,
            lmViewModel.sessionsMetaLiveData.value,
            sessionVerificationScenario = if (lmViewModel.isRebooking) BookingType.REPEAT.value else BookingType.NEW.value,
            totalImagesAttached = imageUploadController.images.size
        )
    }

    fun setBooking(status: Boolean) = binding.confirmButton.setLoadingState(status)

    /**
     * Also used as the retry action of the booking error sheet. The steps run in order (note
     * check, pending-upload check, style reset, request) and each failed check returns before the
     * loading state is set.
     */
    fun handleConfirmClick() {
        KeyboardHelper.hideKeyboard(requireActivity())
        // The trimmed note must have at least 20 characters; for example "  thanks a lot  " trims
        // to 12 characters and is rejected with the error style and a shake animation.
        val isNoteEmpty = binding.noteEditText.text?.trim().toString().length < 20
        if (isNoteEmpty) {
            TextViewCompat.setTextAppearance(binding.noteLabelText, R.style.TextAppearance_Small12)
            binding.noteLabelText.apply {
                text = resources.getString(R.string.enter_atleast_20_characters)
                setTextColor(MaterialColors.getColor(this, R.attr.colorError))
            }
            binding.noteEditText.apply {
                setTextColor(MaterialColors.getColor(binding.noteEditText, R.attr.colorError))
                setBackgroundResource(R.drawable.rounded_error_border_edittext_bg)
            }
            binding.noteLabelText.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake))
            return
        }
        // Booking waits until no image is pending; otherwise the in-progress message is shown and
        // the scroll view moves to the bottom so it is visible.
        if (isImageUploadInProgress()) {
            binding.imageErrorText.apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.upload_still_in_progress_please_wait)
            }
            smoothScrollToBottomToShowTheError()
            return
        } else {
            binding.imageErrorText.apply {
                visibility = View.GONE
                text = ""
            }
        }
        // Restores the unfocused label style and default text after a valid submit, undoing any
        // earlier error state.
        TextViewCompat.setTextAppearance(binding.noteLabelText, R.style.TextAppearance_Mini_Primary)
        binding.noteEditText.setBackgroundResource(R.drawable.rounded_border_edittext_bg)
        binding.noteLabelText.apply {
            text = resources.getString(R.string.note_for_the_mentor)
            setTextColor(MaterialColors.getColor(binding.noteLabelText, R.attr.colorTextSecondary))
        }
        binding.noteEditText.setTextColor(MaterialColors.getColor(binding.noteEditText, R.attr.colorTextPrimary))

        val note = binding.noteEditText.text?.trim().toString()
        // Only uploaded images are sent, and mapNotNull drops any whose toAttachment returns null.
        // The !! on selectedVertical and selectedSlot throws if either selection is missing at
        // this point.
        val images = imageUploadController.images.filter { it.isUploaded }
        val attachments = images.mapNotNull { it.toAttachment() }
        val requestParam = SlotBookingRequest(
            selectedVertical!!.uid,
            selectedSlot!!.uid,
            note,
            lmViewModel.isRebooking,
            lmViewModel.selectedEducatorUid,
            attachments,
            sessionType = lmViewModel.sessionType
        )
        // The button stays in its loading state until bookSlotLiveData or slotBookingError turns
        // it off.
        setBooking(true)
        lmViewModel.bookSlot(requestParam)
    }

    fun smoothScrollToBottomToShowTheError() {
        with(binding) {
            // The scroll runs after SCROLL_DELAY_MS (500 ms) on the view's thread, and targets the
            // content's height to reach the bottom.
            scrollView.postDelayed(
                {
                    scrollView.smoothScrollTo(0, scrollView.getChildAt(0)?.height ?: 0)
                },
                SCROLL_DELAY_MS
            )
        }
    }

    /**
     * True when at least one image in the controller is not yet uploaded; an empty list returns
     * false.
     */
    fun isImageUploadInProgress(): Boolean {
        return imageUploadController.images.filter {
            !it.isUploaded
        }.isNotEmpty()
    }

    fun gotoSessionBookingSuccess() {
        findNavController().safeNavigate(R.id.action_session_confirmation_to_success)
    }

    fun updateAttachmentLimitError() {
        // With at least one image the text states the maximum attachment count as a plural; with
        // none it shows the optional-attachments hint. The picker row is hidden exactly when the
        // count equals the limit.
        if (imageUploadController.images.size > 0) {
            binding.addMoreDetails.text = resources.getQuantityString(
                R.plurals.you_can_upload_max_attachments,
                lmViewModel.getSelectedVerticalMaxAttachmentLimit(),
                lmViewModel.getSelectedVerticalMaxAttachmentLimit()
            )
        } else {
            binding.addMoreDetails.text = resources.getString(R.string.add_attachments_to_your_note_optional)
        }
        binding.imageOptionsContainer.isVisible = !hasAttachmentsLimitReached()
    }

    fun hasAttachmentsLimitReached(): Boolean {
        return imageUploadController.images.size == lmViewModel.getSelectedVerticalMaxAttachmentLimit()
    }

    /**
     * Camera and gallery picks record the upload type used later in events, then go to cropping;
     * the cropped result is what gets uploaded.
     */
    override fun handleCameraImage(uri: Uri) {
        super.handleCameraImage(uri)
        lmViewModel.uploadType = UPLOAD_TYPE.CAMERA
        cropImage(uri)
    }

    override fun handleGalleryImage(uri: Uri) {
        super.handleGalleryImage(uri)
        lmViewModel.uploadType = UPLOAD_TYPE.GALLERY
        cropImage(uri)
    }

    override fun handleCroppedImage(uri: Uri) {
        super.handleCroppedImage(uri)
        uploadImage(uri)
    }

    fun showImageSizeLimit(isShow: Boolean) {
        if (isShow) {
            // The KB limit is divided by 1000 for the message, so a limit of 5000 is shown as 5.
            val maxSizeLimit = lmViewModel.getSelectedVerticalMaxAttachmentSizeInKBLimit() / 1000
            binding.imageErrorText.text =
                String.format(resources.getString(R.string.image_size_should_be_smaller), maxSizeLimit)
            smoothScrollToBottomToShowTheError()
        }
        // Passing false hides the shared error text, which also hides an "upload still in
        // progress" message shown in the same view.
        binding.imageErrorText.isVisible = isShow
    }

    fun showDivider() {
        binding.divider2.isVisible = imageUploadController.images.size > 0
    }

    fun uploadImage(uri: Uri, id: Int? = null) {
        // Runs on the IO dispatcher in the view lifecycle scope, so it is cancelled when the view
        // is destroyed; UI changes switch back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val inputStream = requireActivity().contentResolver.openInputStream(uri)!!
            // A second stream is read fully to measure the size; the first one is handed to the upload
            val iss = requireActivity().contentResolver.openInputStream(uri)!!
            val fileSize = iss.use { it.readBytes() }.size.toLong()
            // The byte count is divided by 1000 and compared with the KB limit, so with a 2000
            // limit 2,500,000 bytes (2500) is rejected while 2,000,999 bytes (2000) passes. On
            // rejection the unused upload stream is closed and nothing is added.
            if (fileSize / 1000 > lmViewModel.getSelectedVerticalMaxAttachmentSizeInKBLimit()) {
                inputStream.close()
                withContext(Dispatchers.Main) {
                    showImageSizeLimit(true)
                }
                return@launch
            }

            // A null id never matches, so fresh picks always add a new controller image, while
            // retries with an id reuse the existing one. imagesMap is filled only when the id is
            // absent, so an existing entry is never replaced.
            val imageObject = imageUploadController.images.find { id != null && it.id == id }
            if (imageObject == null) {
                val newImage = imageUploadController.addImage(uri, fileSize)
                if (!s3ViewModel.imagesMap.containsKey(newImage.id)) {
                    s3ViewModel.imagesMap[newImage.id] = newImage
                }
            } else {
                id?.let {
                    if (!s3ViewModel.imagesMap.containsKey(it)) {
                        s3ViewModel.imagesMap[it] = imageObject
                    }
                }
            }
            withContext(Dispatchers.Main) {
                showDivider()
            }
            // The first stream is passed open to S3ViewModel, which is left to read and close it.
            s3ViewModel.uploadImage(inputStream, fileSize)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared before _binding is nulled because binding throws afterwards.
        // Controller ids and the booking error are reset, and the pending upload is cancelled, so
        // a recreated view does not get a stale error redelivered by LiveData or a leftover
        // upload.
        binding.imageUploadRecyclerView.clear()
        _binding = null
        imageUploadController.resetId()
        lmViewModel.resetSlotBookingError()
        s3ViewModel.cancelImageUpload()
    }

    override fun getScreenNameForFragment(): String {
        return "LMP - Session Confirmation Fragment"
    }
}
