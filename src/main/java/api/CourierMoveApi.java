package api;

import courier2.CourierMoveMessageResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "origen" and "destino" are adjacent Strings, so reversing them compiles silently.
 */
public interface CourierMoveApi {
    @o("api-v2")
    @e_2
    Object getCourierMove(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("mensajes") String str3, @c_2("origen") String str4, @c_2("destino") String str5, d<? super z_2<CourierMoveMessageResponse>> continuation);
}
