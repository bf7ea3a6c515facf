package api;

import onlineclass.OnlineClassPrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same argument list as `OnlineClassApi`; only the response type differs.
 */
public interface PublicationAccessApi {
    @o("api-v2")
    @e_2
    Object getPublicationAccess(@c_2("accion") String str, @c_2("publicacion") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("usuario") String str3, d<? super z_2<OnlineClassPrinResponse>> continuation);
}
