/*
 * Wraps an Android BLE ScanResult with a five-slot history of RSSI readings so two sightings can
 * be ranked. setNewRssi pushes readings into the history, isHigherThen compares two histories slot
 * by slot with the current RSSI as tie-breaker, and two readers pull bytes from the first
 * manufacturer-specific data entry.
 */
package com.calvoria.biotworld.model;

import android.bluetooth.le.ScanResult;

import com.calvoria.biotworld.utility.AppUtils;

public class BleScanResult {
    int callBackType;
    /**
     * Stays -1 until setCurRangePosition is called; nothing in this class reads it.
     */
    int curRangePosition = -1;
    ScanResult result;
    long lastUpdated;

    /**
     * A zero slot counts as empty: isHigherThen skips it and setNewRssi fills it, so a real
     * reading of 0 looks like no reading.
     */
    int[] rssiHistory = new int[5];

    int nextRssiPosition = 0;

    public BleScanResult(int callBackType, ScanResult result) {
        this.callBackType = callBackType;
        this.result = result;
    }

    public BleScanResult(int callBackType, ScanResult result, long lastUpdated) {
        this.callBackType = callBackType;
        this.result = result;
        this.lastUpdated = lastUpdated;
    }

    public int getCallBackType() {
        return callBackType;
    }

    public int getCurRangePosition() {
        return curRangePosition;
    }

    /**
     * Hex of bytes 4 to 9 of the first manufacturer data entry; any exception, such as a missing
     * scan record or data under 10 bytes, is logged and gives an empty string.
     */
    public String getDeviceMacAddress(){
        try{
            byte[] macAddress = new byte[6];
            byte[] manufacturerData= getResult().getScanRecord().getManufacturerSpecificData().valueAt(0);
            for(int i=0;i<6;i++){
                macAddress[i] = manufacturerData[4+i];
            }

            return AppUtils.bytesToHex(macAddress);
        }catch(Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Byte 3 widened to int with sign extension, so a byte 0xFF reads as -1, the same value
     * returned when the data cannot be read.
     */
    public int getDeviceType(){
        try{
            byte[] manufacturerData= getResult().getScanRecord().getManufacturerSpecificData().valueAt(0);
            return manufacturerData[3];
        }catch(Exception e){
            e.printStackTrace();
        }

        return -1;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public int getNextRssiPosition() {
        return nextRssiPosition;
    }

    public ScanResult getResult() {
        return result;
    }

    public int[] getRssiHistory() {
        return rssiHistory;
    }

    /**
     * Counts slots where both histories are nonzero and differ: hCount when obj's reading is
     * larger, lCount when this one's is; more lCount returns true and a tie compares current
     * getRssi. E.g. this {-60,-62,0,0,0} against obj {-70,-58,0,0,0} gives one each, so current
     * RSSI decides.
     */
    public boolean isHigherThen(BleScanResult obj) {
        int[] rssiHistory = obj.getRssiHistory();
        int hCount = 0;
        int lCount = 0;
        for (int x = 0; x < rssiHistory.length; x++) {
            if (rssiHistory[x] != 0 && this.rssiHistory[x] != 0) {
                if (rssiHistory[x] != this.rssiHistory[x]) {
                    if (rssiHistory[x] > this.rssiHistory[x]) {
                        hCount += 1;
                    } else {
                        lCount += 1;
                    }
                }
            }
        }

        if (hCount == lCount) {
            if (getResult().getRssi() > obj.getResult().getRssi())
                return true;
        } else if (lCount > hCount) {
            return true;
        }
        return false;
    }

    public void setCallBackType(int callBackType) {
        this.callBackType = callBackType;
    }

    public void setCurRangePosition(int curRangePosition) {
        this.curRangePosition = curRangePosition;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Trace from empty with readings a to e: [a,0,0,0,0], [b,b,0,0,0], [b,c,c,0,0], [c,c,d,d,0],
     * [c,d,d,e,e]; after that each call shifts left by one and puts the new reading in slot 4.
     */
    public void setNewRssi(int newRssi) {
        // Shift older readings left, filling empty slots with the new value
        for (int x = 0; x < nextRssiPosition; x++) {
            rssiHistory[x] = rssiHistory[x + 1];
            if (rssiHistory[x] == 0) {
                rssiHistory[x] = newRssi;
            }
        }

        rssiHistory[nextRssiPosition] = newRssi;
        nextRssiPosition++;

        // Caps the index at the last slot so the x + 1 read in the loop stays inside the array.
        if (nextRssiPosition > rssiHistory.length - 1) {
            nextRssiPosition = rssiHistory.length - 1;
        }
    }

    public void setNextRssiPosition(int nextRssiPosition) {
        this.nextRssiPosition = nextRssiPosition;
    }

    public void setResult(ScanResult result) {
        this.result = result;
    }

    public void setRssiHistory(int[] rssiHistory) {
        this.rssiHistory = rssiHistory;
    }
}
