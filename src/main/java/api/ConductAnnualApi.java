package api;

import app.conduct.ConductAnnualPrin;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same argument shape as the other annual interfaces.
 */
public interface ConductAnnualApi {
    @o("api-v2")
    @e_2
    Object getConductAnnual(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("entidad") String str4, d<? super z_2<ConductAnnualPrin>> continuation);
}
