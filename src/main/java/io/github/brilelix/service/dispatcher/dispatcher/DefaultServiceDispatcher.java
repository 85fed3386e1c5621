/*
 * Registers service objects by scanning their type for ServiceApiOperation methods, then answers
 * each request with the first operation whose path, method and content type all match. register
 * fills both a module map and a flat list, and dispatch walks only the list, in registration
 * order. A matched request may be refused by the interceptor with 403; otherwise its arguments
 * come from paramParser and the method is invoked reflectively for 200, while no match gives 404.
 */
package io.github.brilelix.service.dispatcher.dispatcher;

import io.github.brilelix.service.dispatcher.Action;
import io.github.brilelix.service.dispatcher.annotation.ServiceApi;
import io.github.brilelix.service.dispatcher.annotation.ServiceApiOperation;
import io.github.brilelix.service.dispatcher.annotation.ServiceParam;
import io.github.brilelix.service.dispatcher.api.ApiInterface;
import io.github.brilelix.service.dispatcher.api.ApiModule;
import io.github.brilelix.service.dispatcher.executor.MethodParamParser;
import io.github.brilelix.service.dispatcher.request.ServiceApiRequest;
import io.github.brilelix.service.dispatcher.response.ServiceApiResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.*;
import java.util.function.BiFunction;

/**
 * Dispatches requests to the registered APIs
 */
@Getter
@Setter
public class DefaultServiceDispatcher implements ServiceDispatcher {
    /**
     * Keyed by ServiceApi value; registering another type with the same value replaces the module
     * here, but its operations stay in apis.
     */
    private final Map<String, ApiModule> apiModuleMap = new HashMap<>();

    private final List<ApiInterface> apis = new ArrayList<>();

    /**
     * Looks up each parameter's ServiceParam name in the request params, so every operation
     * parameter must carry ServiceParam and params must not be null.
     */
    private MethodParamParser paramParser = (type, param, request) ->
            request.getParams().get(param.getAnnotation(ServiceParam.class).value());

    /**
     * Checks an operation's acls or rateLimits before each invoke
     */
    private BiFunction<ServiceApiRequest, ApiInterface, Action> interceptor = (request, api) -> Action.ALLOW_INVOKE;

    public void register(Class<?> type, Object service) {
        // type must carry ServiceApi, or getApi() is null and the map put below fails.
        ApiModule module = new ApiModule(type.getAnnotation(ServiceApi.class));
        // getMethods sees only public methods, including inherited ones, so non-public operations
        // are never registered.
        Arrays.stream(type.getMethods()).filter(method -> method.isAnnotationPresent(ServiceApiOperation.class))
                .forEach(method -> module.getApis().add(new ApiInterface(service, method)));
        apis.addAll(module.getApis());
        apiModuleMap.put(module.getApi().value(), module);
    }

    public ServiceApiResponse dispatch(ServiceApiRequest request) throws Exception {
        for (ApiInterface api : apis) {
            ServiceApiOperation op = api.getMethod().getAnnotation(ServiceApiOperation.class);
            if (matches(op.value(), request.getPath()) && matches(op.method(), request.getMethod())
                    && matches(op.consumes(), request.getContentType())) {
                if (interceptor.apply(request, api) == Action.PREVENT_INVOKE) {
                    return new ServiceApiResponse(403, null);
                }
                Object[] args = Arrays.stream(api.getMethod().getParameters())
                        .map(param -> paramParser.parse(param.getType(), param, request)).toArray();
                // An exception thrown by the operation propagates from invoke rather than becoming
                // a status.
                return new ServiceApiResponse(200, api.getMethod().invoke(api.getTarget(), args));
            }
        }
        return new ServiceApiResponse(404, null);
    }

    /**
     * An empty annotation array matches anything; for example, consumes = {} accepts every content
     * type, including null.
     */
    private static boolean matches(Object[] values, Object value) {
        return values.length == 0 || Arrays.asList(values).contains(value);
    }
}
