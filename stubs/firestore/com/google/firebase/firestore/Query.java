// Stands in for Firestore's Query: delivers the collection's documents to snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final String path;
    final JsonObject documents;

    Query(String path, JsonObject documents) {
        this.path = path;
        this.documents = documents;
    }

    /**
     * Like the real client, the first snapshot arrives later on the main thread. The local data
     * never changes, so no further snapshot follows.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final boolean[] removed = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!removed[0]) {
                    listener.onEvent(snapshot(), null);
                }
            }
        });
        return new ListenerRegistration() {
            @Override
            public void remove() {
                removed[0] = true;
            }
        };
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : documents.entrySet()) {
            if (e.getValue().isJsonObject()) {
                docs.add(new QueryDocumentSnapshot(e.getKey(), e.getValue().getAsJsonObject()));
            }
        }
        return new QuerySnapshot(docs);
    }
}
