/*
 * Carries a red-envelope result as plain fields with getters and setters and no logic: a top-level
 * red_envelope and lock_red_envelope, plus a nested RedPackageInfo that holds a red_envelope of
 * its own.
 */
package com.ralvora.app.model.bean.response;

public class RedPackageResponBean {

    private String red_envelope;
    private RedPackageInfo info;
    private String lock_red_envelope;

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public RedPackageInfo getInfo() {
        return info;
    }

    public void setInfo(RedPackageInfo info) {
        this.info = info;
    }

    public String getLock_red_envelope() {
        return lock_red_envelope;
    }

    public void setLock_red_envelope(String lock_red_envelope) {
        this.lock_red_envelope = lock_red_envelope;
    }

    /**
     * Holds a second red_envelope value; nothing here keeps it in step with the outer field, so
     * each one must be set on its own.
     */
    public static class RedPackageInfo {
        private String red_envelope;

        public String getRed_envelope() {
            return red_envelope;
        }

        public void setRed_envelope(String red_envelope) {
            this.red_envelope = red_envelope;
        }
    }
}
