// Stand-in for the host's annotation that documents a method parameter.
package com.disney.groovity.doc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Arg {
    String name();

    boolean nullable() default true;

    String info() default "";
}
