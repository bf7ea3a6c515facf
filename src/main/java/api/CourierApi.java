package api;

import courierlist.CourierRequest;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * `etiqueta`, `limit` and `offset` are ints here, while `PublishApi` passes `offset` as a String.
 */
public interface CourierApi {
    @o("api-v2")
    @e_2
    Object getCourier(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("etiqueta") int i, @c_2("limit") int i2, @c_2("offset") int i3, @c_2("buscar") String str3, d<? super z_2<CourierRequest>> continuation);
}
