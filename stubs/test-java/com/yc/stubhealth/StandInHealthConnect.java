// Stand-in for Google Health Connect on the phone, which can't be had under Robolectric: the provider behind the
// served androidx.health.connect client (on Android 14+ the platform's HealthConnectManager service) and Google
// Play services, whose presence the app checks first. Once installed (tests with @Config(shadows = {Sdk.class,
// PlayServices.class}, instrumentedPackages = {"androidx.health.connect.client", "com.google.android.gms.common"})),
// HealthConnectClient.getSdkStatus answers SDK_AVAILABLE and getOrCreate gives this client: it keeps the records
// the app writes and the deletes it asks, and its permission controller answers the health permissions the app
// holds (granted on Health Connect's permission screen, which on Android 14+ grants them as runtime permissions).
package com.yc.stubhealth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.response.InsertRecordsResponse;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class StandInHealthConnect {

    private static volatile StandInHealthConnect installed;

    private final List<Record> records = new ArrayList<>();
    private final List<String> deletes = new ArrayList<>();
    private final HealthConnectClient client;

    private StandInHealthConnect() {
        PermissionController permissions = (PermissionController) Proxy.newProxyInstance(
                PermissionController.class.getClassLoader(), new Class<?>[]{PermissionController.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getGrantedPermissions":
                            return heldHealthPermissions();
                        case "revokeAllPermissions":
                            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                                    .denyPermissions(heldHealthPermissions().toArray(new String[0]));
                            return Unit.INSTANCE;
                        default:
                            return objectMethod(proxy, method.getName(), args);
                    }
                });
        client = (HealthConnectClient) Proxy.newProxyInstance(HealthConnectClient.class.getClassLoader(),
                new Class<?>[]{HealthConnectClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPermissionController":
                            return permissions;
                        case "insertRecords": {
                            List<String> ids = new ArrayList<>();
                            synchronized (records) {
                                for (Object record : (List<?>) args[0]) {
                                    records.add((Record) record);
                                    ids.add("hc-" + records.size());
                                }
                            }
                            return new InsertRecordsResponse(ids);
                        }
                        case "deleteRecords":
                            synchronized (records) {
                                deletes.add(args[0] + " " + args[1]);
                            }
                            return Unit.INSTANCE;
                        default:
                            return objectMethod(proxy, method.getName(), args);
                    }
                });
    }

    /** Health Connect (and Play services) on the phone from now on. */
    public static StandInHealthConnect install() {
        installed = new StandInHealthConnect();
        return installed;
    }

    /** The records written so far of that type, in order written. */
    public <T extends Record> List<T> records(Class<T> type) {
        List<T> list = new ArrayList<>();
        synchronized (records) {
            for (Record record : records) {
                if (type.isInstance(record)) {
                    list.add(type.cast(record));
                }
            }
        }
        return list;
    }

    /** The deletes asked (record type and time range), in order. */
    public List<String> deletes() {
        synchronized (records) {
            return new ArrayList<>(deletes);
        }
    }

    /** The health permissions of the app's manifest that the app holds. */
    private static Set<String> heldHealthPermissions() throws PackageManager.NameNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Set<String> held = new LinkedHashSet<>();
        if (info.requestedPermissions != null) {
            for (String permission : info.requestedPermissions) {
                if (permission.startsWith("android.permission.health.")
                        && app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    held.add(permission);
                }
            }
        }
        return held;
    }

    private static Object objectMethod(Object proxy, String name, Object[] args) {
        switch (name) {
            case "toString":
                return "StandInHealthConnect";
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                throw new UnsupportedOperationException(name + " is not used by the app");
        }
    }

    /** HealthConnectClient's availability and client, as the phone with Health Connect gives them. */
    @Implements(className = "androidx.health.connect.client.HealthConnectClient$Companion", isInAndroidSdk = false)
    public static class Sdk {
        @Implementation
        public int getSdkStatus(Context context, String providerPackageName) {
            return installed != null ? HealthConnectClient.SDK_AVAILABLE : HealthConnectClient.SDK_UNAVAILABLE;
        }

        @Implementation
        public HealthConnectClient getOrCreate(Context context, String providerPackageName) {
            if (installed == null) {
                throw new IllegalStateException("Service not available");
            }
            return installed.client;
        }
    }

    /** Google Play services present once Health Connect is. */
    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class PlayServices {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return installed != null ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
        }
    }
}
