/*
 * Handles a WeChat authorization request and builds QR code bitmaps. The request shows a loading
 * indicator, and a result whose flag is 1 or more goes to the view as success. A lower flag
 * becomes an ApiException sent through the same onError as request failures, so both paths dismiss
 * the loading indicator and report failure. createQRCode encodes text into a black and white ARGB
 * bitmap of the requested size, and when a logo is given, addLogo draws it scaled into the center.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.WeChatModel;
import com.yc.gloryfitpro.net.entity.request.RequestWeChatAuthorize;
import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.WeChatView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * wechat
 */
public class WeChatPresenter extends BasePresenter<WeChatModel, WeChatView> {
    public WeChatPresenter(WeChatModel weChatModel, WeChatView weChatView) {
        super(weChatModel, weChatView);
    }
    @Override
    public void subscribe() {
    }
    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Requests WeChat authorization.
     *
     * @param authorize request parameters
     */
    public void requestWeChatAuthorize(RequestWeChatAuthorize authorize) {
        mView.showLoading();
        mModel.requestWeChatAuthorize(authorize, mCompositeDisposable, new BaseDisposableObserver<ResultWeChatAuthorize>() {
            @Override
            public void onNext(ResultWeChatAuthorize resultWeChatAuthorize) {
                UteLog.i("onNext ResultWeChatAuthorize =" + new Gson().toJson(resultWeChatAuthorize));
                // Flags of 1 and above count as success, while a flag of 0 or less calls this
                // observer's own onError with that flag and the message.
                if (resultWeChatAuthorize.getFlag() >= 1) {
                    mView.dismissLoading();
                    mView.requestWeChatAuthorizeSuccess(resultWeChatAuthorize);
                } else {
                    this.onError(new ApiException(resultWeChatAuthorize.getFlag(), resultWeChatAuthorize.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // The first argument is always 1 here, whether the failure came from the request
                // or from a low flag.
                mView.requestWeChatAuthorFail(1, e);
            }
        });
    }


    /**
     * Creates a QR code bitmap.
     *
     * @param url text to encode
     * @param QR_WIDTH width of the QR code
     * @param QR_HEIGHT height of the QR code
     * @param logoBitmap logo drawn in the center, may be null
     * @return
     */
    public Bitmap createQRCode(String url, int QR_WIDTH, int QR_HEIGHT,Bitmap logoBitmap) {
        try {
            // Null or empty text returns null before any encoding is done.
            if (url == null || "".equals(url) ) return null;
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // character encoding
            // error correction level
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // Error correction H is the highest QR level and tolerates about 30 percent damage, so
            // the code can still be read with its center covered by the logo.
            BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            // The buffer is row-major: the module at (x, y) goes to index y * QR_WIDTH + x, so x 5
            // and y 2 at width 200 is index 405; set modules become opaque black and the rest
            // opaque white.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // setPixels copies the buffer with stride QR_WIDTH, which matches the row-major layout
            // filled above.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            if (logoBitmap != null)  bitmap = addLogo(bitmap, logoBitmap);

            return bitmap;
        } catch (WriterException e) {
            // A WriterException from encoding is printed, and the method then returns null, just
            // as it does for empty text.
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Adds a logo to the center of the QR code.
     */
    private Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {
        // A null or zero-sized QR bitmap yields null, while a missing or zero-sized logo returns
        // the QR bitmap unchanged.
        if (qrBitmap == null) return null;
        if (logoBm == null) return qrBitmap;
        //QR code and logo sizes
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBmWidth = logoBm.getWidth();
        int logoBmHeight = logoBm.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) return  null;
        if (logoBmWidth == 0 || logoBmHeight == 0) return qrBitmap;
        //the logo takes 1/5 of the QR code width
        float QRMaxWidth = qrBitmapWidth * 1.0f/5;
        // This factor makes the logo one fifth of the QR width; a 500 pixel QR and a 200 pixel
        // logo give 100 / 200 = 0.5, and using it for both axes keeps the logo's aspect ratio.
        float scaleWidth = QRMaxWidth /logoBmWidth;//scale factor
        //new QR code bitmap
        Bitmap temp = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(temp);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the bitmap center and then drawing the logo at its unscaled centered
            // offset keeps the shrunk logo centered.
            canvas.scale(scaleWidth, scaleWidth, qrBitmapWidth/2, qrBitmapHeight/2);
            canvas.drawBitmap(logoBm, (qrBitmapWidth - logoBmWidth) / 2, (qrBitmapHeight - logoBmHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure discards the new bitmap and returns null instead of the plain QR
            // code.
            temp = null;
            e.getStackTrace();
        }
        return temp;
    }

}
