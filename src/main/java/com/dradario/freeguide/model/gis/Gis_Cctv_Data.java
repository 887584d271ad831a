package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import common.library.response.CctvResponse;

import java.util.ArrayList;

/**
 * Click-event payload of a freeway camera marker: the cameras at the marker as FbCctv items. The
 * provincial-highway cameras come as ThbCctv items in Gis_Cctv_S_Data instead.
 */
public class Gis_Cctv_Data extends BaseClickEvent
{
	/**
	 * No constructor or setter here assigns it. getObj hands out the list itself, not a copy.
	 */
	private ArrayList<CctvResponse.FbCctv> obj;

	public ArrayList<CctvResponse.FbCctv> getObj()
	{
		return obj;
	}
}
