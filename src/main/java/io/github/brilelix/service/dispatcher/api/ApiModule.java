/*
 * Groups the operations found on one registered type under that type's ServiceApi annotation,
 * whose value keys the module.
 */
package io.github.brilelix.service.dispatcher.api;

import io.github.brilelix.service.dispatcher.annotation.ServiceApi;
import lombok.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * One registered service API
 */
@Value
public class ApiModule {
    ServiceApi api;

    List<ApiInterface> apis = new ArrayList<>();
}
