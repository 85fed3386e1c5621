package io.github.brilelix.service.dispatcher.dispatcher;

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

import java.lang.reflect.Method;
import java.util.*;

/**
 * Dispatches requests to the operations of the registered APIs
 */
@Getter
public class DefaultServiceDispatcher implements ServiceDispatcher {
    private final Map<String, ApiModule> apiModuleMap = new HashMap<>();

    private final List<ApiInterface> apis = new ArrayList<>();

    @Setter
    private MethodParamParser paramParser = (type, param, request) ->
            request.getParams().get(param.getAnnotation(ServiceParam.class).value());

    public void register(Class<?> type, Object service) {
        ApiModule module = new ApiModule(type.getAnnotation(ServiceApi.class));
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(ServiceApiOperation.class)) {
                module.getApis().add(new ApiInterface(service, method));
            }
        }
        apis.addAll(module.getApis());
        apiModuleMap.put(module.getApi().value(), module);
    }

    @Override
    public ServiceApiResponse dispatch(ServiceApiRequest request) throws Exception {
        for (ApiInterface api : apis) {
            Method method = api.getMethod();
            ServiceApiOperation op = method.getAnnotation(ServiceApiOperation.class);
            if (matches(op.value(), request.getPath()) && matches(op.method(), request.getMethod())
                    && matches(op.consumes(), request.getContentType())) {
                Object[] args = Arrays.stream(method.getParameters())
                        .map(param -> paramParser.parse(param.getType(), param, request)).toArray();
                return new ServiceApiResponse(200, method.invoke(api.getTarget(), args));
            }
        }
        return new ServiceApiResponse(404, null);
    }

    private static boolean matches(Object[] values, Object value) {
        return values.length == 0 || Arrays.asList(values).contains(value);
    }
}
