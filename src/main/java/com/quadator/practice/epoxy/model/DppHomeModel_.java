/*
 * Wraps DppHomeModel as an Epoxy model whose state is a Data object, two click callbacks and a
 * carouselNubmer. Chainable setters call onMutation() and then the base setters. Bind, unbind and
 * visibility events go through the base class and to any non-null listener. Equality compares
 * dataModel and carouselNubmer by value, but the callbacks and listeners only by presence, and
 * Epoxy relies on this to spot changed items.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.api.data.request.PracticeSessionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DppHomeModel_ extends DppHomeModel implements GeneratedModel<DppHomeModel.ViewHolder> {
  /**
   * Listener slots start null and are consulted only at their call sites. For equality, only
   * whether each is set counts.
   */
  private OnModelBoundListener<DppHomeModel_, DppHomeModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DppHomeModel_, DppHomeModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DppHomeModel_, DppHomeModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DppHomeModel_, DppHomeModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DppHomeModel_() {
    super();
  }

  /**
   * Adds no work before the base bind.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, DppHomeModel.ViewHolder object,
      final int position) {
  }

  /**
   * Called after the holder has been bound, so the listener sees the final view state and the
   * adapter position.
   */
  @Override
  public void handlePostBind(final DppHomeModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DppHomeModel.ViewHolder object) {
    // The base class releases the ViewHolder first, and only then is any unbound listener
    // notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Setters follow one pattern: onMutation() first, so Epoxy can reject edits to a model it
   * already holds, then the base setter, then return this for chaining.
   */
  public DppHomeModel_ dataModel(DppHomeModel.Data dataModel) {
    onMutation();
    super.setDataModel(dataModel);
    return this;
  }

  /**
   * The item callback gets a PracticeSessionRequest and a Boolean. Replacing it with a different
   * non-null function leaves equals and hashCode unchanged.
   */
  public DppHomeModel_ onItemClick(
      Function2<? super PracticeSessionRequest, ? super Boolean, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public DppHomeModel_ onGetSubscriptionClick(
      Function1<? super String, Unit> onGetSubscriptionClick) {
    onMutation();
    super.setOnGetSubscriptionClick(onGetSubscriptionClick);
    return this;
  }

  /**
   * A null carouselNubmer is allowed, since equals and hashCode both handle it as null.
   */
  public DppHomeModel_ carouselNubmer(Integer carouselNubmer) {
    onMutation();
    super.setCarouselNubmer(carouselNubmer);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DppHomeModel.ViewHolder object) {
    // Listener notification comes before the base visibility-state handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DppHomeModel.ViewHolder object) {
    // The four measurements reach the listener before the base class sees them, in a different
    // argument order: the model and holder come first for the listener.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id and show overrides only change the return type so that chains keep this type.
   */
  @Override
  public DppHomeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DppHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DppHomeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DppHomeModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored; a new ViewHolder is built for every call.
    return new DppHomeModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DppHomeModel_)) return false;
    // The base equality check comes first, so base fields such as the id are compared before
    // anything declared here.
    if (!super.equals(o)) return false;
    DppHomeModel_ that = (DppHomeModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // dataModel and carouselNubmer use null-safe value equality. The two callbacks only need to be
    // both null or both set.
    if (getDataModel() != null ? !getDataModel().equals(that.getDataModel()) : that.getDataModel() != null) return false;
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
    if ((getOnGetSubscriptionClick() == null) != (that.getOnGetSubscriptionClick() == null)) return false;
    if (getCarouselNubmer() != null ? !getCarouselNubmer().equals(that.getCarouselNubmer()) : that.getCarouselNubmer() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each part with the factor 31. For example, if the
    // base hash were 7, with no listeners and only carouselNubmer set to 2, the result is 7·31⁸ +
    // 2, computed with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDataModel() != null ? getDataModel().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnGetSubscriptionClick() != null ? 1 : 0);
    result = 31 * result + (getCarouselNubmer() != null ? getCarouselNubmer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints dataModel and carouselNubmer and appends the base string. Callbacks are not shown.
    return "DppHomeModel_{" +
        "dataModel=" + getDataModel() +
        ", carouselNubmer=" + getCarouselNubmer() +
        "}" + super.toString();
  }
}
