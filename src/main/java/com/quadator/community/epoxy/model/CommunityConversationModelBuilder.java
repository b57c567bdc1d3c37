/*
 * Declares chainable setters for a conversation row model; each returns the builder, and id_3
 * takes a string key in place of a numeric id.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.Community;
import com.quadator.designsystem.platform.educator.EducatorLevelData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public interface CommunityConversationModelBuilder {
  CommunityConversationModelBuilder data(Community data);

  CommunityConversationModelBuilder educatorLevelData(EducatorLevelData educatorLevelData);

  CommunityConversationModelBuilder muted(boolean muted);

  CommunityConversationModelBuilder onClick(Function1<? super Community, Unit> onClick);

  CommunityConversationModelBuilder id_3(CharSequence key);
}
