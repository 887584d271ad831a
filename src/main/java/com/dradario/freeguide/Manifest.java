/*
 * Defines the app's C2D_MESSAGE permission name as a constant.
 */
package com.dradario.freeguide;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.dradario.freeguide.permission.C2D_MESSAGE";
	}
}
