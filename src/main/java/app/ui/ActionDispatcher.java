/*
 * Declares four request operations that each take an action name, either a JSON body or a string
 * map, and a response handler. Two of them return a SignedStringRequest and two return nothing.
 * The default methods give start-up requests their own names and only forward to invokeWithParams
 * or notifyWithJson, so an implementation has to supply just the four abstract methods. Every
 * member declares the same three reflection exceptions, which callers must catch or declare.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public interface ActionDispatcher {
    void notifyWithJson(String action, JSONObject jsonObject, JsonResponseHandler responseHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    SignedStringRequest invokeWithJson(String action, JSONObject jsonObject, JsonResponseHandler responseHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    SignedStringRequest invokeWithParams(String action, Map<String, String> params, JsonResponseHandler responseHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * Unlike the other three operations, this one takes no action name, and its map arrives as a
     * HashMap rather than a JSONObject.
     */
    void notifyWithMap(HashMap<String, String> jsonObject, JsonResponseHandler responseHandler, int wheelSize) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    // The start-up requests, under the names that the start-up data's repository calls them by

    default void fetchAppVersions(String action, JSONObject body, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        notifyWithJson(action, body, handler);
    }

    /**
     * The SignedStringRequest from invokeWithParams is dropped here, whereas runWithUri passes it
     * back to the caller.
     */
    default void callEncryptApiList(String action, Map<String, String> params, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        invokeWithParams(action, params, handler);
    }

    default SignedStringRequest runWithUri(String action, Map<String, String> params, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return invokeWithParams(action, params, handler);
    }

    default void getRemoteConfig(String action, JSONObject body, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        notifyWithJson(action, body, handler);
    }
}
