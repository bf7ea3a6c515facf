/*
 * Abstract name-and-version pair whose concrete class AutoValue generates from the two accessors.
 */
package libraryversion;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {
    public LibraryVersion() {
        super();
    }

    public abstract String libraryName();

    public abstract String version();
}
