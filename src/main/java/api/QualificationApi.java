package api;

import app.qualification.QualificationPrin;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same name as the method in `QualificationListApi`, but different arguments and response type.
 */
public interface QualificationApi {
    @o("api-v2")
    @e_2
    Object getQualification(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("entidad") String str4, d<? super z_2<QualificationPrin>> continuation);
}
