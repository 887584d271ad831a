/*
 * Holds app-wide static lookup data and helpers for the freeway traffic screens. init stores the
 * first context it receives and then fills, in order, the device type, the freeway map keyed by
 * code, the incident icon map, the menu-id-to-activity map and the service-area freeway list.
 * Every helper that reads mContext or these maps depends on init having run first. The helpers
 * turn freeway codes into icons and direction pairs, mileage changes into a compass direction and
 * its label, weather text into a drawable id, and an Incident into two display lines.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;

import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.AreaActivity;
import com.dradario.freeguide.CctvActivity;
import com.dradario.freeguide.MainActivity;
import com.dradario.freeguide.MessageActivity;
import com.dradario.freeguide.R;
import com.dradario.freeguide.RouteAddActivity.FreewayItem;
import com.dradario.freeguide.RouteSettingActivity;
import com.dradario.freeguide.SectionMapActivity;
import com.dradario.freeguide.type.Incident;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class AppDefinition {

	public static final int ACTIONBAR_TEXT_SIZE = 16;
	public static final int ACTIONBAR_TITLE_TEXT_SIZE = 22;
	public static final int ACTIONBAR_TEXT_PADDING = 3;

	public final static int DEV_TABLET = 0;
	public final static int DEV_PHONE = 1;

	public final static int VERSION_COMPACT = 0;
	public final static int VERSION_VOICE = 1;
	public static int VERSION = VERSION_COMPACT;

	public static boolean TESTMODE = false;
	public static boolean NEWFEATURE = false;
	public static final String TESTMODE_USER = "testuser";
	public static final String TESTMODE_PHONE = "0900000000";
	public static final String TESTMODE_PLATE = "AB-0000";

	/**
	 * Assigned only by the first init call; later calls keep that first context, and every
	 * resource lookup in this class goes through it.
	 */
	private static Context mContext = null;
	public static int DevType = DEV_PHONE;

	public final static String FREE_UNKNOWN = "unknown";

	public final static String NEWFEATURE_CODE = "-NEW";

	/**
	 * Menu item ids; mActivitymap maps each of them to the activity class it opens.
	 */
	public final static int ACT_CALL = 0xff01;
	public final static int ACT_MAP = 0xff02;
	public final static int ACT_CCTV = 0xff03;
	public final static int ACT_ROUTE = 0xff04;
	public final static int ACT_SERVICE = 0xff05;
	public final static int ACT_MESSAGE = 0xff06;

	/**
	 * Direction codes returned by getDirection; getDirections pairs them as 1 and 2 or 3 and 4
	 * depending on the freeway.
	 */
	public final static int DIR_UNKNOWN = -1;
	public final static int DIR_S = 1;
	public final static int DIR_N = 2;
	public final static int DIR_E = 3;
	public final static int DIR_W = 4;

	public static boolean SQLITE_UPDATE = false;

	public static int MESSAGE_TITLE_LENGTH = 10;

	public static String[] mAreaFreeway;

	public static LinkedHashMap<String, Drawable> mIncident;
	public static LinkedHashMap<String, FreewayItem> mFreemap;
	public static HashMap<Integer, Object> mActivitymap;

	public static final int ZONE_NORTH = 11;
	public static final int ZONE_MIDDLE = 12;
	public static final int ZONE_SOUTH = 13;

	/**
	 * Each init step reads resources through mContext, so the context must be stored first;
	 * calling init again rebuilds all maps from that same first context.
	 */
	public static void init(Context context) {
		if (mContext == null)
			mContext = context;

		initDetectDevice(mContext);
		initFreeway();
		initIncident();
		initActivity();
		initServiceArea();
	}

	private static void initDetectDevice(Context context) {
		if (isTablet(context))
			DevType = DEV_TABLET;
		else
			DevType = DEV_PHONE;
	}

	// Devices without a telephony radio are treated as tablets.
	public static boolean isTablet(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
			return true;
		else
			return false;
	}

	/**
	 * freeway_name, freeway_code, freeway_brief and freeway_icons are read as parallel arrays
	 * indexed by i, with the loop bounded by the name count, so the other arrays need at least as
	 * many entries. The LinkedHashMap keeps resource order, and a repeated code replaces the
	 * earlier item's value.
	 */
	public static void initFreeway() {
		Resources resource = mContext.getResources();

		String[] names = resource.getStringArray(R.array.freeway_name);
		String[] codes = resource.getStringArray(R.array.freeway_code);
		String[] briefs = resource.getStringArray(R.array.freeway_brief);
		TypedArray freewayIcons = resource.obtainTypedArray(R.array.freeway_icons);

		mFreemap = new LinkedHashMap<String, FreewayItem>();
		for (int i = 0; i < names.length; i++) {
			mFreemap.put(codes[i],
					new FreewayItem(codes[i], names[i], briefs[i], freewayIcons.getDrawable(i), freewayIcons
							.getResourceId(i, 0)));
		}
	}

	/**
	 * Pairs incnames[i] with inc_icons[i]; the map iterates in resource order and a repeated name
	 * keeps only its last icon.
	 */
	public static void initIncident() {
		Resources resource = mContext.getResources();

		String[] incNames = resource.getStringArray(R.array.incnames);

		TypedArray icons = resource.obtainTypedArray(R.array.inc_icons);

		mIncident = new LinkedHashMap<String, Drawable>();
		for (int i = 0; i < incNames.length; i++) {
			mIncident.put(incNames[i], icons.getDrawable(i));
		}
	}

	/**
	 * Holds the class each ACT_ menu id launches; the ids are the same ones given to
	 * CustomMenuItem in the menu builders below.
	 */
	public static void initActivity() {
		mActivitymap = new HashMap<Integer, Object>();
		mActivitymap.put(ACT_CALL, MainActivity.class);
		mActivitymap.put(ACT_MAP, SectionMapActivity.class);
		mActivitymap.put(ACT_ROUTE, RouteSettingActivity.class);
		mActivitymap.put(ACT_CCTV, CctvActivity.class);
		mActivitymap.put(ACT_SERVICE, AreaActivity.class);
		mActivitymap.put(ACT_MESSAGE, MessageActivity.class);

	}

	public static void initServiceArea() {
		Resources resource = mContext.getResources();

		String[] codes = resource.getStringArray(R.array.freeway_code);
		// Takes the codes at indexes 0, 3 and 8, so freeway_code must have at least nine entries.
		mAreaFreeway = new String[] { codes[0], codes[3], codes[8] };
	}

	/**
	 * Both flags are cleared first, so any call whose values do not match turns test mode off;
	 * TESTMODE becomes true only when the phone and plate equal the test constants and the user
	 * check also passes.
	 */
	public static void setAppMode(String user, String phone, String plate) {

		TESTMODE = false;
		NEWFEATURE = false;
		if ((user.equals(TESTMODE_USER) || user.equals(TESTMODE + NEWFEATURE_CODE)) && phone.equals(TESTMODE_PHONE)
				&& plate.equals(TESTMODE_PLATE)) {
			TESTMODE = true;

			if (user.equals(TESTMODE + NEWFEATURE_CODE)) {
				NEWFEATURE = true;
			} else
				NEWFEATURE = false;

		}
	}

	/**
	 * The tablet menu has five entries and omits the ACT_CALL entry that getPhoneMenuItems puts
	 * first.
	 */
	public static ArrayList<CustomMenuItem> getTabletMenuItems() {
		ArrayList<CustomMenuItem> menuItems = new ArrayList<CustomMenuItem>();
		CustomMenuItem cmi = new CustomMenuItem();
		cmi.setCaption("即時路網");
		cmi.setImageResourceId(R.drawable.map_icon);
		cmi.setId(ACT_MAP);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("行程規劃");
		cmi.setImageResourceId(R.drawable.traffic_icon);
		cmi.setId(ACT_ROUTE);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("即時影像");
		cmi.setImageResourceId(R.drawable.cctv_icon);
		cmi.setId(ACT_CCTV);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("服務區");
		cmi.setImageResourceId(R.drawable.services_icon);
		cmi.setId(ACT_SERVICE);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("訊息");
		cmi.setImageResourceId(R.drawable.message_icon);
		cmi.setId(ACT_MESSAGE);
		menuItems.add(cmi);
		return menuItems;
	}

	/**
	 * Returns five entries in display order, starting with ACT_CALL.
	 */
	public static ArrayList<CustomMenuItem> getPhoneMenuItems() {
		ArrayList<CustomMenuItem> menuItems = new ArrayList<CustomMenuItem>();
		CustomMenuItem cmi = new CustomMenuItem();
		cmi.setCaption("服務電話");
		cmi.setImageResourceId(R.drawable.call1968_icon);
		cmi.setId(ACT_CALL);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("即時路網");
		cmi.setImageResourceId(R.drawable.map_icon);
		cmi.setId(ACT_MAP);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("行程規劃");
		cmi.setImageResourceId(R.drawable.traffic_icon);
		cmi.setId(ACT_ROUTE);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("即時影像");
		cmi.setImageResourceId(R.drawable.cctv_icon);
		cmi.setId(ACT_CCTV);
		menuItems.add(cmi);

		cmi = new CustomMenuItem();
		cmi.setCaption("服務區");
		cmi.setImageResourceId(R.drawable.services_icon);
		cmi.setId(ACT_SERVICE);
		menuItems.add(cmi);

		return menuItems;

	}

	/**
	 * The unknown code gets a fresh placeholder item with the unknow_m drawable on each call; any
	 * other code is looked up in mFreemap, which returns null for a code it does not hold.
	 */
	public static FreewayItem getFreeResource(String code) {
		FreewayItem item;
		if (code.equals(FREE_UNKNOWN)) {
			Drawable icon_drawable = mContext.getResources().getDrawable(R.drawable.unknow_m);
			item = new FreewayItem(FREE_UNKNOWN, FREE_UNKNOWN, FREE_UNKNOWN, icon_drawable, R.drawable.unknow_m);
		} else
			item = mFreemap.get(code);

		return item;
	}

	/**
	 * type is used directly as the index into message_icons, so it must lie within that array.
	 */
	public static Drawable getMessageDrawable(int type) {
		TypedArray message_icons = mContext.getResources().obtainTypedArray(R.array.message_icons);
		Drawable d = message_icons.getDrawable(type);
		return d;

	}

	/**
	 * Each weather word is fetched from string resources and tested as a substring. The id starts
	 * at the cloud icon, and the first matching branch replaces it, so branch order decides the
	 * result. For example, text holding the cloud and rain words but neither sun nor overcast
	 * fails the first four branches and returns weather_cloud_rain, or its _big variant when bBig
	 * is true. Text holding none of the words keeps the cloud icon.
	 */
	public static int getWeatherDrawable(String weather, boolean bBig) {
		int rid = -1;
		Resources resource = mContext.getResources();

		String CLOUD = resource.getString(R.string.w_cloud);
		String THUNDER = resource.getString(R.string.w_thunder);
		String RAIN = resource.getString(R.string.w_rain);
		String SUN = resource.getString(R.string.w_sun);
		String OVERCAST = resource.getString(R.string.w_overcast);

		boolean bCloud = weather.contains(CLOUD);
		boolean bThunder = weather.contains(THUNDER);
		boolean bRain = weather.contains(RAIN);
		boolean bSun = weather.contains(SUN);
		boolean bOvercast = weather.contains(OVERCAST);

		rid = bBig ? R.drawable.weather_cloud_big : R.drawable.weather_cloud;

		if (bCloud && bSun) {
			rid = bBig ? R.drawable.weather_sun_cloud_big : R.drawable.weather_sun_cloud;
		} else if (bSun && bOvercast) {
			rid = bBig ? R.drawable.weather_overcast_big : R.drawable.weather_overcast;
		} else if (bSun && bOvercast && bRain) {
			rid = bBig ? R.drawable.weather_overcast_rain_big : R.drawable.weather_overcast_rain;
		} else if (bCloud && bOvercast) {
			rid = bBig ? R.drawable.weather_overcast_big : R.drawable.weather_overcast;
		} else if (bCloud && bRain) {
			rid = bBig ? R.drawable.weather_cloud_rain_big : R.drawable.weather_cloud_rain;
		} else if (bSun && bRain) {
			rid = bBig ? R.drawable.weather_sun_rain_big : R.drawable.weather_sun_rain;
		} else if (bRain && bThunder) {
			rid = bBig ? R.drawable.weather_rain_thunder_big : R.drawable.weather_rain_thunder;
		} else if (bRain) {
			rid = bBig ? R.drawable.weather_overcast_rain_big : R.drawable.weather_overcast_rain;
		} else if (bOvercast) {
			rid = bBig ? R.drawable.weather_overcast_big : R.drawable.weather_overcast;
		} else if (bSun) {
			rid = bBig ? R.drawable.weather_sun_big : R.drawable.weather_sun;
		}

		return rid;
	}

	/**
	 * A falling mileage from last to current reading maps to the first direction of the freeway's
	 * pair and a rising one to the second; equal readings give DIR_UNKNOWN. For example, on code
	 * 10010 a move from 120.5 to 118.0 gives DIR_S, while on 10060 the same move gives DIR_E.
	 */
	public static int getDirection(String freewayCode, double lastmileage, double currentmileage) {

		int dir = DIR_UNKNOWN;
		// getDirections parses the code with Integer.parseInt, so a non-numeric code throws
		// NumberFormatException here even when the readings are equal.
		int dirs[] = AppDefinition.getDirections(freewayCode);

		if (lastmileage != currentmileage) {

			if (dirs[0] == 1) {
				if (lastmileage > currentmileage)
					dir = DIR_S;
				else
					dir = DIR_N;
			} else {
				if (lastmileage > currentmileage)
					dir = DIR_E;
				else
					dir = DIR_W;
			}
		}

		return dir;
	}

	/**
	 * Maps the four DIR_ codes to southbound, northbound, eastbound and westbound labels; any
	 * other value, including DIR_UNKNOWN, gets the unknown label.
	 */
	public static String getDirName(int direction) {
		String rtn;
		switch (direction) {
		case DIR_S:
			rtn = "南向";
			break;
		case DIR_N:
			rtn = "北向";
			break;
		case DIR_E:
			rtn = "東向";
			break;
		case DIR_W:
			rtn = "西向";
			break;
		default:
			rtn = "未知";
			break;
		}
		return rtn;
	}

	/**
	 * Builds a two-line message: the first line mostly joins the freeway brief, a kilometre point
	 * or range and the incident type, and the second is a drive-carefully notice. The incident
	 * name picks the template, and mileposts that format alike collapse the range into one point.
	 */
	public static String[] getIncidentMessage(Incident inc) {
		String[] rtn = { "", "" };
		// The brief and both mileposts are resolved before the incident name is checked, so every
		// incident needs a freewayId present in mFreemap and numeric mileposts, even for templates
		// that do not show them.
		String freeway = mFreemap.get(inc.freewayId).brief;
		// Mileposts are divided by 1000 to give kilometres.
		float fm = Integer.parseInt(inc.fromMilepost) / 1000.0f;
		float tm = Integer.parseInt(inc.toMilepost) / 1000.0f;

		// Formats to two decimals and drops a whole .00; the checks below then drop one trailing
		// zero after a decimal point. So 12500 becomes 12.50 then 12.5, 12000 becomes 12, and
		// 12340 stays 12.34.
		String fromMile = String.format("%.2f", fm).replace(".00", "");
		String toMile = String.format("%.2f", tm).replace(".00", "");

		if (fromMile.endsWith("0") && fromMile.contains("."))
			fromMile = fromMile.substring(0, fromMile.length() - 1);
		if (toMile.endsWith("0") && toMile.contains("."))
			toMile = toMile.substring(0, toMile.length() - 1);

		if (inc.incName.equals("施工")) {
			if (!fromMile.equals(toMile)) {
				rtn[0] = (freeway + "-" + fromMile) + "K至" + toMile + "K施工";
				rtn[1] = "請小心駕駛";
			} else {
				rtn[0] = (freeway + "-" + fromMile) + "K施工";
				rtn[1] = "請小心駕駛";
			}
		} else if (inc.incName.equals("道路封閉")) {
			if (!fromMile.equals(toMile)) {
				rtn[0] = (freeway + "-" + fromMile) + "K至" + toMile + "K封閉";
				rtn[1] = "請小心駕駛";
			} else {
				rtn[0] = (freeway + "-" + fromMile) + "K封閉";
				rtn[1] = "請小心駕駛";
			}
		} else if (inc.incName.equals("壅塞")) {
			if (!fromMile.equals(toMile)) {
				rtn[0] = (freeway + "-" + fromMile) + "K至" + toMile + "K壅塞";
				rtn[1] = "請小心駕駛";
			} else {
				rtn[0] = (freeway + " " + fromMile) + "K壅塞";
				rtn[1] = "請小心駕駛";
			}
		} else if (inc.incName.equals("事故")) {
			if (!fromMile.equals(toMile)) {
				rtn[0] = (freeway + "-" + fromMile) + "K至" + toMile + "K事故";
				rtn[1] = "請小心駕駛";
			} else {
				rtn[0] = (freeway + "-" + fromMile) + "K事故";
				rtn[1] = "請小心駕駛";
			}
		} else if (inc.incName.equals("無事件")) {
			rtn[0] = "高速公路局歡迎您";
			rtn[1] = "請小心駕駛";
		} else if (inc.incName.equals("轉向")) {
			rtn[0] = "前方 " + inc.incLocation;
			rtn[1] = inc.typeName + " " + getFreeResource(inc.freewayId).text;
		} else if (inc.incName.equals("不轉向")) {
			rtn[0] = "前方 " + inc.incLocation;
			rtn[1] = inc.typeName + " " + getFreeResource(inc.freewayId).text;
		} else if (inc.incName.equals("服務區")) {
			rtn[0] = "前方 " + fromMile + "k " + inc.incLocation;
			rtn[1] = "";
		} else {
			rtn[0] = (freeway + "-" + fromMile) + "K" + inc.incName;
			rtn[1] = "請小心駕駛";
		}
		return rtn;
	}

	/**
	 * Parses the numeric freeway id and returns {1, 2} for south and north or {3, 4} for east and
	 * west, matching the DIR_ values; an id not listed leaves the result null.
	 */
	public static int[] getDirections(String sfreewayId) {
		int freewayId = Integer.parseInt(sfreewayId);
		int rtn[] = null;

		switch (freewayId) {
		case 10010:
		case 10019:
		case 10030:
		case 10038:
		case 10039:
		case 10050:
			rtn = new int[] { 1, 2 };
			break;
		case 10060:
		case 10020:
		case 10080:
		case 10100:
		case 20620:
		case 20640:
		case 20660:
		case 20680:
		case 20720:
		case 20740:
		case 20760:
		case 20780:
		case 20820:
		case 20840:
		case 20860:
		case 20880:
		case 10031:
		case 10040:
			rtn = new int[] { 3, 4 };
			break;
		}

		return rtn;
	}

}
