/*
 * Holds a type tag and a list of ReliefConfig entries. It does not extend BaseClickEvent, and obj
 * has no setter.
 */
package com.dradario.freeguide.model.gis;

import common.library.response.relief.ReliefConfig;

import java.util.ArrayList;

public class Gis_ReliefRoad_Data
{
	private String type;
	private ArrayList<ReliefConfig> obj;

	public ArrayList<ReliefConfig> getObj()
	{
		return obj;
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
