package api;

import exam.GalriTiaMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Shares its keys with `GalriTiaV2Api`, but the result type differs, so pick the interface by
 * the response you expect.
 */
public interface GalriTiaApi {
    @o("api-v2")
    @e_2
    Object getGalriTia(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("periodo") String str4, @c_2("idasigna") String str5, d<? super z_2<GalriTiaMainResponse>> continuation);
}
