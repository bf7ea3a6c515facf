package api;

import dispatch.d;
import ui.z_2;
import alrelia.AlreLiaRoomPrinResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * The flags come after "sistema" here, not after "usuario" as in other interfaces.
 */
public interface SystemConfigApi {
    @o("api-v2")
    @e_2
    Object getSystemConfig(@c_2("accion") String str, @c_2("ano") String str2, @c_2("sistema") String str3, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("local") String str4, @c_2("usuario") String str5, @c_2("entidad") String str6, @c_2("codigo") String str7, d<? super z_2<AlreLiaRoomPrinResponse>> continuation);
}
