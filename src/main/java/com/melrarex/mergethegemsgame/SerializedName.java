/*
 * Declares an empty annotation; its default CLASS retention hides it from runtime reflection.
 */
package com.melrarex.mergethegemsgame;

public @interface SerializedName {
}
