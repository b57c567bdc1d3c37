/*
 * Declares the chained setters for one group member cell in an Epoxy list. After the shared id,
 * layout, listener and span-size setters come the row's data: the GroupMember, a click callback
 * that receives that member, an image loader, a flag, a float total and a user uid. Each setter
 * returns the builder, so a row is set up by chaining calls.
 */
package com.quadator.unacademyhome.groups.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.groupModel.GroupMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GroupMemberModelBuilder {

  GroupMemberModelBuilder id(long id);

  GroupMemberModelBuilder id(long id, long id2);

  GroupMemberModelBuilder id(CharSequence key);

  GroupMemberModelBuilder id(CharSequence key, long id);

  GroupMemberModelBuilder id(CharSequence key, CharSequence... other);

  GroupMemberModelBuilder id(Number... ids);

  GroupMemberModelBuilder layout(int layoutRes);

  GroupMemberModelBuilder onBind(OnModelBoundListener<GroupMemberModel_, GroupMemberModel.Holder> onModelBoundListener);

  GroupMemberModelBuilder onUnbind(OnModelUnboundListener<GroupMemberModel_, GroupMemberModel.Holder> onModelUnboundListener);

  GroupMemberModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupMemberModel_, GroupMemberModel.Holder> onModelVisibilityStateChangedListener);

  GroupMemberModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupMemberModel_, GroupMemberModel.Holder> onModelVisibilityChangedListener);

  GroupMemberModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The member whose data the cell shows, and the same type the click callback receives.
   */
  GroupMemberModelBuilder groupMember(GroupMember groupMember);

  /**
   * The callback is given a GroupMember and returns Kotlin's Unit, so Java lambdas must return
   * Unit explicitly.
   */
  GroupMemberModelBuilder clickListener(Function1<? super GroupMember, Unit> clickListener);

  /**
   * The image loader is passed in from outside rather than created by the cell.
   */
  GroupMemberModelBuilder imageLoader(ImageLoader imageLoader);

  GroupMemberModelBuilder active(boolean active);

  /**
   * A float, so fractional totals are kept rather than truncated.
   */
  GroupMemberModelBuilder total(float total);

  GroupMemberModelBuilder userUid(String userUid);
}
