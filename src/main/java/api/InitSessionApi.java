package api;

import app.config.InitSession;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Unlike most interfaces here, this one targets "servicios", not "api-v2".
 */
public interface InitSessionApi {
    @o("servicios")
    @e_2
    Object getInitSession(@c_2("accion") String str, @c_2("id") String str2, d<? super z_2<InitSession>> continuation);
}
