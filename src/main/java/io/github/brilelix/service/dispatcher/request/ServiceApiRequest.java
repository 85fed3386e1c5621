/*
 * An immutable request the dispatcher matches on path, method and content type; params supplies
 * the argument values by ServiceParam name.
 */
package io.github.brilelix.service.dispatcher.request;

import io.github.brilelix.service.dispatcher.enums.ContentType;
import io.github.brilelix.service.dispatcher.enums.RequestMethod;
import lombok.Value;

import java.util.Map;

/**
 * A request to dispatch
 */
@Value
public class ServiceApiRequest {
    String path;

    RequestMethod method;

    ContentType contentType;

    Map<String, Object> params;
}
