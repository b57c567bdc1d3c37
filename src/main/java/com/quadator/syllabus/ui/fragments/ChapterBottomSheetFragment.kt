/*
 * Shows a bottom sheet that lists a syllabus's chapters and reports which one the user picks. A
 * caller builds it with make, which stores a Data value in the fragment arguments; onViewCreated
 * reads that value back, putting the title on the sheet layout and the educator flag and items on
 * the injected controller. When a chapter is clicked, the sheet dismisses itself and then passes
 * the position and chapter to the callback set through setOnClick.
 */
package com.quadator.syllabus.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.databinding.FragmentBottomSheetChapterBinding
import com.quadator.syllabus.epoxy.controller.ChapterController
import com.quadator.syllabus.epoxy.listeners.ChapterClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ChapterBottomSheetFragment : UnBaseBottomSheetFragment(), ChapterClickListener {

    private var binding: FragmentBottomSheetChapterBinding? = null

    /**
     * Kept only in a plain field and not in the arguments, so it must be set again whenever a new
     * instance is made; while null, a click just dismisses the sheet.
     */
    private var onClick: ((position: Int, chapter: String?) -> Unit)? = null

    fun setOnClick(onClickListener: ((position: Int, chapter: String?) -> Unit)?) {
        onClick = onClickListener
    }

    @Inject
    lateinit var controller: ChapterController

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissAllowingStateLoss() }

    @Parcelize
    class Data(
        val title: String, var items: SyllabusLearning? = null, val isEducatorSyllabus: Boolean = false
    ) : Parcelable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the controller is set before onViewCreated hands it to the
        // list.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Returns null once onDestroyView has cleared the binding.
     */
    override fun getRoot(): UnBottomSheetLayout? = binding?.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetChapterBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvSelection.apply {
                isNestedScrollingEnabled = false
                setController(controller)
            }

            // If the arguments are missing or hold something other than Data, the safe cast gives
            // null, and the title and controller are left unset.
            val params = arguments?.get(DATA) as? Data
            params?.let {
                root.setTitle(it.title)
                controller.isEducatorSyllabus = it.isEducatorSyllabus
                controller.syllabusLearning = it.items
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        handler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun onChapterClick(position: Int, chapter: String?) {
        // The sheet is dismissed first, so the callback runs after the dismissal has been
        // requested.
        dismiss()
        onClick?.invoke(position, chapter)
    }

    companion object {
        const val TAG = "ChapterBottomSheetFragment"
        private const val DATA = "data"

        /**
         * Data goes into the arguments bundle, so it is read again if the framework recreates the
         * fragment.
         */
        fun make(data: Data): ChapterBottomSheetFragment {
            return ChapterBottomSheetFragment().apply {
                arguments = bundleOf(DATA to data)
            }
        }
    }
}
