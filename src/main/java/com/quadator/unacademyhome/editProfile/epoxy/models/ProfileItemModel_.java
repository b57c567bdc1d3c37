/*
 * Adds Epoxy plumbing to ProfileItemModel: each fluent setter calls onMutation before it changes
 * an attribute, so the library can tell when a model is edited after it was added to a controller.
 * addTo records the model, and the pre-bind and post-bind hooks then check that its state has not
 * changed since. Optional bound, unbound and visibility listeners, held in four fields, are called
 * from the matching lifecycle hooks when set. equals and hashCode compare every displayed
 * attribute, but only whether each listener is present, and Epoxy uses them to decide whether a
 * row must be rebound.
 */
package com.quadator.unacademyhome.editProfile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileItemModel_ extends ProfileItemModel
    implements GeneratedModel<ProfileItemModel.ViewHolder> {
  private OnModelBoundListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Delegates to id_5 so that this override of the base id(long) also returns this model.
   */
  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The superclass adds the model first, and the debug validation then records its state; the
    // later validateStateHasNotChangedSinceAdded calls compare against that record.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ProfileItemModel.ViewHolder boundObject,
      int position) {
    // Runs before any binding work, so a setter called after addTo and before the bind throws
    // here, with the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProfileItemModel.ViewHolder boundObject, int position) {
    // The bound listener runs before the validation below, so if the listener edits the model,
    // that edit is also reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, boundObject, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProfileItemModel.ViewHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the model has released
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileItemModel.ViewHolder object) {
    // The listener is told before the superclass handles the new state; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * itemName is written straight to the field, while every other attribute goes through a
   * superclass setter; equals and hashCode read it the same way.
   */
  public ProfileItemModel_ itemName(java.lang.String itemName) {
    onMutation();
    this.itemName = itemName;
    return this;
  }

  public ProfileItemModel_ itemValue(java.lang.String itemValue) {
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

  public ProfileItemModel_ textColor(Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  /**
   * A null clears the stored listener. Otherwise the model-level listener is wrapped in Epoxy's
   * adapter, so the superclass holds a single wrapped object rather than the typed listener.
   */
  public ProfileItemModel_ onItemClickListener(OnModelClickListener<ProfileItemModel_, ProfileItemModel.ViewHolder> onItemClickListener) {
    this.onMutation();
    if (onItemClickListener == null) {
      super.setOnItemClickListener(null);
    } else {
      super.setOnItemClickListener(new WrappedEpoxyModelClickListener<>(onItemClickListener));
    }    return this;
  }

  /**
   * Sets the numeric id through EpoxyModel.id and returns the concrete type so that setter calls
   * can chain.
   */
  public ProfileItemModel_ id_5(long id) {
    super.id(id);
    return this;
  }
  /**
   * A text key is turned into an id by EpoxyModel.id; it returns this type for chaining.
   */
  public ProfileItemModel_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is built without the parent view; the views are attached when the superclass
    // binds it.
    return new ProfileItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileItemModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileItemModel_ that = (ProfileItemModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another keeps two
    // models equal and does not force a rebind.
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
    // Null-safe String comparison: two nulls are equal, while null and "" are not.
    if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
      return false;
    }
    if (getItemValue() != null ? !getItemValue().equals(that.getItemValue()) : that.getItemValue() != null) {
      return false;
    }
    // The three flags are primitives, so they are compared with != directly.
    if (getMultiLineText() != that.getMultiLineText()) {
      return false;
    }
    if (getShowVerifyTag() != that.getShowVerifyTag()) {
      return false;
    }
    if (getVerified() != that.getVerified()) {
      return false;
    }
    // textColor is an Integer, so equals compares the values; a reference check could fail for
    // equal colours held in two different boxes.
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields, in the same order, as equals. Listeners add 1 or 0, so for a
    // superclass hash h and no bound listener the first step gives 31 * h + 0.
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

  @Override
  public String toString() {
    // Prints the item attributes and whether a click listener is set, but not the four lifecycle
    // listeners, and then appends the superclass string.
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
