/*
 * Shows two sample doubt images in a bottom sheet, lets the user pick one, then downloads the
 * chosen image to a local JPEG and opens a crop screen with it. Tapping either image or its toggle
 * sets selected, selectedImage and selectedDoubtUid. The Continue button reads them in
 * gotoCropPhotoScreen, inside the view lifecycle scope, and dismisses the sheet afterwards.
 * Navigation args supply the title, button text, images and a pre-select flag, and that flag is
 * written back to the previous back-stack entry on dismiss. In the D7 flow a tooltip is anchored
 * on Continue and dismissed before navigating.
 */
package com.quadator.askadoubt.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.AadBottomSheetImagePickerBinding
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.DoubtSource
import com.quadator.askadoubt.helper.createFileInPicturesDirectory
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.UnToolTipView

import dagger.android.support.AndroidSupportInjection

import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AadDemoImagePickerBs : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var aadEvents: AskADoubtEvents
    private var _binding: AadBottomSheetImagePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: AadBottomSheetImagePickerBinding get() = _binding!!
    private var selectedImage: String? = null
    private var selectedDoubtUid: String? = null
    private var selectedDoubtIndex = 0
    val args: AadDemoImagePickerBsArgs by navArgs()

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var aadViewModel: AadViewModel
    private var unTooltipView: UnToolTipView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit fields are filled here, before onViewCreated reads aadViewModel and
        // args-driven views.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AadBottomSheetImagePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imagePickerHeading.setTextIfNotEmptyOrNull(args.title)
        // An empty buttonText keeps the layout's own label.
        if (args.buttonText.isNotEmpty()) {
            binding.continueButton.setText(args.buttonText)
        }
        // Only indices 0 and 1 are read, so images needs at least two entries or this throws. Both
        // are center-cropped with 4 px rounded corners.
        args.images.also {
            GlideLoader.loadWithTransformations(
                Source.UrlSource(it[0].image),
                this.binding.imageQuestionOne
            ) { requestBuilder ->
                requestBuilder.transform(CenterCrop(), RoundedCorners(4))
            }
            GlideLoader.loadWithTransformations(
                Source.UrlSource(it[1].image),
                this.binding.imageQuestionTwo
            ) { requestBuilder ->
                requestBuilder.transform(CenterCrop(), RoundedCorners(4))
            }
        }
        // Each option's image and its toggle run identical handlers. Until one of them runs,
        // selectedImage stays null and Continue navigates nowhere.
        binding.imageQuestionOne.setOnClickListener {
            selected = true
            selectedDoubtIndex = 0
            setSelectedImageAndDoubtUid(0)
            toggle()
        }
        binding.toggleOptionOne.setOnClickListener {
            selected = true
            selectedDoubtIndex = 0
            setSelectedImageAndDoubtUid(0)
            toggle()
        }
        binding.imageQuestionTwo.setOnClickListener {
            selected = false
            selectedDoubtIndex = 1
            setSelectedImageAndDoubtUid(1)
            toggle()
        }
        binding.toggleOptionTwo.setOnClickListener {
            selected = false
            selectedDoubtIndex = 1
            setSelectedImageAndDoubtUid(1)
            toggle()
        }
        binding.continueButton.setOnClickListener {
            // dismiss runs after gotoCropPhotoScreen returns. This covers a completed navigation,
            // a logged failure, or a null selection. A cancellation skips it.
            viewLifecycleOwner.lifecycleScope.launch {
                gotoCropPhotoScreen()
                dismiss()
            }
        }

        // callOnClick fires the listener registered on toggleOptionOne above, so this must come
        // after the listeners are set.
        preSelectFirstDoubtIfNeeded()

        showFullBottomSheetContent()
        showD7Tooltip(binding.continueButton)
    }

    /**
     * Copies the URL and uid of one entry. For example, index 1 stores images[1].image and
     * images[1].doubtUid, which gotoCropPhotoScreen later reads.
     */
    fun setSelectedImageAndDoubtUid(index: Int) {
        args.images[index].also {
            selectedImage = it.image
            selectedDoubtUid = it.doubtUid
        }
    }

    fun preSelectFirstDoubtIfNeeded() {
        args.preSelectedFirstDoubt.let {
            if (it) {
                binding.toggleOptionOne.callOnClick()
            }
        }
    }

    /**
     * true means option one is chosen and false means option two. Starts at true, but the toggles
     * only reflect it once toggle runs.
     */
    private var selected = true
    fun toggle() {
        // Keeps the two toggles mutually exclusive. With selected = false, option one is unchecked
        // and option two is checked.
        binding.toggleOptionOne.isChecked = selected
        binding.toggleOptionTwo.isChecked = !selected
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Downloads the selected sample image into a local file and opens the crop screen with it.
    suspend fun gotoCropPhotoScreen(): Unit? = try {
        selectedImage?.let {
            // Suspends, off the main thread, until the image is downloaded and written, so
            // navigation only starts once the file is complete.
            val file = withContext(Dispatchers.IO) {
                val imageFile = requireActivity().baseContext.createFileInPicturesDirectory()
                // submit().get() blocks this IO thread until Glide delivers the bitmap. A load
                // failure throws here and ends up in the generic catch below.
                val bitmap = Glide.with(requireContext()).asBitmap().load(it).submit().get()
                // use closes the stream even if compress throws. Quality 100 keeps the JPEG at
                // maximum quality for cropping.
                FileOutputStream(imageFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }

                imageFile
            }
            file?.let {
                // The tooltip belongs to this sheet, so it is closed before the crop screen takes
                // over.
                unTooltipView?.dismiss()
                // The flag picks the crop destination. The V2 route also carries the demo and D7
                // flags, while the other route takes the file URI, source and uid positionally.
                val action = if (aadViewModel.isFastDoubtsEnabled) {
                    AadDemoImagePickerBsDirections.actionAadDemoImagePickerToCropV2Fragment(
                        doubtUid = selectedDoubtUid,
                        doubtSource = DoubtSource.CAMERA.type,
                        doubtPhotoUrl = Uri.fromFile(file).toString(),
                        isDemoFlow = true,
                        isD7Flow = aadViewModel.isFeatureActivationD7Flow
                    )
                } else {
                    AadDemoImagePickerBsDirections.actionAadDemoImagePickerToCropDoubtPhoto(
                        Uri.fromFile(file).toString(),
                        DoubtSource.CAMERA.type,
                        true,
                        selectedDoubtUid
                    )
                }
                findNavController().safeNavigate(action)
            }
        }
    } catch (exception: CancellationException) {
        // The sheet's view went away during the download; nothing is navigated or dismissed.
        throw exception
    } catch (exception: Exception) {
        // The same wrapped exception goes to both reporters, and the catch yields Unit. The caller
        // therefore still dismisses the sheet after a failed download.
        bugSnagInterface.logErrorException(
            Exception(
                "gotoCropPhotoScreen - Exception while navigating to crop photo screen",
                exception
            )
        )
        crashlyticsInterface.logException(
            Exception(
                "gotoCropPhotoScreen - Exception while navigating to crop photo screen",
                exception
            )
        )
        Unit
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hands preSelectedFirstDoubt back through the previous entry's SavedStateHandle under
        // IS_D7_FIRST_DOUBT_PRESELECTED. This runs however the sheet closes, including the dismiss
        // after Continue. If there is no previous entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            IS_D7_FIRST_DOUBT_PRESELECTED,
            args.preSelectedFirstDoubt
        )
    }

    fun showD7Tooltip(anchorView: View?) {
        // Outside the D7 flow no tooltip is created, so unTooltipView stays null and the dismiss
        // in gotoCropPhotoScreen does nothing.
        if (!aadViewModel.isFeatureActivationD7Flow) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Created at most once per fragment instance and tied to the view lifecycle. Touches
            // on the root are passed to ToolTipTouchListener for it.
            if (unTooltipView == null) {
                unTooltipView = UnToolTipView(
                    requireContext(),
                    UnToolTipView.Data(
                        getString(R.string.aad_confirm_photo_selected),
                        UnToolTipView.VerticalGravity.TOP,
                        UnToolTipView.HorizontalGravity.CENTER
                    ),
                    viewLifecycleOwner.lifecycle
                ).apply {
                    isOutsideTouchable = true
                }
                binding.root.setOnTouchListener(ToolTipTouchListener(unTooltipView))
            }
            // The tooltip appears 100 ms after onViewCreated rather than synchronously. Because
            // this runs in viewLifecycleOwner's scope, it is cancelled if the view is destroyed
            // first.
            delay(100)
            anchorView?.let {
                unTooltipView?.show(anchorView)
            }
        }
    }

    companion object {
        /**
         * Key shared with the screen below this sheet for reading the pre-select result set in
         * onDismiss.
         */
        const val IS_D7_FIRST_DOUBT_PRESELECTED = "d7_first_doubt_pre_selected"
    }
}
