package app.ui;

/** The barcode and QR code maker under the name its callers use: BarcodeQrGenerator's. */
public class BarcodeGenerator extends BarcodeQrGenerator {
}
