package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;
import app.annotation.y_2;

/**
 * The annotation `o` has no path here; the target comes in as the `url` argument.
 */
public interface LegacyLoginApi {

    @o
    @e_2
    Object legacyLogin(
            @y_2 String url,
            @c_2("usuario") String user,
            @c_2("clave") String pass,
            @c_2("fcm_token") String token,
            @c_2("debug") String debug,
            d<? super z_2<g0_2>> continuation
    );
}
