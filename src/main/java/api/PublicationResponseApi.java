package api;

import homework.response.EditHomeworkMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Extends the `PublicationDetailApi` arguments with "pubres" before "alucod".
 */
public interface PublicationResponseApi {
    @o("api-v2")
    @e_2
    Object getPublicationResponse(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("ano") String str3, @c_2("local") String str4, @c_2("publicacion") String str5, @c_2("pubres") String str6, @c_2("alucod") String str7, d<? super z_2<EditHomeworkMainResponse>> continuation);
}
