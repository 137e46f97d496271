/* Stand-in for Firebase's component factory (AAR only): the factory of a named component, here kept with the component it wraps. */
package factory;

import component.Component;

public final class ComponentFactory {
   public final String name;
   public final Component<?> component;

   /** kind is the shrinker's index of the merged factory class; this one has a single kind. */
   public ComponentFactory(String name, int kind, Component<?> component) {
      this.name = name;
      this.component = component;
   }
}
