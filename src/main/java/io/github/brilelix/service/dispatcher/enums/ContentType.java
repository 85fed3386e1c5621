package io.github.brilelix.service.dispatcher.enums;

/**
 * Content Type of a request body
 */
public enum ContentType {
    APPLICATION_JSON,
    APPLICATION_FORM_URLENCODED,
    TEXT_PLAIN,
}
