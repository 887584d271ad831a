/*
 * Plain holder for a service area record with public, unchecked string fields, including the has_*
 * facility values, the milepost, the addresses and several telephone numbers.
 */
package com.dradario.freeguide.type;

public class Area
{

	public String area_desc;
	public String has_restaurant;
	public String has_toilet;
	public String has_oil_station;
	public String area_type;
	public String area_foreword;
	public String area_url;
	public String area_name;
	public String area_address_s;
	public String area_address_n;
	public String area_contractor;
	public String area_milepost;
	public String area_picture;
	public String freeway_id;
	public String area_oil_tel;

	public String area_tel_n;
	public String area_tel_s;
	public String area_oil_station;
	public String area_service_tel;
}
