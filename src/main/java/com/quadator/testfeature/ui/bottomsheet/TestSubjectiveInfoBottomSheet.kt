/*
 * Bottom sheet that lists fixed instructions for a subjective test, with an attempt button.
 * Callers build it with `make` and open it through `show(fragmentManager, callback)`, which stores
 * the callback and shows the sheet under `TAG`. Once the view exists, the instructions are loaded
 * into the nested `InstructionsAdapter` and the button is wired. Pressing the button runs the
 * stored callback and then dismisses the sheet.
 */
package com.quadator.testfeature.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestSubjectiveInfoBottomsheetBinding
import com.quadator.testfeature.databinding.ItemTestInstructionBinding

class TestSubjectiveInfoBottomSheet : UnBaseBottomSheetFragment() {
    private var binding: FragmentTestSubjectiveInfoBottomsheetBinding? = null
    /**
     * Set only by the two-argument `show`. If the sheet is shown another way, this stays null and
     * the button just dismisses.
     */
    private var onAttemptTestClicked: (() -> Unit)? = null

    companion object {
        private const val TAG = "TestSubjectiveInfoBottomSheet"

        /**
         * The bundle defaults to null. No code in this class reads arguments.
         */
        fun make(bundle: Bundle? = null): TestSubjectiveInfoBottomSheet {
            return TestSubjectiveInfoBottomSheet().apply {
                bundle?.let {
                    arguments = it
                }
            }
        }
    }

    override fun getRoot(): UnBottomSheetLayout? = binding?.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestSubjectiveInfoBottomsheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        onClicks()
    }

    fun initUI() {
        // Does nothing if the binding is null.
        with(binding) {
            // `getListOfInstructions` calls `getString`, which needs an attached fragment. It is
            // attached at `onViewCreated`.
            this?.rvInstruction?.adapter = InstructionsAdapter(getListOfInstructions())
        }
    }

    fun onClicks() {
        // Runs the callback before dismissing. `dismissAllowingStateLoss` avoids an exception if
        // the host's state was already saved.
        binding?.btnAttemptNow?.setOnClickListener {
            onAttemptTestClicked?.let {
                it()
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * The callback is stored before showing, so it is in place by the time `onClicks` wires the
     * button.
     */
    fun show(fragmentManager: FragmentManager, onAttemptTestClicked: () -> Unit) {
        this.onAttemptTestClicked = onAttemptTestClicked
        show(fragmentManager, TAG)
    }

    /**
     * Always returns four strings, in display order.
     */
    fun getListOfInstructions(): List<String> {
        return listOf(
            getString(R.string.test_subjective_test_instruction_1),
            getString(R.string.test_subjective_test_instruction_2),
            getString(R.string.test_subjective_test_instruction_3),
            getString(R.string.test_subjective_test_instruction_4),
        )
    }

    /**
     * Static nested adapter over an immutable list. It has no update methods, so its contents are
     * fixed at construction.
     */
    class InstructionsAdapter(private val listOfInstructions: List<String>) :
        RecyclerView.Adapter<InstructionsAdapter.InstructionsViewHolder>() {

        inner class InstructionsViewHolder(private val binding: ItemTestInstructionBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(instruction: String) {
                with(binding) {
                    tvInstruction.text = instruction
                }
            }
        }


        /**
         * Passes false for attachToParent because the RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionsViewHolder {
            return InstructionsViewHolder(
                ItemTestInstructionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The position is always within 0 until size, as given by `getItemCount`.
         */
        override fun onBindViewHolder(holder: InstructionsViewHolder, position: Int) {
            holder.bind(listOfInstructions[position])
        }

        override fun getItemCount(): Int = listOfInstructions.size
    }

}
