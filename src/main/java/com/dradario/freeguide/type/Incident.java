/*
 * Incident record read by VoiceService, where incName picks the announcement, mileposts are
 * integer strings in thousandths and incidentId may be empty.
 */
package com.dradario.freeguide.type;

import android.graphics.drawable.Drawable;

public class Incident
{

	public String incidentId;
	public String freewayId;
	public String incName;
	public String incLocation;
	public String fromMilepost;
	public String toMilepost;
	public String incTime;
	public String directionId;
	public String typeName;
	public Drawable icon;
}
