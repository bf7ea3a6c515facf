package api;

import notification.NotificationUpdateStatePrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "tipo" and "tipos" are separate keys; do not merge them.
 */
public interface NotificationStateApi {
    @o("api-v2")
    @e_2
    Object getNotificationUpdateState(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("token") String str3, @c_2("tipo") String str4, @c_2("estado") String str5, @c_2("tipos") String str6, d<? super z_2<NotificationUpdateStatePrinResponse>> continuation);
}
