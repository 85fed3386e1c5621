/*
 * Pairs a service object with one annotated method that the dispatcher invokes on it.
 */
package io.github.brilelix.service.dispatcher.api;

import lombok.Value;

import java.lang.reflect.Method;

/**
 * One operation of a registered service
 */
@Value
public class ApiInterface {
    Object target;

    Method method;
}
