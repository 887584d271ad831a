/*
 * Receives a request's outcome: the response body, or an error message.
 */
package common.library.api;

public interface ApiCallBack {
    void onApiSuccess(String responseString);
    void onApiFailed(String errorMessage);
}
