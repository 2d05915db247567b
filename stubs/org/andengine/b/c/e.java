/* Plain stand-in for the AndEngine 2D engine (no renderer): the screen orientation. */
package org.andengine.b.c;

public enum e {
    PORTRAIT_FIXED
}
