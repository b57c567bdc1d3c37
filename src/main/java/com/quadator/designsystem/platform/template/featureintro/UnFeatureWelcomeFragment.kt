/*
 * Shows a feature welcome screen built from a Parcelable Data that newInstance puts into the
 * fragment arguments. onViewCreated reads that Data back and fills the title, description, banner,
 * icon, up to three feature rows and the combo button. Click listeners given through the two
 * setters are only passed to the combo button inside onViewCreated, so they must be set before the
 * view is created. onDestroyView drops the binding and both listeners together.
 */
package com.quadator.designsystem.platform.template.featureintro

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadator.designsystem.platform.databinding.FragmentUnFeatureWelcomeBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import kotlinx.parcelize.Parcelize

class UnFeatureWelcomeFragment : Fragment() {

    companion object {
        const val TAG = "UnFeatureWelcomeFragment"
        private const val DATA = "data"

        /**
         * The Data reaches the view only through this arguments Bundle, so a fragment built with
         * the plain constructor shows the inflated layout unchanged.
         */
        fun newInstance(data: Data): UnFeatureWelcomeFragment {
            val args =
                Bundle().apply { putParcelable(DATA, data) }
            return UnFeatureWelcomeFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * calls outside that window do nothing.
     */
    private var binding: FragmentUnFeatureWelcomeBinding? = null
    /**
     * Held here until onViewCreated attaches it to btnCombo; setting it after that point does not
     * reach the button.
     */
    private var startButtonClickListener: ((UnButtonNew) -> Unit)? = null
    private var endButtonClickListener: ((UnButtonNew) -> Unit)? = null

    fun setStartButtonClickListener(startButtonClickListener: ((UnButtonNew) -> Unit)?) {
        this.startButtonClickListener = startButtonClickListener
    }

    fun setEndButtonClickListener(endButtonClickListener: ((UnButtonNew) -> Unit)?) {
        this.endButtonClickListener = endButtonClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnFeatureWelcomeBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not a Data, returns early and leaves every view as
        // inflated, listeners included.
        val data = (arguments?.get(DATA) as? Data)
        if (data == null) {
            return
        }
        binding?.apply {
            tvTitle.text = data.title
            tvDescription.text = data.subTitle
            imgHeader.setImageSource(data.featureBannerImage)
            imgIcon.setImageSource(data.featureIconImage)
            setDataInList(data.featureList)
            // With no comboButtonData the button keeps its layout content, yet the listeners below
            // are still attached.
            data.comboButtonData?.let {
                btnCombo.setData(it)
            }
            btnCombo.setStartButtonClickListener(startButtonClickListener)
            btnCombo.setEndButtonClickListener(endButtonClickListener)
        }
    }

    /**
     * Because the listeners are cleared here, a view recreated from the back stack gets null
     * listeners unless the setters are called again first.
     */
    override fun onDestroyView() {
        binding = null
        startButtonClickListener = null
        endButtonClickListener = null
        super.onDestroyView()
    }

    // Only the first three features are shown, each in its own fixed slot.
    fun setDataInList(list: List<FeatureTitle>) {
        binding?.apply {
            // For a list of five items, indexes 0 to 2 fill the three slots and items 3 and 4 are
            // ignored; for a one-item list only viewFeatureOne is shown and filled.
            list.forEachIndexed { index, title ->
                when (index) {
                    0 -> {
                        viewFeatureOne.root.show()
                        viewFeatureOne.imgStart.setImageSource(title.image)
                        viewFeatureOne.tvTitle.text = title.title
                    }
                    1 -> {
                        viewFeatureTwo.root.show()
                        viewFeatureTwo.imgStart.setImageSource(title.image)
                        viewFeatureTwo.tvTitle.text = title.title
                    }
                    2 -> {
                        viewFeatureThree.root.show()
                        viewFeatureThree.imgStart.setImageSource(title.image)
                        viewFeatureThree.tvTitle.text = title.title
                    }
                }
            }
        }

    }

    @Parcelize
    data class FeatureTitle(
        val title: String,
        val image: ImageSource
    ) : Parcelable

    /**
     * Parcelable so that it can be stored in the argument Bundle and restored with the fragment.
     */
    @Parcelize
    data class Data(
        val title: String,
        val subTitle: String,
        val featureList: List<FeatureTitle>,
        val featureBannerImage: ImageSource,
        val featureIconImage: ImageSource,
        val comboButtonData: UnComboButtonData? = null
    ) : Parcelable

}
