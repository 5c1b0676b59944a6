// Stand-in for androidx.core.location.LocationListenerCompat (added in androidx.core 1.7.0; the build uses 1.6.0).
// Written from its 2 implementers, which override only onLocationChanged(Location).
package androidx.core.location;

import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A {@link LocationListener} whose status and provider callbacks do nothing unless overridden. */
public interface LocationListenerCompat extends LocationListener {
    @Override
    default void onStatusChanged(@NonNull String provider, int status, @Nullable Bundle extras) {
    }

    @Override
    default void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    default void onProviderDisabled(@NonNull String provider) {
    }
}
