/*
 * Describes one playlist lesson row in a list, reporting its bind, unbind and visibility events to
 * optional listeners around the parent's own handling. Chained setters call onMutation() and then
 * store the lesson, its position or a click callback, each returning this so calls can be strung
 * together. equals and hashCode decide whether two rows count as the same, which list diffing
 * relies on. Data values are compared by value, while the callback and the listeners are compared
 * only by whether they are set.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.data.playlist.PlayListLesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemLessonPlaylistModel_ extends ItemLessonPlaylistModel
    implements GeneratedModel<ItemLessonPlaylistModel.ItemLessonPlaylistHolder> {
  /**
   * The four listener fields start null, and each hook below calls its listener only when the
   * matching field is non-null.
   */
  private OnModelBoundListener<ItemLessonPlaylistModel_, ItemLessonPlaylistHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemLessonPlaylistModel_, ItemLessonPlaylistHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemLessonPlaylistModel_, ItemLessonPlaylistHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemLessonPlaylistModel_, ItemLessonPlaylistHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ItemLessonPlaylistHolder object,
      final int position) {
  }

  /**
   * Runs after the holder is bound and passes this model, the holder and its adapter position to
   * the bound listener.
   */
  @Override
  public void handlePostBind(final ItemLessonPlaylistHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent unbinds first, so the listener receives a holder on which the parent's cleanup has
   * already run.
   */
  @Override
  public void unbind(ItemLessonPlaylistHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The order is the reverse of unbind: the listener hears of the new visibility state before the
   * parent reacts to it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ItemLessonPlaylistHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemLessonPlaylistHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation() runs before the write so the mutation check happens before the value changes;
   * position and onPlayListItemClick follow the same pattern.
   */
  public ItemLessonPlaylistModel_ programmeDetails(PlayListLesson programmeDetails) {
    onMutation();
    super.setProgrammeDetails(programmeDetails);
    return this;
  }

  public ItemLessonPlaylistModel_ position(Integer position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public ItemLessonPlaylistModel_ onPlayListItemClick(
      Function1<? super String, Unit> onPlayListItemClick) {
    onMutation();
    super.setOnPlayListItemClick(onPlayListItemClick);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so id(...) can sit in a chain with this class's
   * setters.
   */
  @Override
  public ItemLessonPlaylistModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLessonPlaylistModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLessonPlaylistModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used, and a new empty holder is built on every call.
   */
  @Override
  public ItemLessonPlaylistHolder createNewHolder(ViewParent parent) {
    return new ItemLessonPlaylistHolder();
  }

  /**
   * Equal only when the parent's comparison agrees and every field matches; programmeDetails and
   * position use null-safe equals, so two null positions match but null and 0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemLessonPlaylistModel_)) return false;
    if (!super.equals(o)) return false;
    ItemLessonPlaylistModel_ that = (ItemLessonPlaylistModel_) o;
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
    if (getProgrammeDetails() != null ? !getProgrammeDetails().equals(that.getProgrammeDetails()) : that.getProgrammeDetails() != null) {
      return false;
    }
    if (getPosition() != null ? !getPosition().equals(that.getPosition()) : that.getPosition() != null) {
      return false;
    }
    // The click callback is compared only by whether it is set, so replacing one non-null lambda
    // with another leaves the models equal and does not by itself mark the row changed.
    if ((getOnPlayListItemClick() == null) != (that.getOnPlayListItemClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, multiplying by 31 and adding each field's term in turn. A callback adds 1 when
   * set and 0 when not, so with all else the same, a model with a click callback hashes exactly
   * one higher than one without.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getProgrammeDetails() != null ? getProgrammeDetails().hashCode() : 0);
    _result = 31 * _result + (getPosition() != null ? getPosition().hashCode() : 0);
    _result = 31 * _result + (getOnPlayListItemClick() != null ? 1 : 0);
    return _result;
  }

  /**
   * The callback and listeners are left out of the text, and the parent's string is appended after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "ItemLessonPlaylistModel_{" +
        "programmeDetails=" + getProgrammeDetails() +
        ", position=" + getPosition() +
        "}" + super.toString();
  }
}
