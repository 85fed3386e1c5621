package io.github.brilelix.service.dispatcher.dispatcher;

import io.github.brilelix.service.dispatcher.annotation.ServiceApi;
import io.github.brilelix.service.dispatcher.annotation.ServiceApiOperation;
import io.github.brilelix.service.dispatcher.annotation.ServiceParam;
import io.github.brilelix.service.dispatcher.enums.ContentType;
import io.github.brilelix.service.dispatcher.enums.RequestMethod;
import io.github.brilelix.service.dispatcher.request.ServiceApiRequest;
import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Tests the default dispatcher
 */
public class DefaultServiceDispatcherTest {
    @ServiceApi("user")
    interface UserApi {
        @ServiceApiOperation(value = {"/user", "/users"}, method = RequestMethod.GET,
                consumes = ContentType.APPLICATION_JSON)
        String hello(@ServiceParam("name") String name);
    }

    @Test
    public void dispatch() throws Exception {
        DefaultServiceDispatcher dispatcher = new DefaultServiceDispatcher();
        dispatcher.register(UserApi.class, (UserApi) name -> "hi " + name);
        assertEquals(1, dispatcher.getApiModuleMap().get("user").getApis().size());
        Map<String, Object> params = Collections.singletonMap("name", "bob");
        assertEquals("hi bob", dispatcher.dispatch(
                new ServiceApiRequest("/users", RequestMethod.GET, ContentType.APPLICATION_JSON, params)).getData());
        assertEquals(404, dispatcher.dispatch(
                new ServiceApiRequest("/users", RequestMethod.GET, ContentType.TEXT_PLAIN, params)).getStatus());
    }
}
