// Stand-in for the JieLi FatFs SDK's progress callback (com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener); the
// vendor AAR is served by no registry. Written from the app's implementations.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    /** Progress in percent. */
    void onProgress(float progress);

    /** result 0 means success; anything else is an error code. */
    void onStop(int result);
}
