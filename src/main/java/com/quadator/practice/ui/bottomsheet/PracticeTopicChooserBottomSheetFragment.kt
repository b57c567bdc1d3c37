/*
 * A bottom sheet that shows a titled list of practice topics through an injected Epoxy controller.
 * make stores a Parcelable Data object in the fragment arguments, and onViewCreated reads it back
 * to give the topic name and items to the controller. When a topic is clicked through the listener
 * interface, the sheet dismisses itself and passes the position and name to the callback set with
 * setOnClick. The view binding is held only from onCreateView until onDestroyView.
 */
package com.quadator.practice.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.practice.R
import com.quadator.practice.data.models.PracticeTopicChooserBsData
import com.quadator.practice.databinding.TopicBottomSheetLayoutBinding
import com.quadator.practice.epoxy.controller.PracticeTopicChooserBsController
import com.quadator.practice.ui.PracticeTopicChooserBsClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class PracticeTopicChooserBottomSheetFragment : UnBaseBottomSheetFragment(),
    PracticeTopicChooserBsClickListener {

    companion object {
        const val TAG = "PracticeTopicChooserBottomSheetFragment"
        /**
         * The arguments key that both make and onViewCreated use for the Data object.
         */
        private const val DATA = "data"

        fun make(data: Data): PracticeTopicChooserBottomSheetFragment {
            val fragment = PracticeTopicChooserBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Parcelize
    class Data(val items: List<PracticeTopicChooserBsData>? = null, val topicName: String? = null):
        Parcelable

    @Inject
    lateinit var controller: PracticeTopicChooserBsController
    private var binding: TopicBottomSheetLayoutBinding? = null
    /**
     * The callback is held only in memory and not in the arguments, so a fragment instance the
     * system recreates has none until setOnClick is called again.
     */
    private var onClick: ((Int, String) -> Unit)? = null

    fun setOnClick(onClick: ((Int, String) -> Unit)?) {
        this.onClick = onClick
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, after super.onAttach, and still before onViewCreated, which
        // needs the controller.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Returns null outside the lifetime of the view, since onDestroyView clears the binding.
     */
    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent container.
        val binding = TopicBottomSheetLayoutBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { binding ->
            binding.rvSelection.isNestedScrollingEnabled = false
            binding.rvSelection.setController(controller)
            (arguments?.get(DATA) as? Data)?.let {
                binding.root.setTitle(getString(R.string.practice_feature_topics))
                controller.topicName = it.topicName
                controller.topicsData = it.items
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the destroyed view from being kept alive by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onTopicClick(position: Int, name: String?) {
        dismiss()
        // Dismissal happens before the callback runs. A null name is passed on as an empty string.
        onClick?.invoke(position, name.orEmpty())
    }

}
