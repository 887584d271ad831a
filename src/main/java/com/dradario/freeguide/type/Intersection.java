/*
 * Interchange record with an integer mileage and double coordinates, held in public, unchecked
 * fields.
 */
package com.dradario.freeguide.type;

public class Intersection
{

	public String location_id;
	public String freeway_id;
	public String location;
	public int mileage;
	public double longitude;
	public double latitude;
}
