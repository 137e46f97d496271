/*
 * Rewrites the components returned by a registrar so each named one gets a ComponentFactory built
 * from its name and the original component, keeping every other field and the list order.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import factory.ComponentFactory;

import component.Component;
import component.ComponentProcessor;

public final class ComponentRegistrarProcessor implements ComponentProcessor {
    @Override // component.ComponentProcessor
    public final List<Component<?>> process(ComponentRegistrar registrar) {
        List<Component<?>> components = registrar.getComponents();
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : components) {
            String str = component.name;
            // Components with a null name are added unchanged.
            if (str != null) {
                ComponentFactory factory = new ComponentFactory(str, 1, component);
                // The original component lives on inside the factory; the copy differs from it
                // only in the factory argument.
                component = new Component(component.name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
