// Stand-in for the Realtek (realsil) DFU SDK's image indicator helpers (com.realsil.sdk.dfu.image.BinIndicator); the
// vendor SDK is served by no registry. Written from the app's call updateSortReference(reference, bitNumber, index).
package com.realsil.sdk.dfu.image;

public final class BinIndicator {
    private BinIndicator() {
    }

    /** Gives the image type at bitNumber the rank index in the sort reference (entry i is the rank of bit i). */
    public static void updateSortReference(int[] sortReference, int bitNumber, int index) {
        if (sortReference != null && bitNumber >= 0 && bitNumber < sortReference.length) {
            sortReference[bitNumber] = index;
        }
    }
}
