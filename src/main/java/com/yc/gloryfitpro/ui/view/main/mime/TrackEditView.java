/*
 * Adds one callback signalling that tracks were saved successfully.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface TrackEditView extends BaseView {
    void saveTracksSuccess();
}
