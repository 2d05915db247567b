/* Plain stand-in for an ads request under its shortened name. */
package com.google.android.gms.ads;

public class d_2 extends AdRequest {
}
