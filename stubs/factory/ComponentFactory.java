/* Stand-in for Firebase's component factory (AAR only): the factory of a named component; a type only here. */
package factory;

import component.Component;

public final class ComponentFactory {
   /** kind is the shrinker's index of the merged factory class; this one has a single kind. */
   public ComponentFactory(String name, int kind, Component<?> component) {
   }
}
