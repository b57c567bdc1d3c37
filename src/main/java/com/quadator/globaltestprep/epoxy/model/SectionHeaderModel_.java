/*
 * Adds chainable setters and Epoxy lifecycle hooks to SectionHeaderModel, so a controller can
 * build a section heading from a title, a description, two visibility flags and a see-all click
 * callback. The setters override SectionHeaderModelBuilder. Each calls onMutation, stores its
 * value through the base setter and returns this. Each lifecycle hook forwards to its listener
 * field when one is set. equals and hashCode compare the text and flags by value and the callback
 * and listeners by whether they are set, and Epoxy uses them to decide whether a rebuilt header
 * has changed.
 */
package com.quadator.globaltestprep.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SectionHeaderModel_ extends SectionHeaderModel
    implements GeneratedModel<SectionHeaderModel.ViewHolder>, SectionHeaderModelBuilder {
  /**
   * The hooks below call these listeners only when they are non-null. Equality checks only whether
   * each one is set.
   */
  private OnModelBoundListener<SectionHeaderModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionHeaderModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionHeaderModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionHeaderModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SectionHeaderModel_(
      ) {
    super();
  }

  @Override
  public void handlePostBind(final ViewHolder holder, final int position) {
    // Runs after binding, so the listener sees the header views already filled, plus the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The base class releases the holder before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder holder) {
    // The listener gets the visible percentages and pixel sizes before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SectionHeaderModel_ title(
      String title) {
    // onMutation must come before the change so Epoxy can refuse to change a model that is already
    // in a controller. A null title is stored as given.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SectionHeaderModel_ description(
      String description) {
    // A null description is allowed. equals treats two nulls as equal.
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public SectionHeaderModel_ descriptionVisible(
      boolean descriptionVisible) {
    // The flags are primitive booleans, so they can never be null. equals compares them with !=
    // and hashCode adds 1 for true and 0 for false.
    onMutation();
    super.setDescriptionVisible(descriptionVisible);
    return this;
  }

  @Override
  public SectionHeaderModel_ seeAllVisible(boolean seeAllVisible) {
    onMutation();
    super.setSeeAllVisible(seeAllVisible);
    return this;
  }

  @Override
  public SectionHeaderModel_ onSeeAllClick(
      Function0<Unit> onSeeAllClick) {
    // Only whether a click callback is set counts for equality, so swapping one lambda for another
    // alone leaves two models equal.
    onMutation();
    super.setOnSeeAllClick(onSeeAllClick);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(long id) {
    // The id and show overrides only narrow the return type so chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    // The parent is unused when creating the holder.
    return new ViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SectionHeaderModel_)) return false;
    // The base model's state must match first.
    if (!super.equals(o)) return false;
    SectionHeaderModel_ that = (SectionHeaderModel_) o;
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
    // Null-safe text comparison: two nulls match, and one null does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getDescriptionVisible() != that.getDescriptionVisible()) {
      return false;
    }
    if (getSeeAllVisible() != that.getSeeAllVisible()) {
      return false;
    }
    // The callback is compared by presence only, not by identity.
    if ((getOnSeeAllClick() == null) != (that.getOnSeeAllClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a base hash of 5 with no listeners, title and description both null,
    // descriptionVisible true, seeAllVisible false and no callback gives ((5*31^6+1)*31+0)*31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getDescriptionVisible() ? 1 : 0);
    result = 31 * result + (getSeeAllVisible() ? 1 : 0);
    result = 31 * result + (getOnSeeAllClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The see-all callback and the listeners are not printed.
    return "SectionHeaderModel_{" +
        "title=" + getTitle() +
        ", description=" + getDescription() +
        ", descriptionVisible=" + getDescriptionVisible() +
        ", seeAllVisible=" + getSeeAllVisible() +
        "}" + super.toString();
  }
}
