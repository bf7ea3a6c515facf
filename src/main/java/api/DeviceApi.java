package api;

import app.checkapp.CheckAppMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Sends only the "accion" and "device" values.
 */
public interface DeviceApi {
    @o("api-v2")
    @e_2
    Object registerDevice(@c_2("accion") String str, @c_2("device") String str2, d<? super z_2<CheckAppMainResponse>> continuation);
}
