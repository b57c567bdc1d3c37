/*
 * Groups seven learner-side model classes into a Realm library module that a configuration can
 * name to build its schema from them.
 */
package com.quadator.consumption.oldNetworkingModule.realmModules;

import com.quadator.consumption.oldNetworkingModule.models.ConceptTopology;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.oldNetworkingModule.models.LiveClass;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.models.TopicGroup;
import com.quadator.consumption.oldNetworkingModule.models.Video;

import io.realm.annotations.RealmModule;

/**
 * A new learner model must be listed here, or a schema built from this module will not contain it.
 */
@RealmModule(classes = {Course.class, Lesson.class, Video.class, LiveClass.class, PublicUser.class, ConceptTopology.class, TopicGroup.class}, library = true)
public class LearnerRealmClassesModule {

}
