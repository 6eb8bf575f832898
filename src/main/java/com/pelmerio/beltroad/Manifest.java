/*
 * Exposes two Android permission names as string constants, grouped under a nested lowercase
 * permission class.
 */
package com.pelmerio.beltroad;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.pelmerio.beltroad.permission.JPUSH_MESSAGE";
		public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
	}
}
