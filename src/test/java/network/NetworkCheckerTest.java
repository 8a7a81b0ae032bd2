/*
 * Checks that NetworkChecker reports online only when the active network offers a Wi-Fi or
 * cellular transport, faking the network with Robolectric's connectivity shadows.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);

    /**
     * Gives the active network capabilities with just this one transport and asks a fresh checker;
     * each call replaces the capabilities that the previous call set.
     */
    private boolean onlineWith(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return new NetworkChecker().isOnline(context);
    }

    @Test
    public void onlineOnlyOnWifiOrCellular() {
        assertEquals(true, onlineWith(NetworkCapabilities.TRANSPORT_WIFI));
        assertEquals(true, onlineWith(NetworkCapabilities.TRANSPORT_CELLULAR));
        assertEquals(false, onlineWith(NetworkCapabilities.TRANSPORT_ETHERNET));

        // With no active network info at all, the check must answer false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(false, new NetworkChecker().isOnline(context));
    }
}
