/*
 * Four HTTP request methods, used by ServiceApiOperation's method attribute.
 */
package io.github.brilelix.service.dispatcher.enums;

/**
 * Request Method
 */
public enum RequestMethod {
    POST,
    PUT,
    GET,
    DELETE,
}
