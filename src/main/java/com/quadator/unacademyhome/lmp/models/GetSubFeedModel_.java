/*
 * Extends GetSubFeedModel with chained setters for extraBlockInfo and two click callbacks,
 * together with Epoxy's binding, visibility and validation hooks. Each setter calls onMutation
 * first, then stores its value through the base setter. addTo records the model's hash, and the
 * pre-bind and post-bind checks compare the current hash against it. equals and hashCode define
 * that hash: extraBlockInfo and viewOffers count by value, while getSubscriptionClick and the four
 * listeners count only by whether they are set.
 */
package com.quadator.unacademyhome.lmp.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GetSubFeedModel_ extends GetSubFeedModel implements GeneratedModel<GetSubFeedModel.ItemHolder> {

	/**
	 * Each listener is optional and is called only when set; equality ignores which listener
	 * object is stored.
	 */
	private OnModelBoundListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


	public GetSubFeedModel_ extraBlockInfo(ExtraBlockInfo extraBlockInfo) {
		// onMutation must come before the store so that Epoxy can refuse a change to a model that
		// is already part of a controller.
		onMutation();
		super.setExtraBlockInfo(extraBlockInfo);
		return this;
	}

	public GetSubFeedModel_ getSubscriptionClick(Function0<Unit> getSubscriptionClick) {
		onMutation();
		super.setGetSubscriptionClick(getSubscriptionClick);
		return this;
	}

	public GetSubFeedModel_ viewOffers(Function0<Unit> viewOffers) {
		onMutation();
		super.setViewOffers(viewOffers);
		return this;
	}

	/**
	 * Returns the same object as id_5 so that callers who hold the subclass type can keep chaining
	 * setters.
	 */
	@Override
	public EpoxyModel id(long id) {
		id_5(id);
		return this;
	}

	public GetSubFeedModel_ id_5(long id) {
		super.id(id);
		return this;
	}

	public GetSubFeedModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Records the hash taken at this moment for the two validate calls made during binding.
		addWithDebugValidation(controller);
	}

	@Override
	public ItemHolder createNewHolder(ViewParent parent) {
		// The parent is ignored; the holder starts empty and is filled in when it is bound.
		return new GetSubFeedModel.ItemHolder();
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final GetSubFeedModel.ItemHolder object, final int position) {
		// Fails if any setter ran between addTo and this bind, because the recomputed hash then
		// differs from the one stored in addTo.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final GetSubFeedModel.ItemHolder holder, final int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
		}

		// Placed after the bound listener so that an edit made inside onModelBound is detected as
		// well.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void unbind(ItemHolder holder) {
		super.unbind(holder);


		// The unbound listener runs only after super.unbind has finished with the holder.
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ItemHolder holder) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleTop, int visibleBottom, ItemHolder holder) {
		// The listener receives the raw percentages and edges before the base model handles them.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof GetSubFeedModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		GetSubFeedModel_ that = (GetSubFeedModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		// Compares extraBlockInfo with its own equals; two null values count as a match.
		if (getExtraBlockInfo() != null ? !getExtraBlockInfo().equals(that.getExtraBlockInfo()) : that.getExtraBlockInfo() != null) {
			return false;
		}
		// Only presence is compared, so swapping the subscription callback for another non-null
		// one leaves the models equal.
		if ((getGetSubscriptionClick() == null) != (that.getGetSubscriptionClick() == null)) {
			return false;
		}
		// Unlike getSubscriptionClick, viewOffers is compared through its equals method, and its
		// hashCode also enters the hash below.
		if (getViewOffers() != null ? !getViewOffers().equals(that.getViewOffers()) : that.getViewOffers() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getExtraBlockInfo() != null ? getExtraBlockInfo().hashCode() : 0);
		result = 31 * result + (getGetSubscriptionClick() != null ? 1 : 0);
		// With every earlier term fixed, a null viewOffers adds 0 here; a non-null one adds its
		// own hashCode.
		result = 31 * result + (getViewOffers() != null ? getViewOffers().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Only extraBlockInfo is printed ahead of the base model's text; the callbacks and the
		// listeners are omitted.
		return "GetSubFeedModel_{" +
				"extraBlockInfo=" + getExtraBlockInfo() +
				"}" + super.toString();
	}
}
