// Stands in for Firebase's Firestore client: reads collections from the local firestore.json instead of the cloud.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The app only reads: one instance holds the collections of firestore.json, found as
 * -Dfirestore.data, on the class path, or under stubs/firestore in the working directory.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final JsonObject data;

    private FirebaseFirestore(JsonObject data) {
        this.data = data;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(load());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        JsonElement docs = data.get(collectionPath);
        return new CollectionReference(collectionPath,
                docs != null && docs.isJsonObject() ? docs.getAsJsonObject() : new JsonObject());
    }

    private static JsonObject load() {
        try {
            InputStream in = null;
            String path = System.getProperty("firestore.data");
            if (path != null && new File(path).isFile()) {
                in = new FileInputStream(path);
            }
            if (in == null) {
                in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore.json");
            }
            if (in == null && new File("stubs/firestore/firestore.json").isFile()) {
                in = new FileInputStream("stubs/firestore/firestore.json");
            }
            if (in == null) {
                return new JsonObject();
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            // An unreadable file leaves every collection empty, as an unreachable server would.
            return new JsonObject();
        }
    }
}
