package api;

import dispatch.d;
import teacher2.TeacherProfilePrinResponse;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "empcod" comes before "salon"; both are Strings.
 */
public interface TeacherProfileApi {
    @o("api-v2")
    @e_2
    Object getTeacherProfile(@c_2("accion") String str, @c_2("empcod") String str2, @c_2("salon") String str3, d<? super z_2<TeacherProfilePrinResponse>> continuation);
}
