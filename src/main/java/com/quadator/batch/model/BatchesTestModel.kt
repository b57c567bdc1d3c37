/*
 * Epoxy model for a batch test card. bind tags the root. Only when data is set does it also add a
 * tap effect, fill in the title and subtitle, and install a click handler. On a tap, users whom
 * batchUserState treats as free get a toast from handleFreeUserClick; all other users trigger
 * goToTestInstructionScreen.
 */
package com.quadator.batch.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.customModels.BatchTestData
import com.quadator.batch.databinding.BatchTestLayoutBinding
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.addTapEffect
import android.view.View

@EpoxyModelClass
abstract class BatchesTestModel : EpoxyModelWithHolder<BatchesTestModel.Holder>() {

    @EpoxyAttribute var tag: String = "do_nothing_tag"
    @EpoxyAttribute var data: BatchTestData? = null
    @EpoxyAttribute var goToTestInstructionScreen: (() -> Unit)? = null
    @EpoxyAttribute var batchUserState: BatchUserState? = null
    /**
     * Only read for free users who are not LiteUser. It chooses the store-subscription message
     * over the batch-subscription message.
     */
    @EpoxyAttribute var fromStorePurchase: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.setTag(tag)
        data?.let { batchTestData ->
            with(holder.binding) {
                root.addTapEffect()
                // Free users get a toast instead of opening the test
                root.setOnClickListener {
                    // batchUserState is read at tap time, not at bind time. If the state is null,
                    // the safe call yields a null Boolean, which is then handed to isTrue.
                    if (batchUserState?.isConsiderFreeUser().isTrue())
                        handleFreeUserClick(holder.binding.root.context)
                    else goToTestInstructionScreen?.invoke()
                }
                batchTestTitle.text = batchTestData.title
                batchTestSubtitle.text = batchTestData.subTitle
            }
        }
    }

    /**
     * LiteUser gets available_for_plus_and_iconic. Any other state gets
     * get_store_sub_to_access_test when fromStorePurchase is true, and get_sub_to_access_batch
     * otherwise. Example: a non-Lite free user with fromStorePurchase true sees
     * get_store_sub_to_access_test.
     */
    fun handleFreeUserClick(context: Context) {
        CommonUtils.showToast(
            context, if (batchUserState is BatchUserState.LiteUser) {
                context.getString(R.string.available_for_plus_and_iconic)
            } else context.getString(
                if (fromStorePurchase) R.string.get_store_sub_to_access_test
                else R.string.get_sub_to_access_batch
            )
        )
    }

    override fun getDefaultLayout(): Int = R.layout.batch_test_layout

    /**
     * Unlike the other holders, this one is not inner, so it keeps no reference to the model.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: BatchTestLayoutBinding
        override fun bindView(itemView: View) {
            binding = BatchTestLayoutBinding.bind(itemView)
        }
    }
}
