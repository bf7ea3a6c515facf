package api;

import dispatch.d;
import ui.z_2;
import alrelia.VCSessionPrinResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Five String identifiers follow "accion", in the order salon, curso, periodo, grupo, unidad.
 */
public interface ClassGroupApi {
    @o("api-v2")
    @e_2
    Object getClassGroup(@c_2("accion") String str, @c_2("salon") String str2, @c_2("curso") String str3, @c_2("periodo") String str4, @c_2("grupo") String str5, @c_2("unidad") String str6, d<? super z_2<VCSessionPrinResponse>> continuation);
}
