/*
 * Extends the upcoming-class item model with chainable setters, listener dispatch and value
 * equality so Epoxy can build, bind and diff each item. Setters call onMutation before storing and
 * return this. isEnrolled is written straight to the field, while the other values go through
 * superclass setters. Epoxy's bind, unbind and visibility callbacks go to the superclass and to
 * any listener that is set. equals and hashCode cover the class detail, both click callbacks, the
 * enrolled value and whether each listener is present.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UpcomingClassCarouselItemModel_ extends UpcomingClassCarouselItemModel
		implements GeneratedModel<UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder> {
	/**
	 * Optional listeners. Each callback below null-checks its field, so an unset listener is
	 * skipped.
	 */
	private OnModelBoundListener<UpcomingClassCarouselItemModel_, UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<UpcomingClassCarouselItemModel_, UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<UpcomingClassCarouselItemModel_, UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<UpcomingClassCarouselItemModel_, UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder object, final int position) {
	}

	/**
	 * Called by Epoxy after bind. It forwards this model, the holder and the adapter position to
	 * the bound listener when one is set.
	 */
	@Override
	public void handlePostBind(final UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder object,
			int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
	}

	@Override
	public void unbind(UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder object) {
		// Superclass cleanup happens before the unbound listener is told.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder object) {
		// The listener is notified before the superclass handler runs, the opposite of the order
		// in unbind.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
			UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * onMutation lets Epoxy reject edits to a model it has already taken in. The value is then
	 * stored through the superclass setter.
	 */
	public UpcomingClassCarouselItemModel_ classDetail(Datum classDetail) {
		onMutation();
		super.setClassDetail(classDetail);
		return this;
	}

	/**
	 * Callbacks take part in equals, so passing a new callback object that lacks its own equals
	 * makes the model compare unequal to the previous one.
	 */
	public UpcomingClassCarouselItemModel_ onClassClick(
			Function2<? super Datum, ? super String, Unit> onClassClick) {
		onMutation();
		super.setOnClassClick(onClassClick);
		return this;
	}

	public UpcomingClassCarouselItemModel_ onNotifyMeClick(
			Function1<? super String, Unit> onNotifyMeClick) {
		onMutation();
		super.setOnNotifyMeClick(onNotifyMeClick);
		return this;
	}

	/**
	 * Writes the field directly rather than through a superclass setter. The value is a boxed
	 * Boolean and may be null, which equals and hashCode both handle.
	 */
	public UpcomingClassCarouselItemModel_ isEnrolled(Boolean isEnrolled) {
		onMutation();
		this.isEnrolled = isEnrolled;
		return this;
	}

	/**
	 * Overridden only so id and show return this type and fit into a setter chain.
	 */
	@Override
	public UpcomingClassCarouselItemModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public UpcomingClassCarouselItemModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public UpcomingClassCarouselItemModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * viewParent is not used, and every call creates a fresh holder.
	 */
	@Override
	public UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder createNewHolder(
			ViewParent viewParent) {
		return new UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UpcomingClassCarouselItemModel_)) return false;
		if (!super.equals(o)) return false;
		UpcomingClassCarouselItemModel_ that = (UpcomingClassCarouselItemModel_) o;
		// Only null versus non-null matters for listeners. Replacing one set listener with another
		// leaves the models equal.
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
		// Datum.equals decides whether a changed class detail counts as a change.
		if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
			return false;
		}
		if (getOnClassClick() != null ? !getOnClassClick().equals(that.getOnClassClick()) : that.getOnClassClick() != null) {
			return false;
		}
		if (getOnNotifyMeClick() != null ? !getOnNotifyMeClick().equals(that.getOnNotifyMeClick()) : that.getOnNotifyMeClick() != null) {
			return false;
		}
		// null equals only null, so TRUE against null counts as a difference.
		if (isEnrolled != null ? !isEnrolled.equals(that.isEnrolled) : that.isEnrolled != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same terms as equals, each folded in as result = 31 * result + term. For
		// example, a super hash of 0 with only isEnrolled set to TRUE adds 0 at every step until
		// the last, which adds Boolean.TRUE.hashCode(), 1231.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
		result = 31 * result + (getOnClassClick() != null ? getOnClassClick().hashCode() : 0);
		result = 31 * result + (getOnNotifyMeClick() != null ? getOnNotifyMeClick().hashCode() : 0);
		result = 31 * result + (isEnrolled != null ? isEnrolled.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// The callbacks and listeners are omitted. The superclass text is appended after the
		// closing brace.
		return "UpcomingClassCarouselItemModel_{" +
				"classDetail=" + getClassDetail() +
				", isEnrolled=" + isEnrolled +
				"}" + super.toString();
	}
}
