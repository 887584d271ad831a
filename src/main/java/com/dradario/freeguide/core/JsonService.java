package com.dradario.freeguide.core;

import com.dradario.freeguide.type.Incident;
import com.dradario.freeguide.type.Message;
import com.dradario.freeguide.type.RouteItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The old screens' server calls. Each one blocks, so callers run it off the UI thread. A failed
 * call gives an empty string, an empty message list, or null for a route or an incident.
 */
public class JsonService {

	/**
	 * Sends the owner card (the values of MainActivity.getUserValues: owner, phone, plate,
	 * coordinates, position, data sharing) and returns the server's answer.
	 */
	public static String getJsonUserdata(String[] values) {
		String[] names = { "username", "phone", "plate", "coordinate", "position", "datashare" };
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		// Names and values are paired up to the shorter array. Extra values are dropped, and a
		// short array sends fewer fields.
		for (int i = 0; i < names.length && i < values.length; i++)
			form.add(new BasicNameValuePair(names[i], values[i]));
		try {
			HttpPost post = new HttpPost(url("/user/update/"));
			// The form is encoded as UTF-8, so non-ASCII names and plates arrive unchanged.
			post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
			return request(post);
		} catch (Exception e) {
			return "";
		}
	}

	/** The registration id the server has stored for regId: regId itself once it is verified. */
	public static String getJsonGcmVerified(String regId) {
		try {
			// An answer without a regId key gives "", the same as a failed call.
			return new JSONObject(get(url("/gcm/verify/regId/" + regId))).optString("regId", "");
		} catch (Exception e) {
			return "";
		}
	}

	/** The number of active messages for the message setting, or null. */
	public static String getJsonMessage(String setting) {
		try {
			// getString throws when count is missing, which also ends in null.
			return new JSONObject(get(url("/message/active-count/setting/" + setting))).getString("count");
		} catch (Exception e) {
			return null;
		}
	}

	public static LinkedList<Message> getMessages() {
		LinkedList<Message> list = new LinkedList<Message>();
		try {
			// A failure partway through keeps the messages parsed so far. The list is never null.
			JSONArray array = new JSONArray(get(url("/message/active-list/")));
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				Message m = new Message();
				// msgId, msgType and msgTitle are required, and a missing one stops the parse at
				// that item. The optString fields default to "".
				m.msgId = o.getString("msgId");
				m.msgType = o.getString("msgType");
				m.msgTitle = o.getString("msgTitle");
				m.hasPup = o.optString("hasPup");
				m.msgDesc = o.optString("msgDesc");
				m.msgStartDate = o.optString("msgStartDate");
				m.msgEndDate = o.optString("msgEndDate");
				m.enabled = o.optString("enabled");
				m.msgArea = o.optString("msgArea");
				list.add(m);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/** The route's sections from interchange locId on freewayId to endLocId on endFreeway, or null. */
	public static ArrayList<RouteItem> getRoute(String freewayId, String locId, String endFreeway, String endLocId) {
		try {
			JSONArray array = new JSONArray(get(url("/route/getroutes/p1/" + freewayId + "/p2/" + locId + "/p3/"
					+ endFreeway + "/p4/" + endLocId)));
			ArrayList<RouteItem> routes = new ArrayList<RouteItem>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				RouteItem item = new RouteItem();
				// The getString fields are required. One missing field makes the whole route null,
				// not a shorter list.
				item.freewayId = o.getString("freewayId");
				item.directionId = o.optString("directionId");
				item.locationId = o.getString("locationId");
				item.fromLocation = o.getString("fromLocation");
				item.endLocation = o.getString("endLocation");
				item.fmileAge = o.getString("fmileAge");
				item.tmileAge = o.getString("tmileAge");
				item.travelTime = o.optString("travelTime");
				item.averageSpeed = o.getString("averageSpeed");
				item.weather = o.getString("weather");
				// The server's temp key fills degree.
				item.degree = o.getString("temp");
				item.rain = o.getString("rain");
				routes.add(item);
			}
			// An empty array is reported like a failure, as null.
			return routes.size() == 0 ? null : routes;
		} catch (Exception e) {
			return null;
		}
	}

	/** The first incident on the section locId (an android_section location_id), or null. */
	public static Incident getFirstIncident(String locId) {
		try {
			JSONObject o = new JSONObject(get(url("/incident/first/location_id/" + locId)));
			// An answer without incidentId means there is no incident on the section.
			if (!o.has("incidentId"))
				return null;
			Incident inc = new Incident();
			inc.incidentId = o.getString("incidentId");
			inc.freewayId = o.getString("freewayId");
			inc.incName = o.getString("incName");
			inc.incLocation = o.optString("incLocation");
			inc.fromMilepost = o.getString("fromMilepost");
			inc.toMilepost = o.getString("toMilepost");
			inc.incTime = o.optString("incTime");
			inc.directionId = o.optString("directionId");
			inc.typeName = o.optString("typeName");
			inc.icon = AppDefinition.mIncident.get(inc.incName);
			return inc;
		} catch (Exception e) {
			return null;
		}
	}

	private static String url(String path) {
		// The base goes through Uris.host, and every path sits below /sqlite/app.
		return common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app" + path;
	}

	private static String get(String url) throws Exception {
		return request(new HttpGet(url));
	}

	/** The body of a 200 answer; "" for any other status. */
	private static String request(HttpUriRequest request) throws Exception {
		HttpParams params = new BasicHttpParams();
		// 8 s to connect and 8 s between reads. A timeout throws, and each public call turns that
		// into its failure value.
		HttpConnectionParams.setConnectionTimeout(params, 8000);
		HttpConnectionParams.setSoTimeout(params, 8000);
		HttpClient client = new DefaultHttpClient(params);
		HttpResponse response = client.execute(request);
		// A non-200 answer gives "". JSON parsing rejects that, so the GET callers return their
		// failure value, while getJsonUserdata returns the "" as it is.
		if (response.getStatusLine().getStatusCode() != 200)
			return "";
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}
}
