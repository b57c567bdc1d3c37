/*
 * Wraps PlanTypeItem as an Epoxy model for one plan-type option. The option has flags for icon,
 * selection and availability, a click callback, the goal and its feature data, the chosen
 * subscription and a pair of durations. Chainable setters call onMutation before writing through
 * to the parent. Bind, unbind and visibility hooks pass events on to optional listeners in a fixed
 * order. equals and hashCode decide when Epoxy's diffing rebinds the row: they compare every data
 * field by value but treat the click callback only as present or absent. Passing a new lambda on
 * each rebuild therefore does not by itself mark the row as changed.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.custommodels.GoalFeaturesItem;
import com.quadator.checkout.data.remote.referralData.SubscriptionData;
import com.quadator.checkout.data.remote.subscriptionListingData.Goal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlanTypeItem_ extends PlanTypeItem
		implements GeneratedModel<PlanTypeItem.ViewHolder> {
	/**
	 * These four listeners are optional. equals and hashCode check only whether each one is null,
	 * not which listener it is.
	 */
	private OnModelBoundListener<PlanTypeItem_, PlanTypeItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<PlanTypeItem_, PlanTypeItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<PlanTypeItem_, PlanTypeItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<PlanTypeItem_, PlanTypeItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(
			final EpoxyViewHolder holder,
			final PlanTypeItem.ViewHolder object,
			final int position) {
	}

	/**
	 * Called after the parent's bind, so a bound listener sees the holder already filled, along
	 * with its adapter position.
	 */
	@Override
	public void handlePostBind(final PlanTypeItem.ViewHolder object,
	                           final int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	/**
	 * The parent's unbind finishes before the listener is told.
	 */
	@Override
	public void unbind(PlanTypeItem.ViewHolder object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	/**
	 * The listener is notified before the parent handles the state change, the opposite order to
	 * unbind.
	 */
	@Override
	public void onVisibilityStateChanged(
			int visibilityState,
			PlanTypeItem.ViewHolder object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Gets both the visible fractions and the visible size. The listener receives them in the same
	 * argument order, before the parent does.
	 */
	@Override
	public void onVisibilityChanged(
			float percentVisibleHeight,
			float percentVisibleWidth,
			int visibleHeight,
			int visibleWidth,
			PlanTypeItem.ViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * Every setter here calls onMutation first, so Epoxy can catch a change made after the model
	 * was added to a controller. It then returns this so calls can be chained.
	 */
	public PlanTypeItem_ iconic(boolean iconic) {
		onMutation();
		super.setIconic(iconic);
		return this;
	}

	public PlanTypeItem_ selected(boolean selected) {
		onMutation();
		super.setSelected(selected);
		return this;
	}

	public PlanTypeItem_ typeAvailable(boolean typeAvailable) {
		onMutation();
		super.setTypeAvailable(typeAvailable);
		return this;
	}

	/**
	 * Only whether onClick is null feeds equals and hashCode. Swapping one callback for another
	 * does not by itself make Epoxy rebind the row.
	 */
	public PlanTypeItem_ onClick(
			Function0<Unit> onClick) {
		onMutation();
		super.setOnClick(onClick);
		return this;
	}

	public PlanTypeItem_ goalData(Goal goalData) {
		onMutation();
		super.setGoalData(goalData);
		return this;
	}

	public PlanTypeItem_ goalFeaturesData(GoalFeaturesItem goalFeaturesData) {
		onMutation();
		super.setGoalFeaturesData(goalFeaturesData);
		return this;
	}

	public PlanTypeItem_ selectedSubscriptionData(SubscriptionData selectedSubscriptionData) {
		onMutation();
		super.setSelectedSubscriptionData(selectedSubscriptionData);
		return this;
	}

	/**
	 * Pair.equals compares both Long components, so a change in either one makes the models
	 * differ.
	 */
	public PlanTypeItem_ selectedDurationData(Pair<Long, Long> selectedDurationData) {
		onMutation();
		super.setSelectedDurationData(selectedDurationData);
		return this;
	}

	@Override
	public PlanTypeItem_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * Epoxy turns a text key into the model's long id, so equal keys give equal ids.
	 */
	public PlanTypeItem_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PlanTypeItem_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public PlanTypeItem.ViewHolder createNewHolder(ViewParent parent) {
		// The parent view is not used. A bare holder is returned.
		return new PlanTypeItem.ViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PlanTypeItem_)) {
			return false;
		}
		// super.equals compares the base model's state, such as id and layout, before the option's
		// own fields are compared.
		if (!super.equals(o)) {
			return false;
		}
		PlanTypeItem_ that = (PlanTypeItem_) o;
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
		if (getIconic() != that.getIconic()) {
			return false;
		}
		if (getSelected() != that.getSelected()) {
			return false;
		}
		if (getTypeAvailable() != that.getTypeAvailable()) {
			return false;
		}
		// Only presence is compared here, unlike the value comparison the goal and subscription
		// fields get below.
		if ((getOnClick() == null) != (that.getOnClick() == null)) {
			return false;
		}
		if (getGoalData() != null ? !getGoalData().equals(that.getGoalData()) : that.getGoalData() != null) {
			return false;
		}
		if (getGoalFeaturesData() != null ? !getGoalFeaturesData().equals(that.getGoalFeaturesData()) : that.getGoalFeaturesData() != null) {
			return false;
		}
		if (getSelectedSubscriptionData() != null ? !getSelectedSubscriptionData().equals(that.getSelectedSubscriptionData()) : that.getSelectedSubscriptionData() != null) {
			return false;
		}
		// Kotlin's Pair compares both elements, so pairs with the same first value but a different
		// second value are unequal.
		if (getSelectedDurationData() != null ? !getSelectedDurationData().equals(that.getSelectedDurationData()) : that.getSelectedDurationData() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same fields and order as equals. For example, with null listeners, iconic true,
		// selected false and typeAvailable true, the steps so far take the base hash h to h*31^7 +
		// 31^2 + 1, that is h*31^7 + 962.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getIconic() ? 1 : 0);
		result = 31 * result + (getSelected() ? 1 : 0);
		result = 31 * result + (getTypeAvailable() ? 1 : 0);
		// This matches equals, which compares onClick only by null-ness. Hashing the callback
		// itself would let equal models hash differently.
		result = 31 * result + (getOnClick() != null ? 1 : 0);
		result = 31 * result + (getGoalData() != null ? getGoalData().hashCode() : 0);
		result = 31 * result + (getGoalFeaturesData() != null ? getGoalFeaturesData().hashCode() : 0);
		result = 31 * result + (getSelectedSubscriptionData() != null ? getSelectedSubscriptionData().hashCode() : 0);
		result = 31 * result + (getSelectedDurationData() != null ? getSelectedDurationData().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// onClick is left out of the text. The base model's description is appended after the
		// closing brace.
		return "PlanTypeItem_{" +
				"iconic=" + getIconic() +
				", selected=" + getSelected() +
				", typeAvailable=" + getTypeAvailable() +
				", goalData=" + getGoalData() +
				", goalFeaturesData=" + getGoalFeaturesData() +
				", selectedSubscriptionData=" + getSelectedSubscriptionData() +
				", selectedDurationData=" + getSelectedDurationData() +
				"}" + super.toString();
	}
}
