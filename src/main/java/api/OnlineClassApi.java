package api;

import onlineclass2.OnlineClassRecordMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same arguments as `PublicationAccessApi`, but a different response type.
 */
public interface OnlineClassApi {
    @o("api-v2")
    @e_2
    Object getOnlineClass(@c_2("accion") String str, @c_2("publicacion") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("usuario") String str3, d<? super z_2<OnlineClassRecordMainResponse>> continuation);
}
