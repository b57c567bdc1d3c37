/*
 * Bundles seven Realm model classes, from course collections and their authors to video items and
 * post item values, into one schema module.
 */
package com.quadator.quadator_model.realmModules;

import com.quadator.quadator_model.models.CollectionAuthor;
import com.quadator.quadator_model.models.Item;
import com.quadator.quadator_model.models.PostItemValue;
import com.quadator.quadator_model.models.RatingCount;

import io.realm.annotations.RealmModule;
import com.quadator.consumption.oldNetworkingModule.models.CourseCollection;
import com.quadator.consumption.oldNetworkingModule.models.TopicEd;
import com.quadator.consumption.oldNetworkingModule.models.VideoItem;

/**
 * With library = true these classes enter a Realm only when a configuration names this module.
 */
@RealmModule(classes = {CourseCollection.class, CollectionAuthor.class, TopicEd.class, RatingCount.class, VideoItem.class, Item.class, PostItemValue.class}, library = true)
public class EducatorRealmClassesModule {
}
