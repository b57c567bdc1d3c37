/*
 * Lists the eight Realm model classes this library contributes, so a Realm configured with this
 * module stores exactly these classes. library = true marks it as a module used from a library
 * rather than from the app.
 */
package com.quadator.course.realmModules;

import com.quadator.course.entity.BatchGroupModel;
import com.quadator.course.entity.ConceptTopology;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.LiveClass;
import com.quadator.course.entity.PublicUser;
import com.quadator.course.entity.TopicGroup;
import com.quadator.course.entity.Video;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        Course.class,
        Lesson.class,
        Video.class,
        LiveClass.class,
        PublicUser.class,
        ConceptTopology.class,
        TopicGroup.class,
        BatchGroupModel.class
}, library = true)
public class LearnerRealmClassesModule {
}
