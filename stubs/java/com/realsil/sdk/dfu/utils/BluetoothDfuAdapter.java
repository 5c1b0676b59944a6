// Stand-in for the Realtek (realsil) DFU SDK's Bluetooth adapter base (com.realsil.sdk.dfu.utils.BluetoothDfuAdapter);
// the vendor SDK is served by no registry. Written from the app's call getSupportedFileContents(binInfo).
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.BinInfo;
import com.realsil.sdk.dfu.model.FileTypeInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BluetoothDfuAdapter extends DfuAdapter {
    /** The content types found in the image (a new list); empty when binInfo is null. */
    public static List<FileTypeInfo> getSupportedFileContents(BinInfo binInfo) {
        return binInfo == null ? new ArrayList<>() : new ArrayList<>(binInfo.supportFileContents);
    }
}
