/*
 * Shows MobileInputCarouselData entries as RecyclerView items, one inflated item layout per entry.
 * setItem replaces the whole list and refreshes every row. The view holder copies the title, the
 * description and the optional drawable into its views.
 */
package com.quadator.auth.login.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.auth.databinding.ItemCarouelMobileInputBinding
import com.quadator.auth.login.data.local.MobileInputCarouselData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class MobileInputCarouselAdapter :
    RecyclerView.Adapter<MobileInputCarouselAdapter.MobileInputCarouselViewHolder>() {

    /**
     * The list starts empty, so getItemCount is 0 and nothing binds until setItem is called.
     */
    private var carouselDataList: List<MobileInputCarouselData> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MobileInputCarouselViewHolder {
        val binding =
            ItemCarouelMobileInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MobileInputCarouselViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MobileInputCarouselViewHolder,
        position: Int
    ) {
        holder.bind(carouselDataList[position])
    }

    fun setItem(list: List<MobileInputCarouselData>) {
        carouselDataList = list
        // The passed list reference is kept as is. No diff is computed, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return carouselDataList.size
    }

    class MobileInputCarouselViewHolder(private var binding: ItemCarouelMobileInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(carouselData: MobileInputCarouselData) {
            binding.carouselItemTitleTv.text = carouselData.title
            binding.carouselItemDescTv.text = carouselData.desc
            binding.platformDetailsIv.setImageSource(
                carouselData.drawable?.let { ImageSource.DrawableSource(it) }
            )
        }
    }
}
