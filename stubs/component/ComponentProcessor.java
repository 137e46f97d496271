/* Stand-in for Firebase's ComponentRegistrarProcessor (AAR only): turns a registrar's components into the ones to register. */
package component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
   List<Component<?>> process(ComponentRegistrar registrar);
}
