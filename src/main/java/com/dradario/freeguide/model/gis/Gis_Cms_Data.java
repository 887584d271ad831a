package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import common.library.response.CmsResponse;

import java.util.ArrayList;

/**
 * Click-event payload of a freeway message-sign marker: the signs at the marker as CmsBean items.
 * The provincial-highway signs come as ThbCmsBean items in Gis_Cms_S_Data instead.
 */
public class Gis_Cms_Data extends BaseClickEvent {

	/**
	 * Nothing in this class assigns it. getObj returns the list itself, not a copy.
	 */
	private ArrayList<CmsResponse.CmsBean> obj;

	public ArrayList<CmsResponse.CmsBean> getObj()
	{
		return obj;
	}
}
