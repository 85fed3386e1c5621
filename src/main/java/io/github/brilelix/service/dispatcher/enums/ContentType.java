/*
 * Content types a request declares and an operation may restrict through consumes.
 */
package io.github.brilelix.service.dispatcher.enums;

/**
 * Content Type
 */
public enum ContentType {
    APPLICATION_JSON,
    APPLICATION_FORM_URLENCODED,
    TEXT_PLAIN,
}
