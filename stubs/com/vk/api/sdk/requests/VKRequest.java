// Stand-in for the VK SDK's API request (see VK in stubs/): a method name, its parameters and the
// parser of its JSON answer. VK's API is not reached from this machine, so nothing executes it.
package com.vk.api.sdk.requests;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VKRequest<T> {
    private final String method;
    private final Map<String, String> params = new LinkedHashMap<>();

    public VKRequest(String method) {
        this.method = method;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public abstract T parse(JSONObject r) throws Exception;
}
