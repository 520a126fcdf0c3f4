// Stand-in for Huawei Scan Kit ScanUtil (not served): decodes a bitmap with zxing, restricted to
// the scan types of the options.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    private static final Map<BarcodeFormat, Integer> SCAN_TYPES = new EnumMap<>(BarcodeFormat.class);

    static {
        SCAN_TYPES.put(BarcodeFormat.QR_CODE, HmsScanBase.QRCODE_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.AZTEC, HmsScanBase.AZTEC_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.DATA_MATRIX, HmsScanBase.DATAMATRIX_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.PDF_417, HmsScanBase.PDF417_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.CODE_39, HmsScanBase.CODE39_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.CODE_93, HmsScanBase.CODE93_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.CODE_128, HmsScanBase.CODE128_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.EAN_13, HmsScanBase.EAN13_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.EAN_8, HmsScanBase.EAN8_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.ITF, HmsScanBase.ITF14_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.UPC_A, HmsScanBase.UPCCODE_A_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.UPC_E, HmsScanBase.UPCCODE_E_SCAN_TYPE);
        SCAN_TYPES.put(BarcodeFormat.CODABAR, HmsScanBase.CODABAR_SCAN_TYPE);
    }

    /** Returns the codes found, an empty array when there is none or no bitmap. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        // Only the scan types are read from the options here; photoMode is ignored, while Scan Kit
        // uses it to decode still pictures differently from camera frames.
        return decode(bitmap, options == null ? HmsScanBase.ALL_SCAN_TYPE : options.mode);
    }

    /**
     * Decoding here is done by zxing, first with its hybrid binarizer and then its
     * global-histogram one, while Scan Kit uses its own engine, so which pictures give a result
     * can differ.
     */
    static HmsScan[] decode(Bitmap bitmap, int mode) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Map.Entry<BarcodeFormat, Integer> entry : SCAN_TYPES.entrySet()) {
            if (mode == HmsScanBase.ALL_SCAN_TYPE || (mode & entry.getValue()) != 0) {
                formats.add(entry.getKey());
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (NotFoundException e2) {
                return new HmsScan[0];
            }
        }
        return new HmsScan[]{new HmsScan(result.getText(), SCAN_TYPES.get(result.getBarcodeFormat()))};
    }
}
