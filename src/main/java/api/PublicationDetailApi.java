package api;

import homework.ShowHomeworkMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same argument list as `PublicationStatusApi`, but a different response type.
 */
public interface PublicationDetailApi {
    @o("api-v2")
    @e_2
    Object getPublicationDetail(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("ano") String str3, @c_2("local") String str4, @c_2("publicacion") String str5, @c_2("alucod") String str6, d<? super z_2<ShowHomeworkMainResponse>> continuation);
}
