/*
 * Value implementation of LibraryVersion holding a required library name and version, with
 * field-wise equality and a hash code derived from both.
 */
package libraryversion;

public final class AutoValue_LibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    public final java.lang.String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    public AutoValue_LibraryVersion(String libraryName, String version) {
        super();
        // Both fields are rejected when null, so equals and hashCode can call methods on them
        // without checks.
        if(libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }

        this.libraryName = libraryName;
        if(version == null) {
            throw new NullPointerException("Null version");
        }

        this.version = version;
    }

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if(object == this) {
            return same;
        }
        boolean different = false;
        if(!(object instanceof LibraryVersion)) {
            return different;
        }
        // Comparison uses the other object's accessors, so any LibraryVersion with an equal name
        // and version counts as equal.
        String otherLibraryName = ((LibraryVersion)object).libraryName();
        return !this.libraryName.equals(otherLibraryName) || !this.version.equals(((LibraryVersion)object).version()) ? false : same;
    }

    @Override
    public final int hashCode() {
        // The name hash is xored with 1000003 and multiplied by it before the version hash is
        // xored in.
        return this.version.hashCode() ^ (this.libraryName.hashCode() ^ 1000003) * 1000003;
    }
}
