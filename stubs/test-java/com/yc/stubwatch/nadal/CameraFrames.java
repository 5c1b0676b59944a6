package com.yc.stubwatch.nadal;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.camera.scan.CameraScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Stands in for the phone's camera, which Robolectric does not have: CameraX never opens a camera here, so the
 * scanner (camera-scan's BaseCameraScan) never gets frames. A run hands it one frame instead, the way CameraX's
 * image analysis would: a YUV_420_888 image whose luminance shows the QR code the test encodes, passed to the same
 * per-frame step CameraX calls (the analysis callback BaseCameraScan registers when the camera is bound).
 */
public final class CameraFrames {
    private CameraFrames() {
    }

    /** A camera frame showing a QR code of this text on a white field. */
    public static ImageProxy qrCode(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] luminance = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                luminance[y * size + x] = matrix.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        return new Frame(size, size, luminance);
    }

    /** Hands the frame to the scanner as the camera's image analysis does with each frame. */
    public static void hand(CameraScan<?> scan, ImageProxy frame) throws Exception {
        Method analyze = scan.getClass().getDeclaredMethod("lambda$startCamera$3", ImageProxy.class);
        analyze.setAccessible(true);
        analyze.invoke(scan, frame);
    }

    /**
     * Unlike a frame from CameraX's image analysis, which wraps a camera Image and must be closed
     * to hand its buffer back for the next frame, this one has no Image (getImage gives null),
     * close does nothing, and its timestamp and rotation stay 0 whatever the camera or display
     * would report.
     */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect crop;

        Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[width * height / 4];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(luminance, width, 1), plane(chroma, width / 2, 1), plane(chroma.clone(), width / 2, 1)};
            crop = new Rect(0, 0, width, height);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return pixelStride;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return 0;
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public void populateExifData(ExifData.Builder builder) {
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
