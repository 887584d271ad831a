/*
 * Plain holder for a message: id, type, title, text, start and end dates, flags and area, all as
 * public strings.
 */
package com.dradario.freeguide.type;

public class Message
{

	public String msgId;
	public String msgType;
	public String msgTitle;
	public String hasPup;
	public String msgDesc;
	public String msgStartDate;
	public String msgEndDate;
	public String enabled;
	public String msgArea;
}
