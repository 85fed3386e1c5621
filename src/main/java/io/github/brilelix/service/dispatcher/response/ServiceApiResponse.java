/*
 * Holds the dispatcher's status (200, 403 or 404) and the invoked method's result.
 */
package io.github.brilelix.service.dispatcher.response;

import lombok.Value;

/**
 * A dispatched request's response
 */
@Value
public class ServiceApiResponse {
    int status;

    Object data;
}
