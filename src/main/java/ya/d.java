package ya;

import hb.y_2;

import http.a0_2;
import http.f0_2;

/**
 * Contract with eight single-letter operations; `d` and `e` both take request or response objects,
 * so keep the argument types exact when implementing.
 */
public interface d {
    void a(a0_2 request);

    void b();

    void c();

    void cancel();

    /**
     * `startByte` is a long, so offsets past the int range stay valid.
     */
    y_2 d(a0_2 request, long startByte);

    hb.a0_2 e(f0_2 response);

    long f(f0_2 response);

    /**
     * The boolean is the only input, so any range decision comes from the caller.
     */
    f0_2.a_2 g(boolean useRange);

    xa.f_2 h();
}
