package api;

import attendance.AttendanceAnnualPrinResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Same argument shape as `AttendanceApi`, but it returns the annual response type.
 */
public interface AttendanceAnnualApi {
    @o("api-v2")
    @e_2
    Object getAttendanceAnnual(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("entidad") String str4, d<? super z_2<AttendanceAnnualPrinResponse>> continuation);
}
