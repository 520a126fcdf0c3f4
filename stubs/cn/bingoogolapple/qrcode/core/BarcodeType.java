// Stand-in for BGAQRCode-Android core BarcodeType (not served): which codes QRCodeView decodes.
// CUSTOM takes the formats from the hints given to setType.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    CUSTOM
}
