package api;

import medical.MedicalAttentionPrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same four-String argument shape as the attendance interfaces.
 */
public interface MedicalAttentionApi {
    @o("api-v2")
    @e_2
    Object getMedicalAttention(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("entidad") String str4, d<? super z_2<MedicalAttentionPrinResponse>> continuation);
}
