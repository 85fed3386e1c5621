/*
 * Runtime-retained type annotation with a required value and optional notes and group, both empty
 * when omitted.
 */
package io.github.brilelix.service.dispatcher.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * use on a class or interface
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceApi {
    /**
     * Required, since it has no default.
     */
    String value();

    String notes() default "";

    String group() default "";
}
