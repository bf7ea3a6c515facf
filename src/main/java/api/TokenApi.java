package api;

import app.config2.ConfigLoginMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.i_2;
import app.annotation.o;

/**
 * The token comes first and uses the `i_2` annotation; "accion" comes second.
 */
public interface TokenApi {
    @o("api-v2")
    @e_2
    Object verifyToken(@i_2("token") String str, @c_2("accion") String str2, d<? super z_2<ConfigLoginMainResponse>> continuation);
}
