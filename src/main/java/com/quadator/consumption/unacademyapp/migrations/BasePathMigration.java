/*
 * Upgrades the on-device Realm schema step by step: each block guarded by oldVersion <= N applies
 * one version's changes, and since the bounds ascend, an older database passes through every later
 * block in order. Blocks add fields, create classes such as MessagingUser, LiveClass and
 * PublicUser, and use transform to fill new fields on existing rows. A class must exist before
 * another class gets an object or list field pointing to it, so the order of calls within a block
 * matters.
 */
package com.quadator.consumption.unacademyapp.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.json.JSONException;
import org.json.JSONObject;

public class BasePathMigration implements RealmMigration{
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Only the first two blocks increment oldVersion; with ascending <= bounds that has no
        // effect on which later blocks run: a version-1 database becomes 2 here and still enters
        // every following block.
        if(oldVersion <= 1){
            // transform runs once over every existing DownloadLesson, so each current download
            // gets basePath "internal".
            schema.get("DownloadLesson").addField("basePath", String.class).transform(obj -> {
                obj.set("basePath","internal");
            });
            oldVersion ++;
        }
        if(oldVersion <= 2){
            // Integer.class makes a nullable boxed field, so existing rows would otherwise hold
            // null; each is set to 1.
            schema.get("DownloadLesson").addField("version", Integer.class).transform(obj -> {
                obj.set("version",1);
            });
            oldVersion ++;
        }
        // No block is keyed to version 3 or 4 alone: a database at either version first enters
        // here, where the messaging classes are created.
        if(oldVersion <= 4){
            RealmSchema messagingSchema = realm.getSchema();
            messagingSchema.create("MessagingUser")
                    .addField("uid", String.class)
                    .addField("username", String.class)
                    .addField("first_name", String.class)
                    .addField("last_name", String.class)
                    .addField("avatar", String.class)
                    .addField("bio", String.class)
                    .addField("permalink", String.class)
                    .addField("relative_link", String.class)
                    .addField("is_verified_educator", boolean.class)
                    .addPrimaryKey("uid");

            // Message is created after MessagingUser because its sender and receiver fields
            // reference that class, and Conversation comes last because it points to both.
            messagingSchema.create("Message")
                    .addField("uid", String.class)
                    .addField("chatUid", String.class)
                    .addField("created_at", String.class)
                    .addField("read_at", String.class)
                    .addRealmObjectField("sender", messagingSchema.get("MessagingUser"))
                    .addRealmObjectField("receiver", messagingSchema.get("MessagingUser"))
                    .addField("sender_uid", String.class)
                    .addField("receiver_uid", String.class)
                    .addField("text", String.class)
                    .addPrimaryKey("uid");

            messagingSchema.create("Conversation")
                    .addField("uid", String.class)
                    .addField("user_one_uid", String.class)
                    .addField("user_two_uid", String.class)
                    .addField("updated_at", String.class)
                    .addRealmObjectField("user_one", messagingSchema.get("MessagingUser"))
                    .addRealmObjectField("user_two", messagingSchema.get("MessagingUser"))
                    .addRealmObjectField("last_message", messagingSchema.get("Message"))
                    .addField("state",boolean.class)
                    .addPrimaryKey("uid");
        }
        // Databases up to version 5 get is_not_supported here; the unconditional check below adds
        // it to any newer database whose Video schema lacks it.
        if(oldVersion <= 5){
            realm.getSchema().get("Video")
                    .addField("is_not_supported", boolean.class);
        }
        if(!realm.getSchema().get("Video").hasField("is_not_supported")){
            realm.getSchema().get("Video")
                    .addField("is_not_supported", boolean.class);
        }
        if(oldVersion <= 6){
            RealmSchema liveClassSchema = realm.getSchema();
            liveClassSchema.create("LiveClass")
                    .addField("uid",String.class)
                    .addField("video_url",String.class)
                    .addField("live_at",String.class)
                    .addField("started_at",String.class)
                    .addField("has_watched",boolean.class)
                    .addField("is_reviewed",boolean.class)
                    .addField("rank",int.class)
                    .addField("seconds_before_live",int.class)
                    .addField("state",int.class)
                    .addField("class_type",int.class);
            // Lesson and Course gain for_plus here; the version-9 block's Course transform reads
            // for_plus, so for older databases this block must run first.
            schema.get("Lesson")
                    .addRealmObjectField("live_class",liveClassSchema.get("LiveClass"))
                    .addField("for_plus",boolean.class);
            schema.get("Course")
                    .addField("for_plus", boolean.class);
        }
        if(oldVersion <= 7){
            // Adds video_duration to LiveClass, which the block above creates for databases up to
            // version 6.
            schema.get("LiveClass")
                    .addField("video_duration",float.class);
        }
        if(oldVersion <= 8){
            RealmSchema publicUserSchema = realm.getSchema();
            // PublicUser and ConceptTopology are created first because the Lesson and Course
            // fields added next point to them.
            publicUserSchema.create("PublicUser")
                    .addField("uid",String.class)
                    .addField("user_id",int.class)
                    .addField("username",String.class)
                    .addField("first_name",String.class)
                    .addField("last_name",String.class)
                    .addField("followers_count",int.class)
                    .addField("follows_count",int.class)
                    .addField("avatar",String.class)
                    .addField("is_verified_educator",boolean.class)
                    .addField("permalink",String.class)
                    .addField("relative_link",String.class)
                    .addField("bio",String.class)
                    .addField("is_following",boolean.class)
                    .addPrimaryKey("uid");
            publicUserSchema.create("ConceptTopology")
                    .addField("uid",String.class)
                    .addField("name", String.class)
                    .addField("title", String.class)
                    .addPrimaryKey("uid");
            schema.get("Lesson")
                    .addRealmObjectField("author", publicUserSchema.get("PublicUser"))
                    .addField("bookmarked", boolean.class)
                    .addField("language",String.class);
            schema.get("Course")
                    .addRealmObjectField("author",publicUserSchema.get("PublicUser"))
                    .addRealmObjectField("concept_topology",publicUserSchema.get("ConceptTopology"))
                    .addField("bookmarked", boolean.class)
                    .addField("total_time", float.class);
            // Existing downloads get secAddedAt -1 instead of the primitive default of 0.
            schema.get("DownloadLesson")
                    .addField("secAddedAt",long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("secAddedAt",-1);
                        }
                    });
        }
        if(oldVersion <= 9){
            // Added only when absent, so an existing plusVideoFileName is left as is; otherwise
            // every current download gets "output.mp4".
            if(!schema.get("DownloadLesson").hasField("plusVideoFileName")){
                schema.get("DownloadLesson").addField("plusVideoFileName",String.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.set("plusVideoFileName","output.mp4");
                    }
                });
            }

            schema.get("Course")
                    .addField("live_programme_goal_id",String.class)
                    .addField("is_plus_enrolled", boolean.class)
                    .addField("through_subscription",boolean.class)
                    .transform(obj -> {
                        if(obj.getBoolean("for_plus")){
                            obj.set("is_plus_enrolled", true);
                        }else{
                            obj.set("is_plus_enrolled", false);
                        }
                        obj.set("through_subscription",false);
                        obj.set("live_programme_goal_id", null);
                    });
        }
        if(oldVersion <= 10){
            // Each existing download's nullable useChroma starts at 0; the next block folds this
            // value into metaData.
            schema.get("DownloadLesson")
                    .addField("useChroma",Integer.class)
                    .transform(obj -> {
                    obj.set("useChroma",0);
            });
        }
        if(oldVersion <= 11){
            // useChroma can be missing for a database entering at version 11; then metaData is
            // added and set to null on every row.
            if(schema.get("DownloadLesson").hasField("useChroma")){
                schema.get("DownloadLesson")
                        .addField("metaData", String.class)
                        .transform(obj -> {
                            // A null useChroma gives null metaData; otherwise the value is wrapped
                            // as JSON, so useChroma 1 gives metaData {"use_chroma":1}. useChroma
                            // itself stays in the schema.
                            if(obj.isNull("useChroma")){
                                obj.set("metaData",null);
                            }else {
                                int useChromaValue = obj.getInt("useChroma");
                                JSONObject usableData = new JSONObject();
                                // The key is a non-null literal and the value an int, so put is
                                // not expected to throw; the catch is there because put declares
                                // JSONException.
                                try {
                                    usableData.put("use_chroma", useChromaValue);
                                }catch (JSONException e){}
                                obj.set("metaData",usableData.toString());
                            }
                        });
            }else {
                schema.get("DownloadLesson")
                        .addField("metaData", String.class)
                        .transform(obj -> {
                            obj.set("metaData",null);
                        });
            }
        }

        if(oldVersion <= 12){
            // No transform here, so existing rows keep Realm's defaults for the new fields: null
            // strings and false booleans.
            schema.get("Lesson")
                    .addField("goal_uid",String.class)
                    .addField("goal_name",String.class);
            schema.get("LiveClass")
                    .addField("is_special",boolean.class);
        }

        if(oldVersion <= 13){
            // Both fields are set to empty strings on every existing download, so they start
            // non-null.
            schema.get("DownloadLesson")
                    .addField("encryptedVideoSecretKey",String.class)
                    .addField("encryptedVideoKeyParams",String.class)
                    .transform(dynamicRealmObject -> {
                        dynamicRealmObject.set("encryptedVideoSecretKey", "");
                        dynamicRealmObject.set("encryptedVideoKeyParams", "");
                    });
        }

        if(oldVersion <= 14){
            schema.get("IdStatus")
                    .addField("isImageObject", boolean.class)
                    .transform(dynamicRealmObject ->
                            dynamicRealmObject.set("isImageObject", false)
                    );
        }

        if(oldVersion <= 15){
            schema.get("Lesson")
                    .addField("language_code",int.class)
                    .addField("watch_mins",float.class)
                    .transform(dynamicRealmObject -> {
                        // Existing lessons get language_code -1 and watch_mins -1.0 instead of the
                        // primitive defaults of 0.
                        dynamicRealmObject.set("language_code", -1);
                        dynamicRealmObject.set("watch_mins", -1.0f);
                    });
            // TopicGroup must be created before Course's topic_groups list field, which looks it
            // up through schema.get.
            realm.getSchema().create("TopicGroup")
                    .addField("uid",String.class)
                    .addField("name",String.class)
                    .addField("title",String.class)
                    .addPrimaryKey("uid");
            schema.get("Course").addRealmListField("topic_groups",schema.get("TopicGroup"));
        }

        if(oldVersion <= 16){
            RealmSchema batchSchema = realm.getSchema();
            // BatchGroupModel is created before Lesson and Course each receive a batch_group link
            // to it.
            batchSchema.create("BatchGroupModel")
                    .addField("uid",String.class)
                    .addField("name",String.class)
                    .addField("slug",String.class)
                    .addPrimaryKey("uid");
            schema.get("Lesson").addRealmObjectField("batch_group",batchSchema.get("BatchGroupModel"));
            schema.get("Course").addRealmObjectField("batch_group",batchSchema.get("BatchGroupModel"));
        }

        if(oldVersion <= 17){
            // Added without a transform, so existing rows hold null in both string fields.
            schema.get("Course")
                    .addField("thumbnail_v1",String.class);
            schema.get("PublicUser")
                    .addField("avatar_v1",String.class);
        }
        if(oldVersion <= 18){
            // Last step: a database already at version 18 runs only this block besides the Video
            // field check, and every existing lesson gets is_llhls_enabled false.
            schema.get("Lesson")
                    .addField("is_llhls_enabled",boolean.class)
                    .transform(dynamicRealmObject ->
                        dynamicRealmObject.set("is_llhls_enabled", false)
                    );
        }
    }
}
