/*
 * Shows a bottom sheet that lets the user pick a download quality for a special class video, then
 * starts that download. On attach it reads the class id from the arguments and asks the view model
 * for the current download state. Once the view exists it observes that state and a loading flag.
 * A ReadyToDownload state fills the options container. Undefined clears it, and every other state
 * closes the sheet, with a toast for in-progress and error. Create it through newInstance so the
 * id argument is set.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.download.LessonDownloadOptions
import com.quadator.download.VideoOption
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.DownloadClassVideoBottomsheetBinding
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel
import com.quadator.specialclass.viewmodel.SpecialClassVideoDownloadState

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DownloadClassVideoBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var downloadClassVideoBSViewModel: DownloadClassVideoBSViewModel

    private lateinit var binding: DownloadClassVideoBottomsheetBinding
    private lateinit var classId: String

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A missing bundle or key becomes an empty id rather than null, and that id is still sent
        // to the view model.
        classId = arguments?.getString("SPECIAL_CLASS_ID").orEmpty()
        // The fetch starts before any view exists, while its observers are only attached in
        // onViewCreated.
        downloadClassVideoBSViewModel.fetchVideoDownloadState(classId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadClassVideoBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataObservers()
    }

    fun initDownloadOptions(lessonDownloadOptions: LessonDownloadOptions) {
        // Clearing first keeps a repeated ReadyToDownload state from stacking duplicate rows.
        binding.downloadOptionsContainer.removeAllViews()
        lessonDownloadOptions.listOfOptions?.forEach { option ->
            val downloadOption = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_download_class_video_option, null
            )
            downloadOption.addTapEffect()

            // A plain "Download" option starts the download right away instead of listing choices
            if (option.resolution.equals("Download", ignoreCase = true)) {
                // This return leaves initDownloadOptions entirely, not just this iteration. For
                // options [720p, Download, 360p], the 720p row is added, the Download option
                // starts downloading, and 360p is never shown.
                startDownload(option, lessonDownloadOptions.metaData)
                return
            }

            // The label comes from sc_video_quality with the resolution's first letter
            // upper-cased, so "hd" is shown as "Hd".
            val textView = downloadOption.findViewById<TextView>(R.id.tv_download_option).apply {
                text =
                    this@DownloadClassVideoBottomSheet.context?.getString(R.string.sc_video_quality, option.resolution?.capitalize())
            }

            binding.downloadOptionsContainer.addView(textView)

            textView.setOnClickListener {
                startDownload(option, lessonDownloadOptions.metaData)
            }
        }
    }

    /**
     * The download gets the class id captured in onAttach, the chosen option's file and the shared
     * metadata. The started event is sent after the download call.
     */
    fun startDownload(videoOption: VideoOption, metaData: String?) {
        downloadClassVideoBSViewModel.downloadClass(
            classId,
            videoOption.file,
            metaData
        )
        downloadClassVideoBSViewModel.sendDownloadStartedEvent(videoOption)
    }

    fun initDataObservers() {
        // Tying the observer to viewLifecycleOwner keeps binding access inside the view's
        // lifetime.
        downloadClassVideoBSViewModel.videoDownloadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SpecialClassVideoDownloadState.Downloaded -> {
                    dismiss()
                }
                is SpecialClassVideoDownloadState.Downloading -> {
                    Toast.makeText(requireContext(), "Download in progress", Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                }
                is SpecialClassVideoDownloadState.Error -> {
                    Toast.makeText(requireContext(), "Error while downloading", Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                }
                is SpecialClassVideoDownloadState.NotDownloaded -> {
                    dismiss()
                }
                is SpecialClassVideoDownloadState.ReadyToDownload -> {
                    initDownloadOptions(state.lessonDownloadOptions)
                }
                is SpecialClassVideoDownloadState.Undefined -> {
                    binding.downloadOptionsContainer.removeAllViews()
                }
            }
        }

        // The loader follows the view model's loading flag, starting on true and stopping on
        // false.
        downloadClassVideoBSViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loader.startLoader()
            } else {
                binding.loader.stopLoader()
            }
        }
    }

    companion object {
        const val TAG = "DownloadClassVideoBottomSheet"

        fun newInstance(classId: String): DownloadClassVideoBottomSheet {
            val args = Bundle()
            // This key must match the one read in onAttach, or the sheet gets an empty class id.
            args.putString("SPECIAL_CLASS_ID", classId)

            val fragment = DownloadClassVideoBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
