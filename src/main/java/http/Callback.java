package http;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * Communicates responses from a {@link Call}.
 */
public interface Callback {
    /**
     * Called when the call fails with an I/O error.
     */
    public void onFailure(RealCall call, IOException e);

    public void onResponse(RealCall call, Response response);
}
