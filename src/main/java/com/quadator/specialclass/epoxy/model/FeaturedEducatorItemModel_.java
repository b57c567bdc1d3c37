/*
 * Wraps FeaturedEducatorItemModel as the concrete Epoxy model that a controller builds. Chained
 * setters store an educator Datum, LevelData and a click callback that takes a String in the
 * parent, and each setter calls onMutation before writing. Epoxy then creates a holder, binds it,
 * reports visibility and unbinds it, and each of these steps is offered to an optional listener
 * held in a private field. equals and hashCode decide whether Epoxy treats two builds as the same
 * content: they compare data by value, but callbacks and listeners only by whether they are set.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeaturedEducatorItemModel_ extends FeaturedEducatorItemModel implements GeneratedModel<FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder> {
  /**
   * Each of the four listener fields is checked for null at every point that calls it, so an unset
   * listener is simply skipped.
   */
  private OnModelBoundListener<FeaturedEducatorItemModel_, FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeaturedEducatorItemModel_, FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeaturedEducatorItemModel_, FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeaturedEducatorItemModel_, FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeaturedEducatorItemModel_() {
    super();
  }

  /**
   * Left empty, so nothing runs between Epoxy preparing the holder and the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder object,
      int position) {
    // Runs after the bind has finished and receives this model, the bound holder and its adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees a holder that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder object) {
    // The listener hears the new visibility state before the parent handles it, which is the
    // reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each setter calls onMutation before writing, which lets Epoxy flag a change to a model already
   * added to a controller, then returns this for chaining.
   */
  public FeaturedEducatorItemModel_ educator(Datum educator) {
    onMutation();
    super.setEducator(educator) ;
    return this;
  }

  public FeaturedEducatorItemModel_ onEducatorClick(
      Function1<? super String, Unit> onEducatorClick) {
    onMutation();
    super.setOnEducatorClick(onEducatorClick) ;
    return this;
  }

  public FeaturedEducatorItemModel_ levelData(LevelData levelData) {
    onMutation();
    super.setLevelData(levelData) ;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so a chain such as id(...).educator(...) keeps this
   * class.
   */
  @Override
  public FeaturedEducatorItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeaturedEducatorItemModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturedEducatorItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder createNewHolder(ViewParent parent) {
    // parent is ignored; a fresh empty holder is returned, and its views are filled in when Epoxy
    // binds it.
    return new FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FeaturedEducatorItemModel_)) return false;
    if (!super.equals(o)) return false;
    FeaturedEducatorItemModel_ that = (FeaturedEducatorItemModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners are
    // still equal.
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
    // Educator and level data are compared with their own equals, and two nulls count as equal.
    if (getEducator() != null ? !getEducator().equals(that.getEducator()) : that.getEducator() != null) {
      return false;
    }
    // The click callback is also compared only by nullness, so passing a new lambda instance on
    // each build does not by itself make the model differ and force a rebind.
    if ((getOnEducatorClick() == null) != (that.getOnEducatorClick() == null)) {
      return false;
    }
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: presence-only fields add 1 or 0 and value fields add their hashCode, so
    // equal models hash alike. For example, starting from super's value h with no listeners set,
    // the four listener steps give 31^4·h (with int wraparound) before the educator's hash is
    // folded in.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEducator() != null ? getEducator().hashCode() : 0);
    result = 31 * result + (getOnEducatorClick() != null ? 1 : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out of the text, and the parent's string follows the closing
    // brace.
    return "FeaturedEducatorItemModel_{"
        + "educator=" + getEducator()
        + ", levelData=" + getLevelData()
        + "}"
        + super.toString();
  }
}
