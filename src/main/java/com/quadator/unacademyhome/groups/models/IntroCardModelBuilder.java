/*
 * Declares the chained setters for an intro card in an Epoxy list. After the shared id, layout,
 * listener and span-size setters, it takes an IntroType, an image loader, a callback that receives
 * an Integer, and a list of GroupMember. Each setter returns the builder, so all values can be
 * given in one chained expression before the model is added to a list.
 */
package com.quadator.unacademyhome.groups.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.groupModel.GroupMember;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IntroCardModelBuilder {

  IntroCardModelBuilder id(long id);

  IntroCardModelBuilder id(long id, long id2);

  IntroCardModelBuilder id(CharSequence key);

  IntroCardModelBuilder id(CharSequence key, long id);

  IntroCardModelBuilder id(CharSequence key, CharSequence... other);

  IntroCardModelBuilder id(Number... ids);

  IntroCardModelBuilder layout(int layoutRes);

  IntroCardModelBuilder onBind(OnModelBoundListener<IntroCardModel_, IntroCardModel.IntroHolder> onModelBoundListener);

  IntroCardModelBuilder onUnbind(OnModelUnboundListener<IntroCardModel_, IntroCardModel.IntroHolder> onModelUnboundListener);

  IntroCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IntroCardModel_, IntroCardModel.IntroHolder> onModelVisibilityStateChangedListener);

  IntroCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IntroCardModel_, IntroCardModel.IntroHolder> onModelVisibilityChangedListener);

  IntroCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * An IntroType value that is handed to the card model.
   */
  IntroCardModelBuilder introType(IntroType introType);

  IntroCardModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * The callback is given a boxed Integer and returns Kotlin's Unit, so a Java lambda must return
   * Unit.
   */
  IntroCardModelBuilder listener(Function1<? super Integer, Unit> listener);

  /**
   * Takes a java.util.List of members, the same GroupMember type used by the member row builder.
   */
  IntroCardModelBuilder groupMembers(List<GroupMember> groupMembers);
}
