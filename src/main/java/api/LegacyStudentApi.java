package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;
import app.annotation.y_2;

/**
 * The full address is passed in as `url`; the path-less `o` leaves the target to the caller.
 */
public interface LegacyStudentApi {
    @o
    @e_2
    Object fetchStudentData(
            @y_2 String url,
            @c_2("alucod") String code,
            d<? super z_2<g0_2>> continuation
    );
}
