/*
 * Extends FeatureTasterModel with Epoxy's GeneratedModel plumbing: chainable setters, optional
 * lifecycle listeners, and equals, hashCode and toString that decide whether Epoxy treats a model
 * as changed. Each setter calls onMutation before storing its value and returns this, so a caller
 * can chain calls such as featureTasterListItem(...).user(...).id(...). Epoxy then calls
 * createNewHolder, binds, reports visibility and finally unbinds, and each of these steps also
 * reaches a listener when one is present. Click callbacks and the image loader count only by
 * whether they are set, so passing a fresh lambda does not by itself make two models unequal.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public class FeatureTasterModel_ extends FeatureTasterModel
		implements GeneratedModel<FeatureTasterModel.FeatureTasterViewHolder>{
    /**
     * Optional hook that runs after each bind, where null means no hook. For this field and the
     * three below, only whether the value is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, FeatureTasterModel.FeatureTasterViewHolder object, final int position) {
        // Note: Unused param in generated method.
    }
    
  @Override
    public void handlePostBind(final FeatureTasterModel.FeatureTasterViewHolder object, int position) {
        // Runs once the holder has been bound, so the listener sees a view already filled from
        // this model.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }
    
  @Override
    public void unbind(FeatureTasterModel.FeatureTasterViewHolder object) {
        // The parent releases the holder first, and only then is the listener told.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    
  @Override
    public void onVisibilityStateChanged(int visibilityState, FeatureTasterModel.FeatureTasterViewHolder object) {
        // Unlike unbind, the listener is notified here before the parent handles the state change.
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    
  @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FeatureTasterModel.FeatureTasterViewHolder object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
    /**
     * onMutation comes before the write so that Epoxy can reject a change to a model it is already
     * using. The inherited field is assigned directly rather than through a setter.
     */
    public FeatureTasterModel_ featureTasterListItem(Result featureTasterListItem) {
        onMutation();
        this.featureTasterListItem = featureTasterListItem;
        return this;
    }

    /**
     * Every callback setter follows the same order: onMutation first, then the parent's setter,
     * then return this.
     */
    public FeatureTasterModel_ onTakeLiveQuizClick(
            Function0<Unit> onTakeLiveQuizClick) {
        onMutation();
        super.setOnTakeLiveQuizClick(onTakeLiveQuizClick);
        return this;
    }

    public FeatureTasterModel_ onAskADoubtClick(Function0<Unit> onAskADoubtClick) {
        onMutation();
        super.setOnAskADoubtClick(onAskADoubtClick);
        return this;
    }

    /**
     * The callback takes three strings, a Datum and an Integer and returns Unit.
     * FeatureTasterModel decides which arguments it supplies.
     */
    public FeatureTasterModel_ onClassClicked(
            Function5<? super String, ? super String, ? super String, ? super Datum, ? super Integer, Unit> onClassClicked) {
        onMutation();
        super.setOnClassClicked(onClassClicked);
        return this;
    }

    public FeatureTasterModel_ onSeeAllClassesClick(
            Function1<? super Integer, Unit> onSeeAllClassesClick) {
        onMutation();
        super.setOnSeeAllClassesClick(onSeeAllClassesClick);
        return this;
    }

    /**
     * The user is compared with its own equals, so a different user whose contents are equal
     * leaves the model unchanged.
     */
    public FeatureTasterModel_ user(PrivateUser user) {
        onMutation();
        super.setUser(user);
        return this;
    }

    public FeatureTasterModel_ onTryMockTestClick(
            Function0<Unit> onTryMockTestClick) {
        onMutation();
        super.setOnTryMockTestClick(onTryMockTestClick);
        return this;
    }

    /**
     * equals checks the loader only for null, so replacing one non-null loader with another does
     * not mark the model as changed.
     */
    public FeatureTasterModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public FeatureTasterModel_ specialClassPropertyCTAExpEnable(
            boolean specialClassPropertyCTAExpEnable) {
        onMutation();
        super.setSpecialClassPropertyCTAExpEnable(specialClassPropertyCTAExpEnable);
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain that calls id or show can still reach
     * the setters above.
     */
    @Override
    public FeatureTasterModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeatureTasterModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeatureTasterModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent view is ignored, and the holder is built with no arguments.
     */
    @Override
    public FeatureTasterViewHolder createNewHolder(ViewParent parent) {
        return new FeatureTasterViewHolder();
    }

  /**
   * super.equals checks the base model state first. After that, listeners, callbacks and
   * imageLoader must only agree on being null or not, featureTasterListItem and user must be equal
   * by their own equals, and the flag must match by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeatureTasterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeatureTasterModel_ that = (FeatureTasterModel_) o;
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
    // This comparison is null-safe: two null items are equal, while a null item and a non-null
    // item are not.
    if (featureTasterListItem != null ? !featureTasterListItem.equals(that.featureTasterListItem) : that.featureTasterListItem != null) {
      return false;
    }
    if ((getOnTakeLiveQuizClick() == null) != (that.getOnTakeLiveQuizClick() == null)) {
      return false;
    }
    if ((getOnAskADoubtClick() == null) != (that.getOnAskADoubtClick() == null)) {
      return false;
    }
    if ((getOnClassClicked() == null) != (that.getOnClassClicked() == null)) {
      return false;
    }
    if ((getOnSeeAllClassesClick() == null) != (that.getOnSeeAllClassesClick() == null)) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if ((getOnTryMockTestClick() == null) != (that.getOnTryMockTestClick() == null)) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    // Reaching this line means every earlier field matched, so the flag alone decides the result.
    return getSpecialClassPropertyCTAExpEnable() == that.getSpecialClassPropertyCTAExpEnable();
  }

  /**
   * Mirrors equals field by field, so equal models always hash alike. A callback adds 1 if it is
   * set and 0 if not. For example, with a super hash of 7 and the first listener null, result
   * becomes 31*7+0 = 217, or 218 if the listener is set. Int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (featureTasterListItem != null ? featureTasterListItem.hashCode() : 0);
    result = 31 * result + (getOnTakeLiveQuizClick() != null ? 1 : 0);
    result = 31 * result + (getOnAskADoubtClick() != null ? 1 : 0);
    result = 31 * result + (getOnClassClicked() != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllClassesClick() != null ? 1 : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getOnTryMockTestClick() != null ? 1 : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getSpecialClassPropertyCTAExpEnable() ? 1 : 0);
    return result;
  }

  /**
   * Prints only the data fields and leaves callbacks and listeners out. The parent's string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "FeatureTasterModel_{"
        + "featureTasterListItem=" + featureTasterListItem
        + ", user=" + getUser()
        + ", imageLoader=" + imageLoader
        + ", specialClassPropertyCTAExpEnable=" + getSpecialClassPropertyCTAExpEnable()
        + "}" + super.toString();
  }
}
