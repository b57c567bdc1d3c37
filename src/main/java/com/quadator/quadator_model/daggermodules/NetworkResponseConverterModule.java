/*
 * Supplies Gson-based and plain-string converters for Retrofit responses. One Gson is assembled
 * from an injected exclusion strategy and two custom deserializers, then wrapped in the converter
 * factory bound under NAMED_WITH_EXCLUSION_STRATEGY. The unqualified converter factory instead
 * builds its own Gson, with two other deserializers and no exclusion strategy. Both Gson setups
 * parse dates with the same pattern, which has no time zone.
 */
package com.quadator.quadator_model.daggermodules;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadator.quadator_model.models.Item;
import com.quadator.quadator_model.models.PostItemValue;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import io.realm.RealmObject;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.CourseItem;

/*
    ScalarsConverter -> Converts the result to a String.
    GsonConverter -> Converts the result to JSON format first and then based on the gson object,
    converts to a POJO class.
 */


@Module
public class NetworkResponseConverterModule {

    /**
     * Qualifier that separates the converter built from getGson from the unqualified one of
     * getGsonConverterFactory, since both have type GsonConverterFactory.
     */
    public static final String NAMED_WITH_EXCLUSION_STRATEGY = "with_exclusion_strategy";

    @Provides
    public Gson getGson(ExclusionStrategy exclusionStrategy){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date text must match this pattern exactly: date and time joined by a literal T, seconds
        // last, with no fraction or zone.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gsonBuilder.setExclusionStrategies(exclusionStrategy);
        // Item and PostItemValue are read through their own deserializers; other types use Gson's
        // default reflection.
        gsonBuilder.registerTypeAdapter(Item.class, new Item.PostItemDeserializer());
        gsonBuilder.registerTypeAdapter(PostItemValue.class, new PostItemValue.PostItemDeserializer());
        return gsonBuilder.create();
    }

    @Provides
    public ScalarsConverterFactory getScalarsConverterFactory(){
        return ScalarsConverterFactory.create();
    }


    // Use Gson with the exclusion strategy to convert the result to JSON
    @Named(NAMED_WITH_EXCLUSION_STRATEGY)
    @Provides
    public GsonConverterFactory getGsonConverterFactoryWithExclusionStrategy(Gson gson){
        return GsonConverterFactory.create(gson);
    }


    // Use Gson to convert the result to JSON
    @Provides
    public GsonConverterFactory getGsonConverterFactory(){
        // A separate GsonBuilder is used, so the exclusion strategy and the Item deserializers
        // registered in getGson do not apply to this converter.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gsonBuilder.registerTypeAdapter(CourseItem.class, new CourseItem.CourseItemDeserializer());
        gsonBuilder.registerTypeAdapter(Course.class, new Course.CourseDeserializer());
        return GsonConverterFactory.create(gsonBuilder.create());
    }


    @Provides
    public ExclusionStrategy getExclusionStrategy(){
        ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Identity check on the declaring class: only fields declared in RealmObject
                // itself are skipped, while fields a subclass declares are still serialized.
                return f.getDeclaringClass() == RealmObject.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };
        return exclusionStrategy;
    }

}
