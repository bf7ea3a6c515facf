package api;

import java.util.List;
import makehomework.MakeHomeworkResponse;
import dispatch.d;
import http.x_2;
import ui.z_2;
import app.annotation.l_2;
import app.annotation.o;
import app.annotation.q_2;

/**
 * Uses the `l_2` and `q_2` annotations, unlike the `e_2` and `c_2` pair used by most interfaces
 * here.
 */
public interface MakeHomeworkApi {
    @o("api-v2")
    @l_2
    Object getMakeHomework(@q_2("accion") String str, @q_2("usuario") String str2, @q_2("ADMIN") boolean z, @q_2("ACCESO_SALONES") boolean z2, @q_2("DOCENTE") boolean z3, @q_2("ano") String str3, @q_2("local") String str4, @q_2("padre") String str5, @q_2("pubori") String str6, @q_2("respuesta") String str7, @q_2 List<x_2.c_2> list, @q_2("adjuntosEliminar") String str8, @q_2("pubres") String str9, @q_2("alucod") String str10, d<? super z_2<MakeHomeworkResponse>> continuation);
}
