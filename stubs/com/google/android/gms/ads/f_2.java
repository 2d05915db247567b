/* Plain stand-in for the ads request builder under its shortened name. */
package com.google.android.gms.ads;

public class f_2 {
    public d_2 a() {
        return new d_2();
    }
}
