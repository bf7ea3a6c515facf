/*
 * Factory behind LibraryVersion components that switches on a type code fixed at construction.
 * Type 0 builds a LibraryVersion named after the component, with the version derived from the
 * container's Context by an extractor payload. Any other type treats the payload as a Component
 * and runs its factory inside a trace section of the same name. All fields are final, so one
 * instance always takes the same branch.
 */
package libraryversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.databinding.j_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentContainer;
import libraryversion.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final int type;
    public final String name;
    /**
     * The payload's runtime type follows type: an extractor for 0 and a Component otherwise; a
     * mismatch fails with ClassCastException in create.
     */
    public final Object payload;

    @Override
    public final Object create(ComponentContainer container) {
        int type = this.type;
        String name = this.name;
        Object payload = this.payload;
        switch(type) {
            case 0: {
                LibraryVersionComponents.VersionExtractor extractor = (LibraryVersionComponents.VersionExtractor) payload;
                Context context = container.get(Context.class);
                String version;
                // 19: target SDK, 20: min SDK, 21: device type, otherwise the installer package
                switch(((j_2) extractor).b) {
                    case 19: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo falls back to an empty version string instead of
                        // failing; case 20 does the same.
                        if(applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if(applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 21: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in order, so a device reporting both the television
                        // and the watch feature reports tv.
                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }

                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }

                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }

                        // The embedded check runs only on SDK 26 or later; a device matching none
                        // of the four features gets an empty string.
                        if(sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }

                        version = "";
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // When no installer is recorded, as with a sideloaded app, the version is
                        // an empty string; otherwise the installer name is passed through
                        // FirebaseCommonRegistrar.a.
                        if(installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        version = "";
                        break;
                    }
                }

                // The component name becomes the library name, so it must be non-null or the
                // constructor throws.
                return new AutoValue_LibraryVersion(name, version);
            }
            default: {
                Component component = (Component) payload;
                try {
                    // The finally block ends the section even if the delegate factory throws,
                    // keeping begin and end paired on the calling thread as Trace requires.
                    Trace.beginSection(name);
                    return component.factory.create(container);
                }
                finally {
                    Trace.endSection();
                }
            }
        }
    }

    public LibraryVersionComponent(String name, int type, Object payload) {
        this.type = type;
        this.name = name;
        this.payload = payload;
    }
}
