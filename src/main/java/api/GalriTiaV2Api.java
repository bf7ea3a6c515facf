package api;

import exam.GalriTiaSelectMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same keys as `GalriTiaApi`; only the declared response type sets the two apart.
 */
public interface GalriTiaV2Api {
    @o("api-v2")
    @e_2
    Object getGalriTia(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("periodo") String str4, @c_2("idasigna") String str5, d<? super z_2<GalriTiaSelectMainResponse>> continuation);
}
