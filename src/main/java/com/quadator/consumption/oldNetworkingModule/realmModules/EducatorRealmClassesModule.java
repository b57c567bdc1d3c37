/*
 * Declares a Realm library module naming seven educator-side model classes, so a Realm
 * configuration can build its schema from exactly these types.
 */
package com.quadator.consumption.oldNetworkingModule.realmModules;

import com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor;
import com.quadator.consumption.oldNetworkingModule.models.CourseCollection;
import com.quadator.consumption.oldNetworkingModule.models.Item;
import com.quadator.consumption.oldNetworkingModule.models.PostItemValue;
import com.quadator.consumption.oldNetworkingModule.models.RatingCount;
import com.quadator.consumption.oldNetworkingModule.models.TopicEd;
import com.quadator.consumption.oldNetworkingModule.models.VideoItem;

import io.realm.annotations.RealmModule;

/**
 * Realm leaves any model class not listed here out of a schema built from this module.
 */
@RealmModule(classes = {CourseCollection.class, CollectionAuthor.class, TopicEd.class, RatingCount.class, VideoItem.class, Item.class, PostItemValue.class}, library = true)
public class EducatorRealmClassesModule {
}
