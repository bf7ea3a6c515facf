package api;

import courierwrite.CourierWriteDto;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "opcion" comes before "publicacion"; both are Strings.
 */
public interface PublicationOptionApi {
    @o("api-v2")
    @e_2
    Object setPublicationOption(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("opcion") String str3, @c_2("publicacion") String str4, d<? super z_2<CourierWriteDto>> continuation);
}
