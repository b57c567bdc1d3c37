/*
 * Shows a bottom sheet listing the question pill titles held in the shared AadViewModel and
 * reports the tapped position back through that view model's live data, then closes. Dependencies
 * are injected in onAttach, the view is inflated in onCreateView, and initUI wires the controller
 * in onViewCreated. The binding exists only between onCreateView and onDestroyView. The navigation
 * args supply the sheet title and an optional subject name, which is handed to the controller.
 */
package com.quadator.askadoubt.ui.fragments.questionpill

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.databinding.FragQuestionPillChooserBinding
import com.quadator.askadoubt.epoxy.controllers.questionpill.QuestionPillChooserController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QuestionPillChooserFragment : UnBaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragQuestionPillChooserBinding? = null
    val binding get() = _binding!!
    val args: QuestionPillChooserFragmentArgs by navArgs()

    @Inject
    lateinit var controller: QuestionPillChooserController
    @Inject
    lateinit var aadEvents: AskADoubtEvents
    @Inject
    lateinit var viewModel: AadViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads controller and viewModel, or the lateinit fields
        // throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragQuestionPillChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getRoot(): UnBottomSheetLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    fun initUI() {
        val binding = binding
        controller.subjectName = args.subjectName
        binding.rvSelection.setNestedScrollingEnabled(false)
        binding.rvSelection.setController(controller)
        // When the list is null, neither the title nor any data is set, so the sheet opens empty;
        // the click handler below is still attached.
        viewModel.questionPillTitleList?.let { questionPillTitleList ->
            binding.root.setTitle(args.bottomSheetTitle)
            controller.setData(questionPillTitleList)
        }
        controller.onItemClicked = { onItemClicked(it) }
    }

    fun onItemClicked(position: Int) {
        // postValue schedules delivery on the main thread instead of setting the value at once, so
        // observers may receive the position after this sheet has been popped.
        viewModel.questionPillClickedPosLiveData.postValue(position)
        handleBackClick()
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing to pop, and then the whole activity is
        // finished instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
