/*
 * Plain holder for a point on a way, with its mile, direction and coordinates all kept as strings.
 */
package com.dradario.freeguide.type;

public class FixMilePoint
{
	public String coordinate_id;
	public String way_id;
	public String mile;
	public String direction;
	public String longitude;
	public String latitude;
}
