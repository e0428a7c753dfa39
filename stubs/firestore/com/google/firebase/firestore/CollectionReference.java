// Stands in for Firestore's CollectionReference: one collection of the local firestore.json.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class CollectionReference extends Query {

    CollectionReference(String path, JsonObject documents) {
        super(path, documents);
    }
}
