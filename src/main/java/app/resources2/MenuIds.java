/*
 * Holds one identifier constant, assigned in a static initializer instead of inline.
 */
package app.resources2;

public final class MenuIds {
	public static final int ucrop_menu_activity;

	static {
		ucrop_menu_activity = 2131623945;
	}
}
