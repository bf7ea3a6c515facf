package api;

import app.login.model.LoginResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.i_2;
import app.annotation.o;

/**
 * The token goes under a different annotation (`i_2`) from every other argument, which all use
 * `c_2`.
 */
public interface LoginApi {
    @o("api-v2")
    @e_2
    Object login(@c_2("accion") String str, @i_2("token") String str2, @c_2("usuario") String str3, @c_2("contrasena") String str4, @c_2("contrasena_e") String str5, @c_2("fcm_token") String str6, @c_2("device") String str7, @c_2("version_app") String str8, @c_2("topico") String str9, @c_2("type_device") String str10, @c_2("fabricante") String str11, @c_2("modelo") String str12, @c_2("so") String str13, @c_2("so_ver") String str14, @c_2("g_token") String str15, @c_2("g_client_id") String str16, d<? super z_2<LoginResponse>> continuation);
}
