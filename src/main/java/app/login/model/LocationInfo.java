package app.login.model;

/**
 * One entry of the locales list, mapped from JSON keys named by the annotations.
 */
public final class LocationInfo {

    @z7.b_2("local")
    public final String location;

    @z7.b_2("defecto")
    public final String defaultValue;

    @z7.b_2("nombre")
    public final String name;

    public LocationInfo(
            String location,
            String defaultValue,
            String name) {
        this.location = location;
        this.defaultValue = defaultValue;
        this.name = name;
    }
}
