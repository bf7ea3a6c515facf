package api;

import attendance.Attendance;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * One of several interfaces with the same accion, ano, alucod, entidad shape.
 */
public interface AttendanceApi {
    @o("api-v2")
    @e_2
    Object getAttendance(@c_2("accion") String str, @c_2("ano") String str2, @c_2("alucod") String str3, @c_2("entidad") String str4, d<? super z_2<Attendance>> continuation);
}
