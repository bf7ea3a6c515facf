/*
 * Immutable user profile carried in the login reply's data. It holds identity fields, role flags,
 * school placement, the locations and children lists, and the session token and key. Each field is
 * bound to a JSON key by its SerializedName annotation. The Java field names can be renamed
 * freely, but changing an annotation string changes which key Gson reads and writes. The
 * constructor only stores its arguments.
 */
package app.login.model;

import java.util.List;

public final class UserProfile {

    @com.google.gson.annotations.SerializedName("usuario")
    public final String username;

    @com.google.gson.annotations.SerializedName("nombre")
    public final String fullName;

    @com.google.gson.annotations.SerializedName("perfil")
    public final String profile;

    @com.google.gson.annotations.SerializedName("pernom")
    public final String personName;

    @com.google.gson.annotations.SerializedName("entidad")
    public final String institution;

    @com.google.gson.annotations.SerializedName("codigo")
    public final String code;

    @com.google.gson.annotations.SerializedName("clave_e")
    public final String passwordKey;

    /**
     * The three role flags are boxed Booleans, so a key missing from the JSON leaves them null.
     * Unboxing one in a condition or with ! then throws NullPointerException, so test them with
     * Boolean.TRUE.equals.
     */
    @com.google.gson.annotations.SerializedName("DOCENTE")
    public final Boolean isTeacher;

    @com.google.gson.annotations.SerializedName("ADMIN")
    public final Boolean isAdmin;

    @com.google.gson.annotations.SerializedName("ACCESO_SALONES")
    public final Boolean hasClassroomAccess;

    @com.google.gson.annotations.SerializedName("ano")
    public final String year;

    /**
     * A list of LocationInfo entries, kept apart from the single location string under key "local"
     * below; neither field is derived from the other here.
     */
    @com.google.gson.annotations.SerializedName("locales")
    public final List<LocationInfo> locations;

    @com.google.gson.annotations.SerializedName("empresa")
    public final String company;

    @com.google.gson.annotations.SerializedName("local")
    public final String location;

    @com.google.gson.annotations.SerializedName("sistema")
    public final String system;

    @com.google.gson.annotations.SerializedName("url_foto")
    public final String photoUrl;

    /**
     * Read from key "hijos". Like locations, the list reference is stored as given, and the final
     * modifier does not stop its contents from changing.
     */
    @com.google.gson.annotations.SerializedName("hijos")
    public final List<LoginSonResponse> children;

    @com.google.gson.annotations.SerializedName("nivel")
    public final String level;

    @com.google.gson.annotations.SerializedName("grado")
    public final String grade;

    @com.google.gson.annotations.SerializedName("seccion")
    public final String section;

    @com.google.gson.annotations.SerializedName("salon")
    public final String classroom;

    @com.google.gson.annotations.SerializedName("salondes")
    public final String classroomDescription;

    @com.google.gson.annotations.SerializedName("niveldes")
    public final String levelDescription;

    @com.google.gson.annotations.SerializedName("gradosec")
    public final String gradeSection;

    /**
     * Session token and key come from the camel-case keys "userToken" and "userKey", unlike the
     * lower-case keys of the other fields.
     */
    @com.google.gson.annotations.SerializedName("userToken")
    public final String sessionToken;

    @com.google.gson.annotations.SerializedName("userKey")
    public final String sessionKey;

    /**
     * Arguments are assigned in field order. Since most are Strings, swapping two at a call site
     * compiles without error and silently puts values into the wrong fields.
     */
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
