/*
 * Reports whether the device has a usable network, through one shared instance returned by
 * getInstance. The last result is kept in connected, so if the lookup throws, the previous answer
 * is returned, or false before any check.
 */
package quavoza.wallpaper.favoritephotolivewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	boolean				connected		= false;
	ConnectivityManager	connectivityManager;
	private static ConnectivityChecker	instance		= new ConnectivityChecker();
	static Context						context;

	// return the single instance of the class
	public static ConnectivityChecker getInstance(Context contextt) {
		context = contextt;
		return instance;
	}

	public boolean isNetworkAvailable(Context con) {
		try {
			connectivityManager = (ConnectivityManager) con
			        .getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo networkInfo = connectivityManager
			        .getActiveNetworkInfo();
			// Both available and connected must hold; a null active network, meaning none, gives
			// false.
			connected = networkInfo != null && networkInfo.isAvailable()
			        && networkInfo.isConnected();
			return connected;

		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: "
			        + e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;
	}
}
