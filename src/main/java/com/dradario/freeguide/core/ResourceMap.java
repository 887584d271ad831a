/*
 * Maps each freeway name string resource to its matching drawable id, through a static HashMap
 * built on the first lookup from the Resources of the Context passed in. The keys are the resource
 * strings as they resolve at that first call, and the map is never rebuilt afterwards. A lookup is
 * by exact string match.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.content.res.Resources;

import com.dradario.freeguide.R;

import java.util.HashMap;

public class ResourceMap {
	private static HashMap<String, Integer> mFreewayMap = null;

	public static int getFreewayDrawableId(Context context, String s) {
		if (mFreewayMap == null) {
			initFreewayMap(context);
		}
		// The Integer is unboxed, so a name that is not a key makes get return null and this line
		// throw NullPointerException.
		return mFreewayMap.get(s);
	}

	private static void initFreewayMap(Context context) {
		Resources r = context.getResources();
		// The map has 23 entries; if two resource strings resolve to the same text, the later put
		// replaces the earlier one.
		mFreewayMap = new HashMap<String, Integer>();
		mFreewayMap.put(r.getString(R.string.f10010), R.drawable.m10010_touch_m);
		mFreewayMap.put(r.getString(R.string.f10019), R.drawable.m10019_touch_m);
		mFreewayMap.put(r.getString(R.string.f10020), R.drawable.m10020_touch_m);
		mFreewayMap.put(r.getString(R.string.f10030), R.drawable.m10030_touch_m);
		mFreewayMap.put(r.getString(R.string.f10031), R.drawable.m10031_touch_m);
		mFreewayMap.put(r.getString(R.string.f10039), R.drawable.m10039_touch_m);
		mFreewayMap.put(r.getString(R.string.f10040), R.drawable.m10040_touch_m);
		mFreewayMap.put(r.getString(R.string.f10050), R.drawable.m10050_touch_m);
		mFreewayMap.put(r.getString(R.string.f10060), R.drawable.m10060_touch_m);
		mFreewayMap.put(r.getString(R.string.f10080), R.drawable.m10080_touch_m);
		mFreewayMap.put(r.getString(R.string.f10100), R.drawable.m10100_touch_m);
		mFreewayMap.put(r.getString(R.string.f20620), R.drawable.m20620_touch_m);
		mFreewayMap.put(r.getString(R.string.f20640), R.drawable.m20640_touch_m);
		mFreewayMap.put(r.getString(R.string.f20660), R.drawable.m20660_touch_m);
		mFreewayMap.put(r.getString(R.string.f20680), R.drawable.m20680_touch_m);
		mFreewayMap.put(r.getString(R.string.f20720), R.drawable.m20720_touch_m);
		mFreewayMap.put(r.getString(R.string.f20740), R.drawable.m20740_touch_m);
		mFreewayMap.put(r.getString(R.string.f20760), R.drawable.m20760_touch_m);
		mFreewayMap.put(r.getString(R.string.f20780), R.drawable.m20780_touch_m);
		mFreewayMap.put(r.getString(R.string.f20820), R.drawable.m20820_touch_m);
		mFreewayMap.put(r.getString(R.string.f20840), R.drawable.m20840_touch_m);
		mFreewayMap.put(r.getString(R.string.f20860), R.drawable.m20860_touch_m);
		mFreewayMap.put(r.getString(R.string.f20880), R.drawable.m20880_touch_m);
	}

}
