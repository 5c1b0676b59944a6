// Stand-in for the Realtek (realsil) DFU SDK's image loader (com.realsil.sdk.dfu.image.FirmwareLoaderX); the vendor SDK
// is served by no registry. Written from the app's call loadImageBinInfo(params). It checks the file; the Realtek image
// header format is the vendor's and is not carried here, so no content types are read from it.
package com.realsil.sdk.dfu.image;

import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.BinInfo;

import java.io.File;

public final class FirmwareLoaderX {
    private FirmwareLoaderX() {
    }

    public static BinInfo loadImageBinInfo(LoadParams params) throws LoadFileException {
        String path = params == null || params.getBinParameters() == null ? null : params.getBinParameters().getFilePath();
        if (path == null) {
            throw new LoadFileException("No file path", LoadFileException.ERROR_FILE_NOT_FOUND);
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new LoadFileException("File not found: " + path, LoadFileException.ERROR_FILE_NOT_FOUND);
        }
        if (file.length() == 0) {
            throw new LoadFileException("Empty file: " + path, LoadFileException.ERROR_FILE_INVALID);
        }
        return new BinInfo(path, file.length());
    }
}
