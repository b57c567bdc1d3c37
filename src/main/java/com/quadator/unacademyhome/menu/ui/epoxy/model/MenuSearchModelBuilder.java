/*
 * Chaining setter interface for MenuSearchModel_, pairing Epoxy's standard id, layout, span and
 * lifecycle-listener setters with a goalName string and a click handler. Every method returns
 * MenuSearchModelBuilder so calls can be chained.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuSearchModelBuilder {
  /**
   * The id overloads take numbers, keys or a mix; Epoxy reduces each form to the model's id.
   */
  MenuSearchModelBuilder id(long id);

  MenuSearchModelBuilder id(long id1, long id2);

  MenuSearchModelBuilder id(CharSequence key);

  MenuSearchModelBuilder id(CharSequence key1, long id1);

  MenuSearchModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuSearchModelBuilder id(Number... itemIds);

  MenuSearchModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to MenuSearchModel_ and its ViewHolder, so callbacks receive the
   * concrete model.
   */
  MenuSearchModelBuilder onBind(
      OnModelBoundListener<MenuSearchModel_, MenuSearchModel.ViewHolder> onModelBoundListener);

  MenuSearchModelBuilder onUnbind(
      OnModelUnboundListener<MenuSearchModel_, MenuSearchModel.ViewHolder> onModelUnboundListener);

  MenuSearchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuSearchModel_, MenuSearchModel.ViewHolder> onModelVisibilityChangedListener);

  MenuSearchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuSearchModel_, MenuSearchModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuSearchModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MenuSearchModelBuilder goalName(String goalName);

  /**
   * Two click overloads: a model-aware OnModelClickListener that also gets the holder, or a plain
   * View.OnClickListener.
   */
  MenuSearchModelBuilder clickListener(OnModelClickListener<MenuSearchModel_, MenuSearchModel.ViewHolder> listener);

  MenuSearchModelBuilder clickListener(View.OnClickListener clickListener);
}
