/*
 * Two-valued on or off state with no other members.
 */
package app.remote;

public enum EnabledState {
	ENABLED, DISABLED
}
