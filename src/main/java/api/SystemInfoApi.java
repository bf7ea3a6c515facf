package api;

import auth.TokenRequest;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Like `InitSessionApi`, this targets "servicios" rather than "api-v2".
 */
public interface SystemInfoApi {
    @o("servicios")
    @e_2
    Object getSystemInfo(@c_2("accion") String str, d<? super z_2<TokenRequest>> continuation);
}
