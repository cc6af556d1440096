/*
 * Declares no members; being final, it can't be subclassed.
 */
package com.ralvonia.smartess.hindi.english.translation;

public final class EmptyUtils {
}
