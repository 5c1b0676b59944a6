// Stand-in for ExoPlayer's old factory (com.google.android.exoplayer2.ExoPlayerFactory, removed before 2.14.2, the
// version the build uses). Written from the app's calls, on top of 2.14.2's SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** A player with the default renderers and load control and the given track selector. */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
