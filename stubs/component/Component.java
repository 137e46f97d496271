/* Stand-in for Firebase's Component (com.google.firebase.components; AAR only): a component's description and the factory that makes it. */
package component;

import java.util.Set;

import factory.ComponentFactory;

public final class Component<T> {
   public final String name;
   public final Set<Class<? super T>> providedInterfaces;
   public final Set<?> dependencies;
   public final int instantiation;
   public final int type;
   public final Set<Class<?>> publishedEvents;

   /**
    * Drops the factory, unlike Firebase's Component, which keeps it to build the instance.
    */
   public Component(String name, Set<Class<? super T>> providedInterfaces, Set<?> dependencies, int instantiation, int type, ComponentFactory factory, Set<Class<?>> publishedEvents) {
      this.name = name;
      this.providedInterfaces = providedInterfaces;
      this.dependencies = dependencies;
      this.instantiation = instantiation;
      this.type = type;
      this.publishedEvents = publishedEvents;
   }
}
