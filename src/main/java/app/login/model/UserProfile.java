package app.login.model;

import java.util.List;

/**
 * User profile from the login reply. Field names differ from the JSON keys, so renaming a field is
 * safe but changing an annotation key breaks parsing.
 */
public final class UserProfile {

    @z7.b_2("usuario")
    public final String username;

    @z7.b_2("nombre")
    public final String fullName;

    @z7.b_2("perfil")
    public final String profile;

    @z7.b_2("pernom")
    public final String personName;

    @z7.b_2("entidad")
    public final String institution;

    @z7.b_2("codigo")
    public final String code;

    /**
     * Holds the value of clave_e as received; the code here does no transform on it.
     */
    @z7.b_2("clave_e")
    public final String passwordKey;

    /**
     * Boxed Boolean, so each of these flags is null when the key is absent from the reply.
     */
    @z7.b_2("DOCENTE")
    public final Boolean isTeacher;

    @z7.b_2("ADMIN")
    public final Boolean isAdmin;

    @z7.b_2("ACCESO_SALONES")
    public final Boolean hasClassroomAccess;

    @z7.b_2("ano")
    public final String year;

    @z7.b_2("locales")
    public final List<LocationInfo> locations;

    @z7.b_2("empresa")
    public final String company;

    @z7.b_2("local")
    public final String location;

    @z7.b_2("sistema")
    public final String system;

    @z7.b_2("url_foto")
    public final String photoUrl;

    @z7.b_2("hijos")
    public final List<LoginSonResponse> children;

    @z7.b_2("nivel")
    public final String level;

    @z7.b_2("grado")
    public final String grade;

    @z7.b_2("seccion")
    public final String section;

    @z7.b_2("salon")
    public final String classroom;

    @z7.b_2("salondes")
    public final String classroomDescription;

    @z7.b_2("niveldes")
    public final String levelDescription;

    @z7.b_2("gradosec")
    public final String gradeSection;

    /**
     * Session token and key come from userToken and userKey and are passed through unchanged.
     */
    @z7.b_2("userToken")
    public final String sessionToken;

    @z7.b_2("userKey")
    public final String sessionKey;

    public UserProfile(
            String username,
            String fullName,
            String profile,
            String personName,
            String institution,
            String code,
            String passwordKey,
            Boolean isTeacher,
            Boolean isAdmin,
            Boolean hasClassroomAccess,
            String year,
            List<LocationInfo> locations,
            String company,
            String location,
            String system,
            String photoUrl,
            List<LoginSonResponse> children,
            String level,
            String grade,
            String section,
            String classroom,
            String classroomDescription,
            String levelDescription,
            String gradeSection,
            String sessionToken,
            String sessionKey) {
        this.username = username;
        this.fullName = fullName;
        this.profile = profile;
        this.personName = personName;
        this.institution = institution;
        this.code = code;
        this.passwordKey = passwordKey;
        this.isTeacher = isTeacher;
        this.isAdmin = isAdmin;
        this.hasClassroomAccess = hasClassroomAccess;
        this.year = year;
        this.locations = locations;
        this.company = company;
        this.location = location;
        this.system = system;
        this.photoUrl = photoUrl;
        this.children = children;
        this.level = level;
        this.grade = grade;
        this.section = section;
        this.classroom = classroom;
        this.classroomDescription = classroomDescription;
        this.levelDescription = levelDescription;
        this.gradeSection = gradeSection;
        this.sessionToken = sessionToken;
        this.sessionKey = sessionKey;
    }

}
