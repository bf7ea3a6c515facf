/*
 * Builds components that provide LibraryVersion. create wraps a fixed name and version in a value
 * factory. createWithContext declares Context as a dependency and leaves computing the version to
 * LibraryVersionComponent at creation time.
 */
package libraryversion;

import android.content.Context;

import androidx.databinding.j_2;

import components.Component;
import components.Dependency;
import components.ValueFactory;

public final class LibraryVersionComponents {
    public static Component<?> create(String libraryName, String version) {
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory(new ValueFactory(1, libraryVersion));
        return builder.build();
    }

    public static Component createWithContext(String name, j_2 factory) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        // Type code 0 selects the Context-reading branch of LibraryVersionComponent.
        builder.factory(new LibraryVersionComponent(name, 0, factory));
        return builder.build();
    }

    public interface VersionExtractor<T> {}
}
