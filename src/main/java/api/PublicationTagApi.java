package api;

import courierread.CourierReadResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * The tag is a String here, while `CourierApi` takes "etiqueta" as an int.
 */
public interface PublicationTagApi {
    @o("api-v2")
    @e_2
    Object setPublicationTag(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("publicacion") String str3, @c_2("etiqueta") String str4, d<? super z_2<CourierReadResponse>> continuation);
}
