package http;

import java.io.IOException;

import app.collect.CallImpl;

/**
 * Communicates responses from a {@link Call}.
 */
public interface Callback {
    /**
     * Called when the call fails with an I/O error.
     */
    public void onFailure(CallImpl call, IOException e);

    public void onResponse(CallImpl call, Response response);
}
