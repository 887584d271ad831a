/*
 * Receives connectAPI's result: status (-1 on transport failure), body, and apiName.
 */
package common.library.api;

public interface ApiStringCallBack {
	void onApiStringCallBack(int statusCode, String responseString, String apiName);
}
