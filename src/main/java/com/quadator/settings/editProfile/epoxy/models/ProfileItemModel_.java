/*
 * Wraps the profile row model, which holds a name, a value, flags for multi-line text, a verify
 * tag and verified state, an optional text colour and a click listener. Each setter calls
 * onMutation, writes the value and returns this for chaining; the name is written to the field and
 * the rest go through superclass setters. Binding, unbinding and visibility events are passed to
 * the optional lifecycle callbacks when they are set. equals and hashCode compare every data
 * property by value but listeners only by presence.
 */
package com.quadator.settings.editProfile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileItemModel_ extends ProfileItemModel implements GeneratedModel<ProfileItemModel.ViewHolder> {
  /**
   * Optional lifecycle callbacks, each called only when non-null; equals and hashCode see only
   * whether each one is set.
   */
  private OnModelBoundListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before binding for this model, but the GeneratedModel contract requires the hook.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, ProfileItemModel.ViewHolder holder,
      final int position) {
  }

  /**
   * Epoxy calls this after bind, so a bound listener sees the holder once the parent's binding is
   * done.
   */
  @Override
  public void handlePostBind(final ProfileItemModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder after the superclass has
   * finished with it.
   */
  @Override
  public void unbind(ProfileItemModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the superclass handles the new state, the reverse of the order
   * used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileItemModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileItemModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The name is assigned straight to the inherited field instead of through a setter, and equals,
   * hashCode and toString also read that field directly.
   */
  public ProfileItemModel_ itemName(String itemName) {
    onMutation();
    this.itemName = itemName;
    return this;
  }

  /**
   * onMutation comes before each write so that Epoxy's check against changing a model already
   * added to a controller fires before any state changes.
   */
  public ProfileItemModel_ itemValue(String itemValue) {
    onMutation();
    super.setItemValue(itemValue);
    return this;
  }

  public ProfileItemModel_ multiLineText(boolean multiLineText) {
    onMutation();
    super.setMultiLineText(multiLineText);
    return this;
  }

  public ProfileItemModel_ showVerifyTag(boolean showVerifyTag) {
    onMutation();
    super.setShowVerifyTag(showVerifyTag);
    return this;
  }

  public ProfileItemModel_ verified(boolean verified) {
    onMutation();
    super.setVerified(verified);
    return this;
  }

  /**
   * textColor is a boxed Integer, so null is a state distinct from every colour value, and equals
   * compares it by value rather than by reference.
   */
  public ProfileItemModel_ textColor(Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the listener is wrapped in
   * WrappedEpoxyModelClickListener, which gives the callback this model, its holder, the clicked
   * view and the position.
   */
  public ProfileItemModel_ onItemClickListener(
      OnModelClickListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onItemClickListener) {
    onMutation();
    if (onItemClickListener == null) {
      super.setOnItemClickListener(null);
    } else {
      super.setOnItemClickListener(new WrappedEpoxyModelClickListener<>(onItemClickListener));
    }
    return this;
  }

  /**
   * These overrides of id and show only narrow the return type, so a chain keeps access to this
   * class's setters.
   */
  @Override
  public ProfileItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used, and each call returns a new holder.
   */
  @Override
  public ProfileItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ProfileItemModel.ViewHolder();
  }

  /**
   * The strings and the colour use null-aware equals, and the three flags are compared directly.
   * Listeners count only by presence, so swapping one non-null listener for another keeps two rows
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileItemModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileItemModel_ that = (ProfileItemModel_) o;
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
    if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
      return false;
    }
    if (getItemValue() != null ? !getItemValue().equals(that.getItemValue()) : that.getItemValue() != null) {
      return false;
    }
    if (getMultiLineText() != that.getMultiLineText()) {
      return false;
    }
    if (getShowVerifyTag() != that.getShowVerifyTag()) {
      return false;
    }
    if (getVerified() != that.getVerified()) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each boolean adds 1 or 0, each null value adds 0, and each listener adds 1 only when present.
   * For example, with super hash s, everything null or false except multiLineText, the result is
   * s·31^11 + 31^4 = s·31^11 + 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
    result = 31 * result + (getItemValue() != null ? getItemValue().hashCode() : 0);
    result = 31 * result + (getMultiLineText() ? 1 : 0);
    result = 31 * result + (getShowVerifyTag() ? 1 : 0);
    result = 31 * result + (getVerified() ? 1 : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Every data property and the click listener are printed, but the lifecycle callbacks are not,
   * and super.toString follows the closing brace.
   */
  @Override
  public String toString() {
    return "ProfileItemModel_{" +
        "itemName=" + itemName +
        ", itemValue=" + getItemValue() +
        ", multiLineText=" + getMultiLineText() +
        ", showVerifyTag=" + getShowVerifyTag() +
        ", verified=" + getVerified() +
        ", textColor=" + getTextColor() +
        ", onItemClickListener=" + getOnItemClickListener() +
        "}" + super.toString();
  }
}
