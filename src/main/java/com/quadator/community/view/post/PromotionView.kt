/*
 * Renders a promotion post card, choosing which call-to-action button and image to show from the
 * post's promotion metadata. setData ignores any post that is not PromotionData and stores the
 * rest with its uid and educator flag. updateCard hides the buttons and image, then shows only
 * what the metadata allows. Click handlers read the listener field at click time, so
 * setPostListener may be called before or after setData.
 */
package com.quadator.community.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.community.R
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PromotionData
import com.quadator.community.databinding.ViewCommunityPromotionBinding
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.utils.Offer
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class PromotionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	ConstraintLayout(context, attrs, defStyleAttr) {

	private var postListener: CommunityPostListener? = null
	private val binding = ViewCommunityPromotionBinding.inflate(LayoutInflater.from(context), this)
	private var postData: PromotionData? = null
	private var educatorActive = true
	/**
	 * Set together with postData in setData, so it is initialised whenever updateCard gets past
	 * its null check.
	 */
	private lateinit var postUid: String

	fun setData(data: PostData?, imageLoader: ImageLoader, postTypeLabel: String, postUid: String, educatorActive: Boolean) {
		if (data is PromotionData) {
			postData = data
			this.postUid = postUid
			this.educatorActive = educatorActive
			updateCard(imageLoader, postTypeLabel)
		}
	}

	/**
	 * Does nothing until setData has stored promotion data.
	 */
	fun updateCard(imageLoader: ImageLoader, postTypeLabel: String) {
		postData?.let {
			val campaignType = it.campaignType
			val campaignUid = it.campaignUid
			val metaData = it.metaData
			metaData?.let { meta ->
				with(binding) {
					// If meta.cta is null, both buttons stay hidden.
					binding.btnAction.hide()
					binding.btnNoAction.hide()
					meta.cta?.let { cta ->
						val actionUrl = cta.actionUrl
						// A null click flag counts as false, like an inactive educator or any
						// other status.
						if (educatorActive && it.status == Offer.VALID.value && cta.isClickEventRequired == true) {
							binding.btnNoAction.hide()
							binding.btnAction.apply {
								text = cta.text
								setOnClickListener {
									// The click is dropped when the action url or campaign uid is
									// null.
									actionUrl?.let { url ->
										postUid.let { uid ->
											campaignUid?.let { campaignUid ->
												postListener?.onPromotionActionClick(url, postTypeLabel, uid, campaignUid, cta.text.sanitized(), campaignType.sanitized())
											}
										}
									}
								}
								show()
							}
						} else {
							// A valid offer without an active click action shows no button at all
							if (it.status == Offer.VALID.value) {
								binding.btnNoAction.hide()
								binding.btnAction.hide()
							} else {
								// Any status other than the valid one puts the CTA text on the
								// non-clickable button.
								binding.btnAction.hide()
								binding.btnNoAction.apply {
									text = cta.text
									show()
								}
							}
						}
					}
					binding.imgPromotion.hide()
					// Clearing the listener stops a card with no image from keeping an earlier
					// image's click handler.
					binding.imgPromotion.setOnClickListener(null)
					meta.image?.let { image ->
						binding.imgPromotion.show()
						imageLoader.load(
							imageSource = ImageSource.UrlSource(
								url = image.url,
								placeHolderDrawable = R.drawable.image_placeholder,
							),
							imageView = binding.imgPromotion
						)
						binding.imgPromotion.setOnClickListener {
							postListener?.onPromotionImageClick(image.url)
						}
					}
				}
			}
		}
	}

	fun setPostListener(postListener: CommunityPostListener?) {
		this.postListener = postListener
	}
}
