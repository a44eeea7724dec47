/*
 * Stand-in for com.google.android.gms.appindexing.Action (play-services-appindexing, not served by any registry).
 */
package com.google.android.gms.appindexing;

/**
 * Unlike the library's Action, this stub does not extend Thing and only keeps its builder's type,
 * object and status.
 */
public final class Action {
    final String type;
    final Thing object;
    final String actionStatus;

    Action(String type, Thing object, String actionStatus) {
        this.type = type;
        this.object = object;
        this.actionStatus = actionStatus;
    }

    public static final class Builder {
        private final String type;
        private Thing object;
        private String actionStatus;

        public Builder(String actionType) {
            this.type = actionType;
        }

        public Builder setObject(Thing object) {
            this.object = object;
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
            return this;
        }

        public Action build() {
            if (object == null) {
                throw new IllegalStateException("An action needs an object");
            }
            return new Action(type, object, actionStatus);
        }
    }
}
