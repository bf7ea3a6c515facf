package http;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

/**
 * A call is a request that has been prepared for execution. A call can be
 * canceled.
 */
public interface Call extends Cloneable {
    /** Returns the request of this call. */
    Request request();

    /**
     * Schedules the request to be executed, reporting the outcome to {@code callback}.
     */
    public void enqueue(Callback callback);

    /**
     * Cancels the request.
     */
    public void cancel();

    /**
     * Returns whether this call has been executed.
     */
    public boolean isExecuted();

/** Factory for {@linkplain Call calls}. */
public interface CallFactory {
    /**
     * Creates a call for the request, ready to be scheduled.
     */
    RealCall newCall(Request request);
     }
}
