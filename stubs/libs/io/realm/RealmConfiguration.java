// Stands in for Realm's native engine (io.realm), which cannot load on the JVM: names the store a
// Realm opens (a file name in the app's files folder) and the transaction that seeds it when it is
// first opened.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {
    private final String path;
    private final Realm.Transaction initialData;

    private RealmConfiguration(String path, Realm.Transaction initialData) {
        this.path = path;
        this.initialData = initialData;
    }

    String getPath() {
        return path;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialData;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";
        private Realm.Transaction initialData;

        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), initialData);
        }
    }
}
