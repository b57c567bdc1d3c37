/*
 * Shows one OpenHouse in a bottom sheet: its title, start time, one row per educator and its
 * description. newInstance puts the OpenHouse into the arguments bundle under
 * PRE_SUB_OPEN_HOUSE_DETAIL, and data reads it back lazily on first use. onCreateView inflates the
 * binding, onViewCreated then calls initUI to fill the views, and onDestroyView drops the binding.
 * binding may therefore only be read between those two callbacks.
 */
package com.quadator.openhouse.api.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.openhouse.api.DateHelper
import com.quadator.openhouse.api.databinding.BsPresubOpenHouseDetailBinding
import com.quadator.openhouse.api.databinding.EducatorLayoutV2Binding

class PreSubOpenHouseDetailBS : BaseBottomSheetDialogFragment() {
    /**
     * Holds the view binding. It is null before onCreateView and again after onDestroyView.
     */
    private var _binding: BsPresubOpenHouseDetailBinding? = null
    /**
     * Read from arguments on first access and then cached by lazy. It is null if the fragment was
     * built without newInstance.
     */
    val data: OpenHouse? by lazy {
        arguments?.getParcelable(PRE_SUB_OPEN_HOUSE_DETAIL)
    }

    /**
     * Throws NullPointerException if read while _binding is null, that is, outside the view
     * lifecycle.
     */
    val binding: BsPresubOpenHouseDetailBinding get() = _binding!!

    companion object {
        /**
         * The OpenHouse goes through arguments rather than a constructor, so it stays available
         * when the system recreates the fragment.
         */
        fun newInstance(openHouseDetails: OpenHouse): PreSubOpenHouseDetailBS {
            val fragment = PreSubOpenHouseDetailBS()
            fragment.apply {
                arguments = Bundle().apply {
                    putParcelable(PRE_SUB_OPEN_HOUSE_DETAIL, openHouseDetails)
                }
            }
            return fragment
        }

        const val PRE_SUB_OPEN_HOUSE_DETAIL = "pre_sub_open_house_detail"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BsPresubOpenHouseDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun initUI() {
        binding.title.text = data?.title
        setupTimeText(data?.startTime)
        // Clears earlier rows so that calling initUI again replaces the educator list instead of
        // adding to it.
        binding.educatorList.removeAllViews()
        data?.educators?.forEach {
            binding.educatorList.addView(
                inflateEducatorInfo(
                    it.avatar,
                    getName(it.firstName, it.lastName)
                )
            )
        }
        binding.description.text = data?.description
    }

    fun setupTimeText(s: String?) {
        // A null start time leaves the time view as it was inflated.
        s ?: return
        val startTimeDate = DateHelper.getCalendarFromIso(s)
        val date = DateHelper.getDateAndMonth(startTimeDate)
        val time = DateHelper.getTimeWithMeridian(startTimeDate)
        binding.time.text = "$date • $time"
    }

    fun inflateEducatorInfo(
        avatar: String?,
        name: String?
    ): ViewGroup {
        return EducatorLayoutV2Binding.inflate(LayoutInflater.from(binding.educatorList.context))
            .apply {
                this.avatar.setData(
                    Data(
                        ImageSource.UrlSource(avatar, cornerRadius = CornerRadius.RADIUS_50_PERCENT)
                    )
                )
                educatorName.text = name
                educatorName.showIf(name.isNullOrEmpty().not())
            }.root
    }
}
