package io.github.brilelix.service.dispatcher;

/**
 * Action
 */
public enum Action {
    /**
     * Stop Invoke
     */
    PREVENT_INVOKE,
    /**
     * Allow Invoke
     */
    ALLOW_INVOKE
}
