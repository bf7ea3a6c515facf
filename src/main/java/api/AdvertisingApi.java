package api;

import advertising.AdvertisingMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Takes only the "accion" value plus the trailing continuation.
 */
public interface AdvertisingApi {
    @o("api-v2")
    @e_2
    Object getAdvertising(@c_2("accion") String str, d<? super z_2<AdvertisingMainResponse>> continuation);
}
