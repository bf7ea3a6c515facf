/*
 * Immutable location entry that Gson reads from login JSON: a location under key "local", a
 * default value under "defecto" and a name under "nombre".
 */
package app.login.model;

public final class LocationInfo {

    @com.google.gson.annotations.SerializedName("local")
    public final String location;

    @com.google.gson.annotations.SerializedName("defecto")
    public final String defaultValue;

    @com.google.gson.annotations.SerializedName("nombre")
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
