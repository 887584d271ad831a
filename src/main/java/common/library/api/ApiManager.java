/*
 * Sends HTTP GET and form-encoded POST requests through one shared OkHttp client and delivers each
 * result on the Android main thread. Each public entry point builds a Request, enqueues it, reads
 * status and body on an OkHttp worker thread, then posts a lambda to mainHandler that calls the
 * caller's callback. Outcomes also feed EventBus ConnectEvents: a host-resolution failure can
 * report disconnection, a success can report connection, and 404 or any 5xx reports maintenance.
 * The client and its TLS setup are built once in the constructor and reused by every call.
 */
package common.library.api;

import android.os.Handler;
import android.os.Looper;

import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.event.ConnectEvent;
import com.socks.library.KLog;

import java.io.IOException;
import java.net.Proxy;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.conscrypt.Conscrypt;
import org.greenrobot.eventbus.EventBus;

public class ApiManager {

    /**
     * Selectors for connectAPI; any other int makes connectAPI return without sending a request or
     * calling back.
     */
    public final static int
            METHOD_POST = 0,
            METHOD_GET = 1;
    public static final long CONN_TIMEOUT_SECONDS = 30L;
    public static final long WRITE_TIMEOUT_SECONDS = 15L;
    public static final long READ_TIMEOUT_SECONDS = 15L;

    static private ApiManager ins;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot build two
     * clients.
     */
    static public synchronized ApiManager getIns() {
        if (ins == null)
            ins = new ApiManager();
        return ins;
    }

    private final String TAG = getClass().getSimpleName();
    private OkHttpClient client;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever OkHttp thread
     * finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiManager() {
        this.client = setClient();
    }

    /**
     * Reports the raw status code and echoes apiName, so one ApiStringCallBack can serve several
     * endpoints. Transport failures arrive as status -1 with an empty body; HTTP errors still
     * carry their real status and body.
     */
    public void connectAPI(int method, String urlString, Map<String, Object>httpParams, final ApiStringCallBack apiCallBack, final String apiName) {

        Request request = null;

        if (method == METHOD_POST)
            request = buildPostRequest(urlString, httpParams);
        else if (method == METHOD_GET)
            request = buildGetRequest(urlString, httpParams);
        else
            return;

        // enqueue returns at once; both callbacks below run on an OkHttp worker thread, not the
        // caller's.
        client.newCall(request).enqueue(new Callback() {

            @Override public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> {

                    KLog.i("", apiName + "\n Api onError: " + e.getMessage());
                    apiCallBack.onApiStringCallBack(-1, "", apiName);
                    // getMessage can be null, so it is checked first; only host-resolution
                    // failures change the connection state, while timeouts or resets just report
                    // -1.
                    if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
                        sendConnectEvent(false);
                    }
                });
            }

