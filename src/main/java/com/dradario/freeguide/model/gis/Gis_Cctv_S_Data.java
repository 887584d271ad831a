/*
 * Holds a type tag and a list of ThbCctv records for a GIS selection. It can turn that list into
 * FbCctv records by calling each element's changeToFbCctv.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import common.library.response.CctvResponse;
import common.library.response.ThbCctvResponse;

import java.util.ArrayList;
import java.util.List;

public class Gis_Cctv_S_Data extends BaseClickEvent
{
	private String type;
	private ArrayList<ThbCctvResponse.ThbCctv> obj;

	public ArrayList<ThbCctvResponse.ThbCctv> getObj()
	{
		return obj;
	}

	/**
	 * Builds a new list in the same order as obj. obj must be set first, because a null obj makes
	 * the loop throw NullPointerException; an empty obj gives an empty list.
	 */
	public List<CctvResponse.FbCctv> getFbCctvs()
	{
		List<CctvResponse.FbCctv> fbCctvs = new ArrayList<>();
		for (ThbCctvResponse.ThbCctv thbCctv : obj) {
			fbCctvs.add(thbCctv.changeToFbCctv());
		}
		return fbCctvs;
	}

	public void setObj(ArrayList<ThbCctvResponse.ThbCctv> obj)
	{
		this.obj = obj;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

}
