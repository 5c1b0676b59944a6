// Stand-in for the JieLi RCSP SDK's watch event callback (com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback); the
// vendor AAR is served by no registry. Written from the app's use: override only what is needed.
package com.jieli.jl_rcsp.interfaces.watch;

public abstract class OnWatchCallback {
    /** The watch file system was set up after connecting; code 0 means success. */
    public void onWatchSystemInit(int code) {
    }
}
