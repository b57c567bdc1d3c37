/*
 * Chaining setter interface for MenuRefAndEarnModel_: Epoxy's standard id, layout, span and
 * lifecycle-listener setters, four strings (referCode, titletext, btnText, subTitleText), a
 * ColorUtils instance and a click handler. Each method returns MenuRefAndEarnModelBuilder so the
 * setters can be chained in one expression.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

public interface MenuRefAndEarnModelBuilder {
  /**
   * The id overloads take numbers, keys or a mix; Epoxy reduces each form to the model's id.
   */
  MenuRefAndEarnModelBuilder id(long id);

  MenuRefAndEarnModelBuilder id(long id1, long id2);

  MenuRefAndEarnModelBuilder id(CharSequence key);

  MenuRefAndEarnModelBuilder id(CharSequence key1, long id1);

  MenuRefAndEarnModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuRefAndEarnModelBuilder id(Number... itemIds);

  MenuRefAndEarnModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to MenuRefAndEarnModel_ and its ViewHolder, so callbacks get the
   * concrete model.
   */
  MenuRefAndEarnModelBuilder onBind(
      OnModelBoundListener<MenuRefAndEarnModel_, MenuRefAndEarnModel.ViewHolder> onModelBoundListener);

  MenuRefAndEarnModelBuilder onUnbind(
      OnModelUnboundListener<MenuRefAndEarnModel_, MenuRefAndEarnModel.ViewHolder> onModelUnboundListener);

  MenuRefAndEarnModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuRefAndEarnModel_, MenuRefAndEarnModel.ViewHolder> onModelVisibilityChangedListener);

  MenuRefAndEarnModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuRefAndEarnModel_, MenuRefAndEarnModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuRefAndEarnModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Setter names keep their casing as declared (titletext beside subTitleText), so callers must
   * match them exactly.
   */
  MenuRefAndEarnModelBuilder referCode(String referCode);

  MenuRefAndEarnModelBuilder colorUtils(ColorUtils colorUtils);

  MenuRefAndEarnModelBuilder titletext(String titletext);

  MenuRefAndEarnModelBuilder btnText(String btnText);

  MenuRefAndEarnModelBuilder subTitleText(String subTitleText);

  /**
   * Two click overloads: a model-aware OnModelClickListener that also gets the holder, or a plain
   * View.OnClickListener.
   */
  MenuRefAndEarnModelBuilder clickListener(OnModelClickListener<MenuRefAndEarnModel_, MenuRefAndEarnModel.ViewHolder> listener);

  MenuRefAndEarnModelBuilder clickListener(View.OnClickListener clickListener);
}
