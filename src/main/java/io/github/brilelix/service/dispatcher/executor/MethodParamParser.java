package io.github.brilelix.service.dispatcher.executor;

import io.github.brilelix.service.dispatcher.request.ServiceApiRequest;

import java.lang.reflect.Parameter;

/**
 * you can implements {@link MethodParamParser} for custom annotation or for default
 * {@link io.github.brilelix.service.dispatcher.annotation.ServiceParam}
 *
 */
public interface MethodParamParser {
    /**
     * The reflective Parameter is passed so implementations can read its annotations, such as
     * ServiceParam.
     */
    Object parse(Class<?> parameterType, Parameter param, ServiceApiRequest request);
}
