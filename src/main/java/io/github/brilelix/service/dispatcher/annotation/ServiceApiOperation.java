package io.github.brilelix.service.dispatcher.annotation;

import io.github.brilelix.service.dispatcher.enums.ContentType;
import io.github.brilelix.service.dispatcher.enums.RequestMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation used to describe an operation or typically a HTTP method against a specific
 * path
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceApiOperation {
    /**
     * Required and an array, so one operation may be mapped to several paths.
     */
    String[] value();

    /**
     * Annotation members are never null, so leaving this out yields an empty array.
     */
    RequestMethod[] method() default {};

    ContentType[] consumes() default {};

    String notes() default "";

    String[] acls() default {};

    String[] rateLimits() default {};
}
