package api;

import courier.menu.CourierMenuPrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Takes only the "accion" and "usuario" values.
 */
public interface CourierMenuApi {
    @o("api-v2")
    @e_2
    Object getCourierMenu(@c_2("accion") String str, @c_2("usuario") String str2, d<? super z_2<CourierMenuPrinResponse>> continuation);
}
