/* Stand-in for Error Prone's ResultIgnorabilityUnspecified (shipped inside Play services' AARs; not in the Central error_prone_annotations jar): marks a method whose result may or may not be ignored. */
package com.google.errorprone.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ResultIgnorabilityUnspecified {
}
