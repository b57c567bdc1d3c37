/*
 * Bundles the learner-side Realm classes (courses, lessons, videos, live classes, public users and
 * concept topologies) into one library schema module that a Realm configuration can include.
 */
package com.quadator.quadator_model.realmModules;

import com.quadator.quadator_model.models.ConceptTopology;
import com.quadator.quadator_model.models.Lesson;
import com.quadator.quadator_model.models.LiveClass;
import com.quadator.quadator_model.models.PublicUser;

import io.realm.annotations.RealmModule;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.Video;

@RealmModule(classes = {Course.class, Lesson.class, Video.class, LiveClass.class, PublicUser.class, ConceptTopology.class}, library = true)
public class LearnerRealmClassesModule {
}
