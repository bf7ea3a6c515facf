/*
 * Holds two flags fixed at construction, a default settings value, empty interceptor and
 * seen-definition collections, and a built flag. createOptions builds BeanOptions whose first flag
 * is true when either skipCache or its argument is true, and passes skipNetwork through unchanged.
 */
package app.http;

import java.util.ArrayList;
import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import scope.BeanOptions;

import app.config.ConfigHolder;

import org.koin.core.qualifier.Qualifier;
import app.di.qualifier.StringValue;

public final class ModuleBuilder {
    public final boolean skipCache;
    public final boolean skipNetwork;
    public final StringValue settings = ConfigHolder.defaultSettings;
    public final ArrayList<Qualifier> interceptors = new ArrayList<>();
    public final HashSet<BeanDefinition<?>> seenKeys = new HashSet<>();
    public boolean built;

    public ModuleBuilder(boolean z, boolean z2) {
        this.skipCache = z;
        this.skipNetwork = z2;
    }

    public final BeanOptions createOptions(boolean z) {
        return new BeanOptions(this.skipCache || z, this.skipNetwork);
    }
}
