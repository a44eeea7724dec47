/*
 * Wraps a value with its load state: Success carries data, Loading may carry data or none, and
 * Error carries a required message plus optional data. The mask constructors null out arguments by
 * bit, so callers can omit them.
 */
package in.prirevo.android.mvvm.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {
    private final T data;
    private final String message;

    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Bit 1 drops data and bit 2 drops message. Success(d) passes 2, giving data d and a null
     * message.
     */
    public Resource(Object data, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message, null);
    }

    public Resource(Object data, String message, DefaultConstructorMarker marker) {
        this((T) data, message);
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, null, 2, null);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data, null, 2, null);
        }

        public Loading(Object data, int mask, DefaultConstructorMarker marker) {
            this((T) ((mask & 1) != 0 ? null : data));
        }

        /**
         * Mask 1 gives a Loading with null data.
         */
        public Loading() {
            this(null, 1, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message, T data) {
            super(data, message, null);
            // The check runs after super, so a null message throws before the object is returned.
            Intrinsics.checkNotNullParameter(message, "message");
        }

        /**
         * Here bit 2 clears data, not the message as in Resource's own mask constructor.
         */
        public Error(String message, Object data, int mask, DefaultConstructorMarker marker) {
            this(message, (T) ((mask & 2) != 0 ? null : data));
        }

        public Error(String message) {
            // Mask 2 gives an Error with null data.
            this(message, null, 2, null);
        }
    }
}
