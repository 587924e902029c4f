/* Stand-in for Realm (native, not served): RealmConfiguration and its Builder, only what the app calls. */
package io.realm;

/**
 * Names a Realm; Realms opened with the same name share their data.
 */
public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder() {
        }

        /**
         * Nothing is migrated here: the data lives in memory for the app's run only.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
