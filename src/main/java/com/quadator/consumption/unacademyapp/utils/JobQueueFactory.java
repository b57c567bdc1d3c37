/*
 * Supplies the job queue library with its queues, each wrapped in a CachedJobQueue, choosing
 * either SQLite storage through a pluggable serializer or an in-memory priority queue.
 * JavaSerializer, the default serializer, stores each job as a JSON envelope that holds its class
 * name and its own Gson JSON as a string, and rebuilds the job by loading that class by name. Its
 * Gson has Map and List deserializers that call each other through the same Gson, so nested JSON
 * comes back as HashMap and ArrayList trees with numbers parsed by NumberFormat instead of Gson's
 * default doubles.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.QueueFactory;
import com.birbit.android.jobqueue.cachedQueue.CachedJobQueue;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.inMemoryQueue.SimpleInMemoryPriorityQueue;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class JobQueueFactory implements QueueFactory {
    /**
     * Used by each persistent queue created afterwards, so replacing it only affects queues made
     * after the change.
     */
    public SqliteJobQueue.JobSerializer jobSerializer;

    /**
     * Defaults to the JSON-based JavaSerializer declared below, despite its name.
     */
    public JobQueueFactory() {
        jobSerializer = new JavaSerializer();
    }

    public JobQueueFactory(SqliteJobQueue.JobSerializer jobSerializer) {
        this.jobSerializer = jobSerializer;
    }

    @Override
    public JobQueue createPersistentQueue(
            Configuration configuration, long sessionId) {
        // Jobs reach the SQLite table as bytes produced by jobSerializer, so stored jobs can only
        // be read back by a serializer using the same format.
        return new CachedJobQueue(new SqliteJobQueue(configuration, sessionId, jobSerializer));
    }

    @Override
    public JobQueue createNonPersistent(
            Configuration configuration, long sessionId) {
        return new CachedJobQueue(new SimpleInMemoryPriorityQueue(configuration, sessionId));
    }

    public static class JavaSerializer implements SqliteJobQueue.JobSerializer {

        /**
         * The same instance encodes the envelope and the job, and both inner deserializers read
         * this field when they run, so nested maps and lists recurse through them.
         */
        public Gson gson =
                new GsonBuilder()
                        .registerTypeHierarchyAdapter(Map.class, new MapDeserializer())
                        .registerTypeHierarchyAdapter(List.class, new ListDeserializer())
                        .create();

        @Override
        public byte[] serialize(Object object) throws IOException {
            // A null job becomes null bytes; any exception during encoding is printed and also
            // yields null.
            if (object == null) {
                return null;
            }
            try {
                // Stores the class name next to the JSON so the job can be rebuilt later
                JsonObject json = new JsonObject();
                // getName gives the binary name, for example Outer$Inner for a nested class, which
                // Class.forName in deserialize accepts.
                json.addProperty("class", object.getClass().getName());
                String values = gson.toJson(object);
                // The job JSON is stored as an escaped string property rather than a nested
                // object, so deserialize must read it with getAsString and parse it a second time.
                json.addProperty("object", values);
                return json.toString().getBytes();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public <T extends Job> T deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
            // Null or empty input, or any exception while parsing or loading the class, yields
            // null.
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            try {
                JsonObject json = gson.fromJson(new String(bytes), JsonObject.class);
                String objectJson = json.get("object").getAsString();
                // The named class must be a Job subclass on the classpath; the cast is unchecked.
                Class<T> classname = (Class<T>) Class.forName(json.get("class").getAsString());
                return gson.fromJson(objectJson, classname);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public class MapDeserializer implements JsonDeserializer<Map<String, Object>> {
            /**
             * Inner classes are needed so each deserializer can reach the enclosing serializer's
             * gson, which is assigned only after they are constructed but is read only at call
             * time.
             */
            private MapDeserializer() {}

            @Override
            public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                Map<String, Object> map = new HashMap<>();
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    // Values that are JSON null match no branch, so their keys are left out of the
                    // map.
                    if(value.isJsonArray()) {
                        Object object = gson.fromJson(value, List.class);
                        map.put(key, object);
                    }
                    else if(value.isJsonPrimitive()) {
                        JsonPrimitive jsonPrimitive = (JsonPrimitive) value;
                        if (jsonPrimitive.isNumber()) {
                            try {
                                // NumberFormat returns a Long where it can and otherwise a Double,
                                // so 3 becomes 3L and 2.5 becomes 2.5. A number it fails to parse
                                // is printed and its key dropped.
                                map.put(key, NumberFormat.getInstance(Locale.US).parse(value.getAsString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (jsonPrimitive.isString())
                            map.put(key, value.getAsString());
                        else if (jsonPrimitive.isBoolean())
                            map.put(key, value.getAsBoolean());
                    } else if(value.isJsonObject()) {
                        JsonObject valueObject = (JsonObject) value;
                        // Objects wrapping a "values" array are read back as lists
                        JsonElement values = valueObject.get("values");
                        // For example {"tags":{"values":[1,2]}} maps tags to the list [1L, 2L],
                        // and any other keys beside values in that object are ignored.
                        if (values != null && values.isJsonArray()) {
                            Object object = gson.fromJson(values, List.class);
                            map.put(key, object);
                        } else {
                            Object object = gson.fromJson(value, Map.class);
                            map.put(key, object);
                        }
                    }
                }
                return map;
            }
        }

        public class ListDeserializer implements JsonDeserializer<List<Object>> {
            private ListDeserializer() {}

            @Override
            public List<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                List<Object> list = new ArrayList<>();
                JsonArray jsonArray = json.getAsJsonArray();
                for (JsonElement jsonElement : jsonArray) {
                    // Each element is converted by the same rules as map values. Null elements and
                    // numbers that fail to parse are skipped, so the list can be shorter than the
                    // array.
                    if (jsonElement.isJsonObject()) {
                        list.add(gson.fromJson(jsonElement, Map.class));
                    } else if (jsonElement.isJsonArray()) {
                        list.add(gson.fromJson(jsonElement, List.class));
                    } else if (jsonElement.isJsonPrimitive()) {
                        JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
                        if (jsonPrimitive.isNumber()) {
                            try {
                                list.add(NumberFormat.getInstance(Locale.US).parse(jsonElement.getAsString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (jsonPrimitive.isString()) {
                            list.add(jsonElement.getAsString());
                        } else if (jsonPrimitive.isBoolean()) {
                            list.add(jsonElement.getAsBoolean());
                        }
                    }
                }
                return list;
            }
        }
    }
}
