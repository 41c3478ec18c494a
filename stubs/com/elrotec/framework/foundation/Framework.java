// Stand-in for the host framework's service registry: the host registers services by name, plug-ins find them.
package com.elrotec.framework.foundation;

import java.util.HashMap;
import java.util.Map;

public class Framework {

    private static final Framework instance = new Framework();

    private final Map<String, Object> services = new HashMap<>();

    public static Framework getInstance() {
        return instance;
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    public Object findService(String name) {
        return services.get(name);
    }
}
