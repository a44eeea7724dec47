package in.prirevo.android.mvvm.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result state for the UI. Success holds data with no message, Loading may hold data, and Error
 * needs a message.
 */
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
     * Mask bit 1 nulls the data and bit 2 nulls the message. Mask 2 keeps the data and drops the
     * message, as Success does.
     */
    public Resource(Object obj, String str, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : obj, (mask & 2) != 0 ? null : str, null);
    }

    public Resource(Object obj, String str, DefaultConstructorMarker marker) {
        this((T) obj, str);
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T t) {
            super(t, null, 2, null);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T t) {
            super(t, null, 2, null);
        }

        public Loading(Object obj, int mask, DefaultConstructorMarker marker) {
            this((T) ((mask & 1) != 0 ? null : obj));
        }

        public Loading() {
            // Mask 1 gives a Loading with null data.
            this(null, 1, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String str, T t) {
            super(t, str, null);
            Intrinsics.checkNotNullParameter(str, "message");
        }

        public Error(String str, Object obj, int mask, DefaultConstructorMarker marker) {
            this(str, (T) ((mask & 2) != 0 ? null : obj));
        }

        public Error(String str) {
            // Mask 2 gives an Error with null data.
            this(str, null, 2, null);
        }
    }
}
