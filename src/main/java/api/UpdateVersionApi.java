package api;

import dispatch.d;
import ui.z_2;
import app.update.UpdateVersionMainResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "version_code" is passed as a String, not a number.
 */
public interface UpdateVersionApi {
    @o("api-v2")
    @e_2
    Object getUpdateVersion(@c_2("accion") String str, @c_2("version_code") String str2, @c_2("device") String str3, d<? super z_2<UpdateVersionMainResponse>> continuation);
}
