package api;

import dispatch.d;
import ui.z_2;
import homework.write.WriteHomeworkMainResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Three booleans follow the user and come before the year; keep them in the ADMIN, ACCESO_SALONES,
 * DOCENTE order.
 */
public interface PublicationStatusApi {
    @o("api-v2")
    @e_2
    Object getPublicationStatus(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("ano") String str3, @c_2("local") String str4, @c_2("publicacion") String str5, @c_2("alucod") String str6, d<? super z_2<WriteHomeworkMainResponse>> continuation);
}
