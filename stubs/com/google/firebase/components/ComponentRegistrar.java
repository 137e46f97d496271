/* Stand-in for Firebase's ComponentRegistrar (AAR only): a library's list of the components it registers. */
package com.google.firebase.components;

import java.util.List;

import component.Component;

public interface ComponentRegistrar {
   List<Component<?>> getComponents();
}
