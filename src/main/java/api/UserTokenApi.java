package api;

import notification.response.NotificationTypePrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * The token goes under the `c_2` annotation here, while `TokenApi` uses `i_2`.
 */
public interface UserTokenApi {
    @o("api-v2")
    @e_2
    Object validateUserToken(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("token") String str3, d<? super z_2<NotificationTypePrinResponse>> continuation);
}
