/*
 * Renders the combat card in an Epoxy list: a view-all button, background and logo images, a
 * heading, and either a live countdown or the next start time. Nothing is bound unless the model
 * attribute is a TestCombatUiModel. The live countdown is driven by a CountDownTimer held on this
 * model instance. That timer is cancelled on rebind and unbind, so a stale timer does not keep
 * writing to a recycled tvTime.
 */
package com.quadator.testfeature.epoxy.model

import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestCombatLayoutBinding
import com.quadator.testfeature.ui.models.TestCombatUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

abstract class CombatEpoxyModel : EpoxyModelWithHolder<CombatEpoxyModel.Holder>() {

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    @EpoxyAttribute
    var model: TestSeriesBaseUiModel? = null

    private var countDownTimer: CountDownTimer? = null

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? CombatEpoxyModel)?.countDownTimer?.cancel()
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Any other TestSeriesBaseUiModel, or null, binds nothing.
        val combatModel = model as? TestCombatUiModel
        combatModel ?: return

        val binding = holder.binding
        binding.button.apply {
            val ctaData = TestUtils.getCtaData(context, TestCtaType.VIEW_ALL_COMBAT)
            setData(TestUtils.mapButtonDataToPillData(ctaData))
            setOnClickListener { onTestCtaClick?.invoke(TestClickData.from(TestCtaType.VIEW_ALL_COMBAT)) }
        }

        binding.ivCastle.apply {
            setImageSource(ImageSource.UrlSource(combatModel.combatData.backgroundImage))
        }

        binding.ivLogo.apply {
            setImageSource(ImageSource.UrlSource(combatModel.combatData.logo))
        }

        binding.title.text = combatModel.heading

        // A null isLive counts as not live.
        if (combatModel.combatData.isLive == true) {
            binding.tagLive.show()
            binding.tvTime.apply {
                // timeRemaining is multiplied by 1000 to give milliseconds, with null treated as
                // 0; for example, 90 becomes 90000.
                val delayTime = ((combatModel.combatData.timeRemaining ?: 0) * 1000).toLong()
                // Ticks once a minute.
                val interval = 60000L
                val gtpId = combatModel.combatData.duration?.toLong() ?: 0L
                countDownTimer?.cancel()
                countDownTimer = TestUtils.getCountDownTimer(binding.tvTime, delayTime, interval, gtpId).start()
            }
        } else {
            binding.tagLive.visibility = View.GONE
            // The time text is set only when startTime is present. It is parsed from ISO twice and
            // shown as the date, the center_dot string, then the time with AM/PM.
            combatModel.combatData.startTime?.let { startTime ->
                binding.tvTime.text = binding.tvTime.context.getString(
                    R.string.test_feature_next_combat_on,
                    "${DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(startTime))} ${binding.title.context.getString(R.string.center_dot)} ${DateHelper.getCalendarFromIso(startTime).time.getTimeWithAMPM()}"
                )
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Stops ticks from reaching a view that Epoxy may recycle for another item.
        countDownTimer?.cancel()
    }

    override fun getDefaultLayout(): Int = R.layout.test_combat_layout

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestCombatLayoutBinding

        override fun bindView(itemView: View) {
            binding = TestCombatLayoutBinding.bind(itemView)
        }
    }

}
