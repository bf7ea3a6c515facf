package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.i_2;
import app.annotation.o;
import app.annotation.y_2;

/**
 * Path-less `o`; the caller supplies the address, and the cookie goes under `i_2`.
 */
public interface ExamAttemptApi {
    @o
    @e_2
    Object submitExamAttempt(
            @y_2 String url,
            @i_2("Cookie") String cookie,
            @c_2("idasigna") String idasigna,
            @c_2("alucod") String alucod,
            @c_2("intento") String intento,
            d<? super z_2<g0_2>> continuation
    );
}
