package api;

import dispatch.d;
import ui.z_2;
import alrelia.VCPeriodPrinResponse;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Takes only the "accion" and "salon" values.
 */
public interface VCPeriodApi {
    @o("api-v2")
    @e_2
    Object getVCPeriod(@c_2("accion") String str, @c_2("salon") String str2, d<? super z_2<VCPeriodPrinResponse>> continuation);
}
