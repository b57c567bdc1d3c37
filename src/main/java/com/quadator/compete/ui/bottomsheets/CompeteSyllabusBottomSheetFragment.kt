/*
 * Shows one month of the syllabus, using a SyllabusDataItem passed as a parcelable argument.
 * onViewCreated fills the month title, a chapter line, the "soon" tag and a list of subjects drawn
 * by an Epoxy controller. The view binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.compete.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.compete.R
import com.quadator.compete.data.models.SyllabusDataItem
import com.quadator.compete.data.models.getChapterCount
import com.quadator.compete.databinding.FragmentCompeteSyllabusBottomSheetBinding
import com.quadator.compete.ui.epoxy.controller.CompeteSyllabusMonthController
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class CompeteSyllabusBottomSheetFragment : UnBaseBottomSheetFragment() {

    /**
     * Nullable backing field for the view binding. Reading binding while this is null, after
     * onDestroyView, throws.
     */
    private var _binding: FragmentCompeteSyllabusBottomSheetBinding? = null
    val binding: FragmentCompeteSyllabusBottomSheetBinding
        get() = _binding!!

    /**
     * Created once per fragment instance; each onViewCreated attaches it to the new RecyclerView
     * and gives it a new subjectList.
     */
    private val controller = CompeteSyllabusMonthController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteSyllabusBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val syllabusData = arguments?.getParcelable<SyllabusDataItem>(EXTRA_SYLLABUS_DATA)
        binding.tvMonth.text = syllabusData?.month
        // The first element of getChapterCount's pair is the count and the second is the text.
        // With no argument, the count becomes 0 and the text null.
        val chapterCount = syllabusData?.getChapterCount()?.first.orZero()
        val chapterText = syllabusData?.getChapterCount()?.second
        val hasChapterText = chapterText.isNullOrEmpty().not()
        // Non-empty text is shown as is. Otherwise the plural resource formats the count: for
        // example, null text with a count of 3 uses the quantity string for 3.
        binding.tvChapters.text = when {
            hasChapterText -> chapterText
            else -> {
                binding.tvChapters.resources.getQuantityString(
                    R.plurals.compete_chapter_count,
                    chapterCount,
                    chapterCount
                )
            }
        }
        // The chapter line is hidden only when there is neither text nor a nonzero count.
        binding.tvChapters.showIf(hasChapterText || chapterCount != 0)
        // soon is nullable; only an explicit true shows the tag.
        if (syllabusData?.soon == true) {
            binding.syllabusTag.show()
        } else {
            binding.syllabusTag.hide()
        }

        binding.rvEpoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEpoxy.setController(controller)
        // Gets null when the argument or its subjects are missing.
        controller.subjectList = syllabusData?.subjects
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getRoot(): UnBottomSheetLayout? = null

    companion object {
        const val TAG = "CompeteSyllabusBottomSheetFragment"
        private const val EXTRA_SYLLABUS_DATA = ".EXTRA_SYLLABUS_DATA"

        /**
         * The item is stored as a parcelable under EXTRA_SYLLABUS_DATA and read back in
         * onViewCreated.
         */
        fun newInstance(syllabusData: SyllabusDataItem) = CompeteSyllabusBottomSheetFragment().apply {
            val args = Bundle().apply {
                putParcelable(EXTRA_SYLLABUS_DATA, syllabusData)
            }
            arguments = args
        }
    }
}
