/*
 * Declares an interface over OkHttp and okio types. It takes a Request, gives a Sink for a Request
 * and a long, reads a Source and a long from a Response, and exposes a RealConnection.
 */
package ya;

import okio.Sink;
import okio.Source;

import okhttp3.internal.connection.RealConnection;

import okhttp3.Request;
import okhttp3.Response;

public interface d {
    void a(Request request);

    void b();

    void c();

    void cancel();

    Sink d(Request request, long startByte);

    Source e(Response response);

    long f(Response response);

    Response.Builder g(boolean useRange);

    RealConnection h();
}
