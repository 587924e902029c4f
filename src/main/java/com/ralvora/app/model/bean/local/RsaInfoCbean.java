/*
 * Nested shape reached as getLocking_version().getAndroid(); each level stays null when its key is
 * missing, so callers must check it before reading version and locking.
 */
package com.ralvora.app.model.bean.local;

/**
 * Start-up configuration (config/start_app_config): locking_version.android tells whether this
 * version hides some content.
 */
public class RsaInfoCbean {

    private LockingVersion locking_version;

    public LockingVersion getLocking_version() {
        return locking_version;
    }

    public static class LockingVersion {

        private Platform android;

        public Platform getAndroid() {
            return android;
        }
    }

    public static class Platform {

        private String version;
        /**
         * Stays 0 when the key is absent, which is not the locked value 1.
         */
        private int locking; // 1-锁定

        public String getVersion() {
            return version;
        }

        public int getLocking() {
            return locking;
        }
    }
}
