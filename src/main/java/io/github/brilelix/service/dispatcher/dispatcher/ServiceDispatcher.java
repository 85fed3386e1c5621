/*
 * Contract for turning a ServiceApiRequest into a ServiceApiResponse, and for exposing API modules
 * in a string-keyed map and the API interfaces as a list.
 */
package io.github.brilelix.service.dispatcher.dispatcher;

import io.github.brilelix.service.dispatcher.api.ApiInterface;
import io.github.brilelix.service.dispatcher.api.ApiModule;
import io.github.brilelix.service.dispatcher.request.ServiceApiRequest;
import io.github.brilelix.service.dispatcher.response.ServiceApiResponse;

import java.util.List;
import java.util.Map;

/**
 * Dispatches service API requests to the registered APIs
 */
public interface ServiceDispatcher {
    /**
     * Declared to throw any Exception, so callers must handle checked failures.
     */
    ServiceApiResponse dispatch(ServiceApiRequest request) throws Exception;

    Map<String, ApiModule> getApiModuleMap();

    List<ApiInterface> getApis();
}
