/*
 * Registers a lambda implementation of an annotated interface, then checks a matched dispatch, a
 * dispatch with no match and an intercepted dispatch.
 */
package io.github.brilelix.service.dispatcher.dispatcher;

import io.github.brilelix.service.dispatcher.Action;
import io.github.brilelix.service.dispatcher.annotation.ServiceApi;
import io.github.brilelix.service.dispatcher.annotation.ServiceApiOperation;
import io.github.brilelix.service.dispatcher.annotation.ServiceParam;
import io.github.brilelix.service.dispatcher.enums.ContentType;
import io.github.brilelix.service.dispatcher.enums.RequestMethod;
import io.github.brilelix.service.dispatcher.request.ServiceApiRequest;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Tests the dispatcher
 */
public class DefaultServiceDispatcherTest {
    @ServiceApi("user")
    interface UserApi {
        /**
         * Both paths lead to the same operation, so a request for "/users" still reaches hello.
         */
        @ServiceApiOperation(value = {"/user", "/users"}, method = RequestMethod.GET, consumes = ContentType.APPLICATION_JSON)
        String hello(@ServiceParam("name") String name);
    }

    @Test
    public void dispatch() throws Exception {
        DefaultServiceDispatcher dispatcher = new DefaultServiceDispatcher();
        // The annotated interface method is found on UserApi and invoked on the lambda, which
        // returns its argument.
        dispatcher.register(UserApi.class, (UserApi) name -> name);
        assertEquals(1, dispatcher.getApiModuleMap().get("user").getApis().size());
        ServiceApiRequest request = new ServiceApiRequest("/users", RequestMethod.GET, ContentType.APPLICATION_JSON,
                Collections.singletonMap("name", "bob"));
        // The "name" entry "bob" is passed through unchanged as the response data.
        assertEquals("bob", dispatcher.dispatch(request).getData());
        // TEXT_PLAIN fails consumes before any params are read, so the null map is never touched
        // and the result is 404.
        assertEquals(404, dispatcher.dispatch(
                new ServiceApiRequest("/users", RequestMethod.GET, ContentType.TEXT_PLAIN, null)).getStatus());
        // The interceptor runs only after a match, so the same valid request now gets 403.
        dispatcher.setInterceptor((req, api) -> Action.PREVENT_INVOKE);
        assertEquals(403, dispatcher.dispatch(request).getStatus());
    }
}
