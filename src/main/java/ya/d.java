package ya;

import hb.y_2;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Contract with eight single-letter operations; `d` and `e` both take request or response objects,
 * so keep the argument types exact when implementing.
 */
public interface d {
    void a(Request request);

    void b();

    void c();

    void cancel();

    /**
     * `startByte` is a long, so offsets past the int range stay valid.
     */
    y_2 d(Request request, long startByte);

    hb.a0_2 e(Response response);

    long f(Response response);

    /**
     * The boolean is the only input, so any range decision comes from the caller.
     */
    Response.a_2 g(boolean useRange);

    xa.f_2 h();
}
