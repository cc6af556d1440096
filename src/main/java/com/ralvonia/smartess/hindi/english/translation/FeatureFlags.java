/*
 * Holds one compile-time constant, enabled, which is true.
 */
package com.ralvonia.smartess.hindi.english.translation;

public final class FeatureFlags {

	public static final boolean enabled = true;
}
