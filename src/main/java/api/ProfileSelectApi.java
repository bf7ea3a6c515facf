package api;

import dispatch.d;
import ui.z_2;
import ralraren.SelectProfileResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Five String arguments; `ano` comes last, after `local`.
 */
public interface ProfileSelectApi {
    @o("api-v2")
    @e_2
    Object selectProfile(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("perfil") String str3, @c_2("local") String str4, @c_2("ano") String str5, d<? super z_2<SelectProfileResponse>> continuation);
}
