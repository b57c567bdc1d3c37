/*
 * Holds the model for a section header row that has a title, an optional see-all flag and a click
 * callback, with chained setters that each return the same model. The title, click and see-all
 * setters call onMutation before they change state. Four optional listeners let callers react when
 * the row is bound, unbound, changes visibility state or changes visible size. Equality and
 * hashing use the row's content but only whether each listener is set, so two models that differ
 * only in listener instances compare as equal.
 */
package com.quadator.profile.myeducator.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SectionSeeAllModel_ extends SectionSeeAllModel implements GeneratedModel<SectionSeeAllModel.ViewHolder>, SectionSeeAllModelBuilder {
  /**
   * Called after each bind with the holder and adapter position; while it stays null, binding
   * triggers no callback.
   */
  private OnModelBoundListener<SectionSeeAllModel_, SectionSeeAllModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionSeeAllModel_, SectionSeeAllModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionSeeAllModel_, SectionSeeAllModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionSeeAllModel_, SectionSeeAllModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Forwards the CharSequence id to id_4 so both builder entry points share one setter that
   * returns this concrete type.
   */
  @Override
  public SectionSeeAllModelBuilder id_3(CharSequence id) {
    return id_4(id);
  }

  /**
   * Runs after the holder has been bound; with no bound listener set this does nothing.
   */
  @Override
  public void handlePostBind(final SectionSeeAllModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SectionSeeAllModel.ViewHolder holder) {
    // The parent unbind runs first, so the unbound listener sees a holder that has already been
    // released by the parent.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionSeeAllModel.ViewHolder holder) {
    // The listener is told about the new state before the parent's own handling runs, which is the
    // reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionSeeAllModel.ViewHolder holder) {
    // Passes the percentages and pixel sizes on in the same order they arrive, with the holder
    // placed second, before the parent handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SectionSeeAllModel_ onClick(Function0<Unit> onClick) {
    // onMutation runs before the click handler is stored, so any check it makes on a model that
    // has already been added applies before the value changes.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public SectionSeeAllModel_ title(String title) {
    onMutation();
    // Writes the inherited title field directly instead of going through a setter as onClick and
    // showSeeAll do.
    this.title = title;
    return this;
  }

  @Override
  public SectionSeeAllModel_ showSeeAll(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  @Override
  public SectionSeeAllModel_ id(long id) {
    // Unlike the content setters, the id overloads and show do not call onMutation here and leave
    // any checks to the parent.
    super.id(id);
    return this;
  }

  public SectionSeeAllModel_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Models of any other class, including other subclasses of the parent, are never equal to this
    // one.
    if (!(o instanceof SectionSeeAllModel_)) return false;
    if (!super.equals(o)) return false;
    SectionSeeAllModel_ that = (SectionSeeAllModel_) o;
    // Only whether each listener is set is compared, not which instance it is, so swapping one
    // non-null listener for another does not change equality.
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
    // The click handler is compared with its own equals, so two different lambda instances usually
    // make the models unequal and cause the row to be treated as changed.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals checks in the same order, each listener counting as 1 when
    // set and 0 when null, so equal models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only title and showSeeAll followed by the parent's text, leaving out listeners and
    // the click handler.
    return "SectionSeeAllModel_{"  + "title=" + title
        + ", showSeeAll=" + getShowSeeAll()
        + "}"
     + super.toString();
  }

  /**
   * Does nothing, because this row has no extra work to do before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SectionSeeAllModel.ViewHolder objectToBind, int position) {
  }
}
