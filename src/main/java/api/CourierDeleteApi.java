package api;

import courier.CourierDeletePrintResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * All message references travel in the single String "mensajes".
 */
public interface CourierDeleteApi {
    @o("api-v2")
    @e_2
    Object getCourierDelete(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("mensajes") String str3, d<? super z_2<CourierDeletePrintResponse>> continuation);
}