            @Override public void onResponse(final Call call, final Response response) throws IOException {
                final int statusCode = response.code();
                // The body is read here on the worker thread before posting, so the main-thread
                // lambda only handles a finished string and does no network I/O.
                final String response_string = response.body() != null ? response.body().string() : "";

                mainHandler.post(() -> {

                    // isSuccessful accepts every 2xx code, so 201 or 204 count as success here,
                    // unlike apiGetString and apiPostString, which require exactly 200.
                    if (response.isSuccessful()) {

                        apiCallBack.onApiStringCallBack(statusCode, response_string, apiName);
                        sendConnectEvent(true);
                    } else {

                        apiCallBack.onApiStringCallBack(statusCode, response_string, apiName);
                        // Example: 503 or 404 posts MAINTENANCE after the callback; 401 or 403
                        // only reaches the callback.
                        if (statusCode == 404 || statusCode >= 500)
                            sendMaintenanceEvent();
                    }
                });
            }
        });
    }

    /**
     * The body goes to onApiSuccess only on status 200; otherwise onApiFailed gets the body, or on
     * transport failure "NetworkError" for unresolved hosts and an empty string for anything else.
     */
    public void apiPostString(String urlString, Map<String, Object>httpParams, final ApiCallBack apiCallBack) {

        KLog.v("", "HOST_NAME " + Uris.HOST_NAME() + "==" + urlString);

        Request request = buildPostRequest(urlString, httpParams);

        client.newCall(request).enqueue(new Callback() {

            @Override public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> {

                    KLog.i("", "onError: " + e.getMessage());
                    if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
                        apiCallBack.onApiFailed("NetworkError");
                        sendConnectEvent(false);
                    } else {
                        apiCallBack.onApiFailed("");
                    }
                });
            }

            @Override public void onResponse(final Call call, final Response response) throws IOException {
                final int statusCode = response.code();
                final String response_string = response.body() != null ? response.body().string() : "";

                mainHandler.post(() -> {

                    // A 204 or 201 reply goes to onApiFailed with whatever body it carried.
                    if (statusCode == 200) {
                        apiCallBack.onApiSuccess(response_string);
                        sendConnectEvent(true);
                    } else {
                        apiCallBack.onApiFailed(response_string);
                        if (statusCode == 404 || statusCode >= 500)
                            sendMaintenanceEvent();
                    }
                });
            }
        });
    }

    /**
     * Same result handling as apiPostString, but the parameters travel as URL query parameters.
     */
    public void apiGetString(String urlString, Map<String, Object>httpParams, final ApiCallBack apiCallBack) {
        Request request = buildGetRequest(urlString, httpParams);
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> {

                    KLog.i("", "onError: " + e.getMessage());
                    if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
                        apiCallBack.onApiFailed("NetworkError");
                        sendConnectEvent(false);
                    } else {
                        apiCallBack.onApiFailed("");
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final int statusCode = response.code();
                final String response_string = response.body() != null ? response.body().string() : "";

                mainHandler.post(() -> {

                    if (statusCode == 200) {
                        apiCallBack.onApiSuccess(response_string);
                        sendConnectEvent(true);
                    } else {
                        apiCallBack.onApiFailed(response_string);
                        if (statusCode == 404 || statusCode >= 500)
                            sendMaintenanceEvent();
                    }
                });
            }
        });
    }

    /**
     * A null map yields an empty form body; a null value is sent as an empty string, other values
     * via toString, so Boolean true becomes "true".
     */
    private Request buildPostRequest(String urlString, Map<String, Object>httpParams) {

        FormBody.Builder builder = new FormBody.Builder();
        /**補上request所需要得參數**/
        if (httpParams != null) {

            for (Map.Entry<String, Object> entry : httpParams.entrySet()) {

                String urlValue = entry.getValue() != null ? entry.getValue().toString() : "";
                String urlKey = entry.getKey();
                builder.add(urlKey, urlValue);
            }
        }

        Request.Builder rb = new Request.Builder()
                .url(urlString)
                .post(builder.build());
        return rb.build();
    }

    private Request buildGetRequest(String urlString, Map<String, Object>httpParams) {

        // urlString must parse as an HTTP or HTTPS URL, because HttpUrl.parse returns null
        // otherwise and newBuilder would throw. Added parameters are percent-encoded and appended
        // after any query already in urlString, in the map's iteration order.
        HttpUrl.Builder hb = HttpUrl.parse(urlString).newBuilder();
        /**補上URL所需要得參數**/
        if (httpParams != null) {
            for (Map.Entry<String, Object> entry : httpParams.entrySet()) {
                String urlValue = entry.getValue() != null ? entry.getValue().toString() : "";
                String urlKey = entry.getKey();
                hb.addQueryParameter(urlKey, urlValue);
            }
        }

        Request.Builder rb = new Request.Builder()
                .url(hb.build())
                .get();
        return rb.build();
    }

    /**
     * Builds the shared client with fixed timeouts and retries on connection failure; CLEARTEXT
     * allows plain HTTP alongside TLS, and NO_PROXY bypasses any system proxy.
     */
    private OkHttpClient setClient(){
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(CONN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .proxy(Proxy.NO_PROXY);
        try {
            Provider conscryptProvider = Conscrypt.newProvider();
            // Position 1 makes Conscrypt the preferred security provider for the whole process,
            // not just this client.
            Security.insertProviderAt(conscryptProvider, 1);

            X509TrustManager x509TrustManager = Conscrypt.getDefaultX509TrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS", conscryptProvider);
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // If any step above throws, the error is logged and the builder keeps OkHttp's default
            // TLS setup, so a client is still returned.
            builder.sslSocketFactory(new InternalSSLSocketFactory(sslSocketFactory), x509TrustManager);
        } catch (Exception e) {
            KLog.e("e ${e.message}");
        }
        return builder.build();
    }

    /**
     * Posts only when isConnect differs from MainActivity.getInternetConnect(), so a run of
     * successes or failures does not re-post the same state.
     */
    private void sendConnectEvent(boolean isConnect) {
        if (MainActivity.getInternetConnect() != isConnect) {

            String connectStatu;
            if (isConnect) {
                connectStatu = ConnectEvent.CONNECTED;
            } else {
                connectStatu = ConnectEvent.DISCONNECTED;
            }
            EventBus.getDefault().post(new ConnectEvent(connectStatu));
        }
    }

    /**
     * No state comparison here: each 404 or 5xx response posts again.
     */
    private void sendMaintenanceEvent() {
        EventBus.getDefault().post(new ConnectEvent(ConnectEvent.MAINTENANCE));
    }

    /**
     * Cancels queued and running calls on the shared client for every caller; OkHttp reports
     * cancelled calls through onFailure, so they reach callbacks as failures.
     */
    public void cancelAllRequests() {
        client.dispatcher().cancelAll();
    }
}
