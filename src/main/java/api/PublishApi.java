package api;

import app.publish2.PublishPrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Twenty-three arguments in all: `limit` is an int, but `offset` is a String here, unlike in
 * `CourierApi`.
 */
public interface PublishApi {
    @o("api-v2")
    @e_2
    Object getPublish(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("perfil") String str3, @c_2("entidad") String str4, @c_2("codigo") String str5, @c_2("ano") String str6, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("limit") int i, @c_2("offset") String str7, @c_2("local") String str8, @c_2("origen") String str9, @c_2("salon") String str10, @c_2("curso") String str11, @c_2("grupo") String str12, @c_2("periodo") String str13, @c_2("unidad") String str14, @c_2("sesion") String str15, @c_2("alucod") String str16, @c_2("tipo") String str17, @c_2("publicacion") String str18, @c_2("vigencia") String str19, d<? super z_2<PublishPrinResponse>> continuation);
}
