package api;

import forum.ForumAnswer;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Three booleans, then eight Strings ending with salon, curso, grupo, periodo.
 */
public interface AnswerApi {
    @o("api-v2")
    @e_2
    Object getAnswer(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("DOCENTE") boolean z3, @c_2("ano") String str3, @c_2("local") String str4, @c_2("padre") String str5, @c_2("salon") String str6, @c_2("curso") String str7, @c_2("grupo") String str8, @c_2("periodo") String str9, d<? super z_2<ForumAnswer>> continuation);
}
