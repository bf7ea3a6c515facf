/*
 * Copies each component from a registrar into a new list in the same order. Components whose name
 * is null pass through unchanged. Named components are rebuilt with every field kept except the
 * sixth, which becomes a FactoryWrapper made from the name, the value 1 and the original
 * component.
 */
package app.component;

import com.google.firebase.components.ComponentRegistrar;

import e7.b_2;
import e7.f_2;

import java.util.ArrayList;
import java.util.List;

import monitor.FactoryWrapper;

public final class ComponentProcessor implements f_2 {
    @Override
    public final List<b_2<?>> a(final ComponentRegistrar registrar) {
        final ArrayList<b_2<?>> list = new ArrayList<>();
        for (b_2<?> component : registrar.getComponents()) {
            final String name = component.a;
            if (name != null) {
                FactoryWrapper wrapper = new FactoryWrapper(name, 1, component);
                // The new b_2 reuses fields b through e and g, so only the sixth slot differs from
                // the input component.
                component = new b_2<>(name, component.b, component.c, component.d, component.e, wrapper, component.g);
            }
            list.add(component);
        }
        return list;
    }
}
