/*
 * Adapts FeatureTasterSpecialClassModel for Epoxy: chainable setters call onMutation before
 * storing values, optional lifecycle listeners run around the parent's bind, unbind and visibility
 * handling, and equals and hashCode decide when Epoxy must rebind. The model receives a list of
 * Datum, a user, three boolean flags, several click callbacks, an impression listener and an image
 * loader. Equality compares the list, the user and the flags by value. Every callback, listener
 * and the image loader counts only by whether it is set, so flipping screenFocused alone is enough
 * to make two models differ.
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
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public class FeatureTasterSpecialClassModel_ extends FeatureTasterSpecialClassModel
		implements GeneratedModel<FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder>{
    /**
     * Optional hook that runs after each bind. For this field and the other three listener fields,
     * only being null or not matters to equals and hashCode.
     */
    private OnModelBoundListener<FeatureTasterSpecialClassModel_, FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeatureTasterSpecialClassModel_, FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeatureTasterSpecialClassModel_, FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeatureTasterSpecialClassModel_, FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder object, final int position) {
        // Note: Unused param in generated method.
    }
    
  @Override
    public void handlePostBind(final FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder object, int position) {
        // Runs only after Epoxy has bound the holder, with the adapter position Epoxy passed in.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }
    
  @Override
    public void unbind(FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder object) {
        // The parent unbinds first, so the listener is told only after the holder has been
        // released.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    
  @Override
    public void onVisibilityStateChanged(int visibilityState,
            FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder object) {
        // The listener hears the new state before the parent reacts to it.
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    
  @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder object) {
        // The listener receives the same visible percentages and sizes before the parent's own
        // handling runs.
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
    /**
     * Stores the caller's list reference directly, after onMutation lets Epoxy reject changes to a
     * model it is already using. equals later uses List.equals, which compares elements in order,
     * so the same items in a different order make the models differ.
     */
    public FeatureTasterSpecialClassModel_ classData(List<Datum> classData) {
        onMutation();
        this.classData = classData;
        return this;
    }

    /**
     * Each callback setter runs onMutation, delegates to the parent's setter, and returns this for
     * chaining.
     */
    public FeatureTasterSpecialClassModel_ onTakeLiveQuizClick(
            Function0<Unit> onTakeLiveQuizClick) {
        onMutation();
        super.setOnTakeLiveQuizClick(onTakeLiveQuizClick);
        return this;
    }

    public FeatureTasterSpecialClassModel_ onAskADoubtClick(
            Function0<Unit> onAskADoubtClick) {
        onMutation();
        super.setOnAskADoubtClick(onAskADoubtClick);
        return this;
    }

    /**
     * The callback takes three strings, a Datum and an Integer and returns Unit. The parent
     * decides which arguments it supplies.
     */
    public FeatureTasterSpecialClassModel_ onClassClicked(
            Function5<? super String, ? super String, ? super String, ? super Datum, ? super Integer, Unit> onClassClicked) {
        onMutation();
        super.setOnClassClicked(onClassClicked);
        return this;
    }

    public FeatureTasterSpecialClassModel_ onSeeAllClassesClick(
            Function1<? super Integer, Unit> onSeeAllClassesClick) {
        onMutation();
        super.setOnSeeAllClassesClick(onSeeAllClassesClick);
        return this;
    }

    public FeatureTasterSpecialClassModel_ user(PrivateUser user) {
        onMutation();
        super.setUser(user);
        return this;
    }

    /**
     * This flag is compared by value in equals and adds 1 or 0 to hashCode.
     */
    public FeatureTasterSpecialClassModel_ trendingClassProminenceExpEnabled(
            boolean trendingClassProminenceExpEnabled) {
        onMutation();
        super.setTrendingClassProminenceExpEnabled(trendingClassProminenceExpEnabled);
        return this;
    }

    public FeatureTasterSpecialClassModel_ onTryMockTestClick(
            Function0<Unit> onTryMockTestClick) {
        onMutation();
        super.setOnTryMockTestClick(onTryMockTestClick);
        return this;
    }

    /**
     * Compared only for null, so replacing one loader with another does not count as a change.
     */
    public FeatureTasterSpecialClassModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        this.imageLoader = imageLoader;
        return this;
    }

    public FeatureTasterSpecialClassModel_ specialClassPropertyCTAExpEnable(
            boolean specialClassPropertyCTAExpEnable) {
        onMutation();
        super.setSpecialClassPropertyCTAExpEnable(specialClassPropertyCTAExpEnable);
        return this;
    }

    /**
     * Compared only for null, like the click callbacks, so a new listener instance alone does not
     * trigger a rebind.
     */
    public FeatureTasterSpecialClassModel_ preSubscriptionViewImpressionListener(
            PreSubscriptionViewImpressionListener preSubscriptionViewImpressionListener) {
        onMutation();
        super.setPreSubscriptionViewImpressionListener(preSubscriptionViewImpressionListener);
        return this;
    }

    /**
     * Compared by value, so changing focus between two builds makes otherwise identical models
     * unequal.
     */
    public FeatureTasterSpecialClassModel_ screenFocused(boolean screenFocused) {
        onMutation();
        super.setScreenFocused(screenFocused);
        return this;
    }

    /**
     * Overrides exist only to return FeatureTasterSpecialClassModel_, so chains stay on this type.
     */
    @Override
    public FeatureTasterSpecialClassModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeatureTasterSpecialClassModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeatureTasterSpecialClassModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Ignores the parent view and builds the holder with no arguments.
     */
    @Override
    public FeatureTasterSpecialClassViewHolder createNewHolder(ViewParent parent) {
        return new FeatureTasterSpecialClassViewHolder();
    }

  /**
   * Order of checks: identity, type, then base model state through super.equals, then each field.
   * Callbacks and listeners need only agree on null or non-null, classData and user need equal
   * contents, and the three booleans need equal values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeatureTasterSpecialClassModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeatureTasterSpecialClassModel_ that = (FeatureTasterSpecialClassModel_) o;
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
    // This check is null-safe: a null list equals only another null list, and an empty list is not
    // equal to null.
    if (classData != null ? !classData.equals(that.classData) : that.classData != null) {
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
    // Boolean flags are compared directly, with no null case to handle.
    if (getTrendingClassProminenceExpEnabled() != that.getTrendingClassProminenceExpEnabled()) {
      return false;
    }
    if ((getOnTryMockTestClick() == null) != (that.getOnTryMockTestClick() == null)) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if (getSpecialClassPropertyCTAExpEnable() != that.getSpecialClassPropertyCTAExpEnable()) {
      return false;
    }
    if ((getPreSubscriptionViewImpressionListener() == null) != (that.getPreSubscriptionViewImpressionListener() == null)) {
      return false;
    }
    // Reaching here means every other field matched, so screenFocused alone decides the result.
    return getScreenFocused() == that.getScreenFocused();
  }

  /**
   * Covers the same fields in the same order as equals, keeping equal models on equal hashes. Each
   * callback contributes 1 or 0. For example, starting from super hash 5 with all four listeners
   * null, result becomes 5*31^4 = 4617605 before classData is added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For a List, hashCode is built from its elements, matching the element-by-element check in
    // equals.
    result = 31 * result + (classData != null ? classData.hashCode() : 0);
    result = 31 * result + (getOnTakeLiveQuizClick() != null ? 1 : 0);
    result = 31 * result + (getOnAskADoubtClick() != null ? 1 : 0);
    result = 31 * result + (getOnClassClicked() != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllClassesClick() != null ? 1 : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getTrendingClassProminenceExpEnabled() ? 1 : 0);
    result = 31 * result + (getOnTryMockTestClick() != null ? 1 : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getSpecialClassPropertyCTAExpEnable() ? 1 : 0);
    result = 31 * result + (getPreSubscriptionViewImpressionListener() != null ? 1 : 0);
    result = 31 * result + (getScreenFocused() ? 1 : 0);
    return result;
  }

  /**
   * Lists data fields and flags plus the impression listener, while click callbacks and lifecycle
   * listeners are left out. The parent's string follows the closing brace.
   */
  @Override
  public String toString() {
    return "FeatureTasterSpecialClassModel_{"
        + "classData=" + classData
        + ", user=" + getUser()
        + ", trendingClassProminenceExpEnabled=" + getTrendingClassProminenceExpEnabled()
        + ", imageLoader=" + imageLoader
        + ", specialClassPropertyCTAExpEnable=" + getSpecialClassPropertyCTAExpEnable()
        + ", preSubscriptionViewImpressionListener=" + getPreSubscriptionViewImpressionListener()
        + ", screenFocused=" + getScreenFocused()
        + "}" + super.toString();
  }
}
