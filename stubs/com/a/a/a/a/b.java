/* Small replacement for the confirm dialog library's effect kinds: the app names Shake. */
package com.a.a.a.a;

public enum b {
    Shake
}
