/*
 * Background service that scans for beacons and also advertises one through the AltBeacon library.
 * onStartCommand does the full setup on every start: it resets the beacon parsers, monitors and
 * ranges one region whose null identifiers match any beacon, starts advertising a fixed beacon,
 * initialises BleManager and enables foreground-service scanning with a notification. onCreate and
 * onStartCommand each build a RegionBootstrap for that region with this service as notifier.
 * onDestroy disables the bootstrap, stops advertising, ranging and monitoring, and removes this
 * service as a monitor notifier.
 */
package com.calvoria.biotworld.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.BleManager;

import java.util.Arrays;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BeaconTransmitter;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

public class BeaconDiscoverer extends Service implements BootstrapNotifier {
    /**
     * Set false by the constructor and at the end of onDestroy, and true in onCreate and
     * onStartCommand. It is static, so it reflects the most recent instance only.
     */
    public static boolean running = false;
    private static final String logTag = BeaconDiscoverer.class.getSimpleName();
    /**
     * Replaced with the application-wide instance in onCreate and onStartCommand; onDestroy uses
     * it to stop the region.
     */
    private static BeaconManager beaconManager;
    private RegionBootstrap regionBootstrap;
    /**
     * Advertiser from the latest onStartCommand. It is stopped before a new one replaces it and
     * again in onDestroy, so repeated starts leave one advertiser running.
     */
    private BeaconTransmitter transmitter;

    public BeaconDiscoverer() {
        Log.d(logTag, "constructor called");
        running = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        try {
            running = true;

            beaconManager = BeaconManager.getInstanceForApplication(this);
            // The unique id "backgroundRegion" is what onStartCommand and onDestroy rebuild to
            // refer to this same region.
            Region region = new Region("backgroundRegion",
                    null, null, null);
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle("Biot is running");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("My Notification Channel ID",
                        "My Notification Name", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("My Notification Channel Description");
                NotificationManager notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(channel.getId());
            }
            // Notification id 456 is used for this scanning notification both here and in
            // onStartCommand.
            beaconManager.enableForegroundServiceScanning(builder.build(), 456);
            // Scanning then runs inside the foreground service rather than as scheduled jobs.
            beaconManager.setEnableScheduledScanJobs(false);

            regionBootstrap = new RegionBootstrap(this, region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Each resource is null-checked because onCreate or onStartCommand may have thrown
            // before setting it. All steps share one try block, so an exception skips the
            // remaining cleanup, but super.onDestroy and the flag reset still run.
            if (regionBootstrap != null) regionBootstrap.disable();
            regionBootstrap = null;
            if (transmitter != null) transmitter.stopAdvertising();
            transmitter = null;
            if (beaconManager != null) {
                Region region = new Region("backgroundRegion", null, null, null);
                beaconManager.stopRangingBeaconsInRegion(region);
                beaconManager.stopMonitoringBeaconsInRegion(region);
                beaconManager.removeMonitorNotifier(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        running = false;
    }

    @Override
    public void didDetermineStateForRegion(int i, Region region) {

    }

    @Override
    public void didEnterRegion(Region region) {

    }

    @Override
    public void didExitRegion(Region region) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            running = true;
            beaconManager = BeaconManager.getInstanceForApplication(this);
            BeaconManager.setDebug(true);
            // Clearing first keeps repeated starts from stacking duplicate parsers. Afterwards the
            // manager holds exactly the three layouts added in this method.
            beaconManager.getBeaconParsers().clear();
            beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
            Region region = new Region("backgroundRegion", null, null, null);
            BeaconManager.getInstanceForApplication(this).startMonitoringBeaconsInRegion(region);
            BeaconManager.getInstanceForApplication(this).addMonitorNotifier(this);
            beaconManager.startMonitoringBeaconsInRegion(region);
            beaconManager.startRangingBeaconsInRegion(region);
            beaconManager.getRegionViewModel(region);
            // The beacon this device advertises. Its identifiers, manufacturer, power and single
            // data field are fixed values and must fit the layout of the parser built next.
            Beacon filter = new Beacon.Builder()
                    .setId1("3a4e2bed-0000-1000-8000-00805f9b34fb")
                    .setId2("3")
                    .setId3("4")
                    .setManufacturer(280)
                    .setTxPower(-59)
                    .setDataFields(Arrays.asList(0L))
                    .build();
            BeaconParser parser = new BeaconParser()
                    .setBeaconLayout("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25");

            // Stops any advertiser from an earlier start before replacing it.
            if (transmitter != null) transmitter.stopAdvertising();
            BeaconTransmitter monitor = new BeaconTransmitter(this, parser);
            transmitter = monitor;
            monitor.startAdvertising(filter);
            beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"));
            beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"));
            // Started in the background (MyWorker after a reboot) no screen has given BLE a context.
            if (BleManager.context == null) BleManager.context = getApplicationContext();
            BleManager.initBluetooth();
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle("Biot is running");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("My Notification Channel ID",
                        "My Notification Name", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("My Notification Channel Description");
                NotificationManager notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(channel.getId());
            }

            // The library accepts this call only while no consumer is bound, so the call is
            // skipped when a consumer is already bound.
            if (!beaconManager.isAnyConsumerBound())
                beaconManager.enableForegroundServiceScanning(builder.build(), 456);

            // Disabling the previous bootstrap before creating a new one keeps a single bootstrap
            // for the region across repeated starts.
            if (regionBootstrap != null) regionBootstrap.disable();
            regionBootstrap = new RegionBootstrap(this, region);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
