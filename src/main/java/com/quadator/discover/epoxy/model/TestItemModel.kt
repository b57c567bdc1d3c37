/*
 * An Epoxy model whose layout root is an UnTestCard. bind passes data to that card and routes root
 * clicks to onClick, but it skips both when data is null.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.test.UnTestCard
import com.quadator.discover.R
import com.quadator.discover.databinding.TestCardBinding

@EpoxyModelClass
abstract class TestItemModel:EpoxyModelWithHolder<TestItemModel.Holder>(){
    var data: UnTestCard.Data? = null
    var onClick: (()->Unit)? = null
    override fun bind(holder: Holder) {
        super.bind(holder)
        if(data!=null){
            holder.binding.root.setData(data!!)
            holder.binding.root.setOnClickListener { onClick?.invoke() }

        }
    }

    override fun getDefaultLayout()= R.layout.test_card

    /**
     * The model always occupies 6 spans, whatever the grid's total span count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 6

    inner class Holder : EpoxyHolder(){
        lateinit var binding: TestCardBinding
        override fun bindView(itemView: View) {
            binding = TestCardBinding.bind(itemView)
        }
    }
}
