/*
 * Declares no fields or methods beyond the implicit constructor.
 */
package com.ralvonia.smartess.hindi.english.translation;

public class ReservedHolder {
}
