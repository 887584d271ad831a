/*
 * Road section between two locations, with integer mileages, a direction code and the longitude
 * and latitude of both ends.
 */
package com.dradario.freeguide.type;

public class Section
{

	public String		location_id;
	public String		freeway_id;
	public String		from_location;
	public String		end_location;
	public int			direction;
	public int			from_mileage;
	public int			end_mileage;
	public double		fromLongitude;
	public double		fromLatitude;
	public double		endLongitude;
	public double		endLatitude;
}
