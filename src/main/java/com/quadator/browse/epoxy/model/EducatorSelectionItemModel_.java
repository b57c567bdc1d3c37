/*
 * Holds the values one educator row in an Epoxy list shows, and lets the list tell this row apart
 * from others. Each chained setter calls onMutation before it stores a value in the base model,
 * then returns this so calls can be strung together. equals and hashCode decide when Epoxy treats
 * two builds of the row as different: educator, header text and level data are compared by value,
 * while the click callback and the four listener fields count only as present or absent. The bind,
 * unbind and visibility hooks pass each event to its listener field, if one is set, and to the
 * base model.
 */
package com.quadator.browse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.browse.data.remote.Educator;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class EducatorSelectionItemModel_ extends EducatorSelectionItemModel implements GeneratedModel<EducatorSelectionItemModel.Holder> {
  // Listener fields stay null unless assigned; only whether each one is null feeds equals and
  // hashCode, so replacing one listener with another does not change either result.
  private OnModelBoundListener<EducatorSelectionItemModel_, EducatorSelectionItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorSelectionItemModel_, EducatorSelectionItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorSelectionItemModel_, EducatorSelectionItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorSelectionItemModel_, EducatorSelectionItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EducatorSelectionItemModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"MissingSuperCall", "unchecked"})
  public EducatorSelectionItemModel.Holder createNewHolder(@NotNull ViewParent parent) {
    // The parent view is not used; every call returns a new, empty holder, which is filled in
    // later.
    return new EducatorSelectionItemModel.Holder();
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePreBind(@NotNull EpoxyViewHolder holder, @NotNull EducatorSelectionItemModel.Holder holder_,
      int position) {
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePostBind(@NotNull EducatorSelectionItemModel.Holder holder_, int position) {
    // Runs after the row is bound, so a set listener sees the holder already filled, with the
    // adapter position it was bound at.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
    }
  }

  @Override
  public void unbind(@NotNull EducatorSelectionItemModel.Holder holder_) {
    // The base model unbinds first, so the unbound listener gets a holder that has already been
    // released.
    super.unbind(holder_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NotNull EducatorSelectionItemModel.Holder holder) {
    // Here the listener is told before the base model handles the change, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull EducatorSelectionItemModel.Holder holder) {
    // Forwards the visible fraction and pixel size unchanged; when no listener is set, only the
    // base model sees the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public EducatorSelectionItemModel_ educatorData(@Nullable Educator educatorData) {
    // onMutation runs before the value is stored, so Epoxy can refuse a change to a model it has
    // already taken into a built list.
    onMutation();
    super.setEducatorData(educatorData);
    return this;
  }

  public EducatorSelectionItemModel_ headerText(@Nullable String headerText) {
    onMutation();
    super.setHeaderText(headerText);
    return this;
  }

  public EducatorSelectionItemModel_ levelData(@Nullable LevelData levelData) {
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  public EducatorSelectionItemModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public EducatorSelectionItemModel_ highlightKeywords(boolean highlightKeywords) {
    onMutation();
    super.setHighlightKeywords(highlightKeywords);
    return this;
  }

  // The callback receives a Boolean, but equality only notes whether one is set, so passing a new
  // lambda on each build does not by itself mark the row as changed.
  public EducatorSelectionItemModel_ onClick(@NotNull Function1<? super Boolean, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public EducatorSelectionItemModel_ id(long id) {
    // Overridden only to narrow the return type, so a chain like id(...).selected(true) keeps
    // compiling.
    super.id(id);
    return this;
  }

  @Override
  public EducatorSelectionItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EducatorSelectionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EducatorSelectionItemModel_)) return false;
    // The base model's equality, which covers the id among other things, is checked before any
    // field here.
    if (!super.equals(o)) return false;
    EducatorSelectionItemModel_ that = (EducatorSelectionItemModel_) o;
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
    // Null-safe check: two null values match, while null against a non-null value does not.
    if (getEducatorData() != null ? !getEducatorData().equals(that.getEducatorData()) : that.getEducatorData() != null) {
      return false;
    }
    if (getHeaderText() != null ? !getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() != null) {
      return false;
    }
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getHighlightKeywords() != that.getHighlightKeywords()) {
      return false;
    }
    // Only presence is compared; two different callbacks count as equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds that field's part. For example, if the result so far is
    // 2 and the bound listener is set, this line gives 31 * 2 + 1 = 63.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEducatorData() != null ? getEducatorData().hashCode() : 0);
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getHighlightKeywords() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out, and the base model's text is added after
    // the closing brace.
    return "EducatorSelectionItemModel_{"
        + "educatorData=" + getEducatorData()
        + ", headerText=" + getHeaderText()
        + ", levelData=" + getLevelData()
        + ", selected=" + getSelected()
        + ", highlightKeywords=" + getHighlightKeywords()
        + "}"
        + super.toString();
  }
}
