package io.github.brilelix.service.dispatcher.response;

import lombok.Value;

/**
 * The response of a dispatched request
 */
@Value
public class ServiceApiResponse {
    int status;

    Object data;
}
