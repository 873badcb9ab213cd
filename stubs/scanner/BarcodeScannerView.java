// Stand-in for a minified name of dm7's me.dm7.barcodescanner.zxing.ZXingScannerView: BARCODE_FORMATS is ALL_FORMATS, and the result handler gets each scan as a decoding.ScanResult.
package scanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.List;

import decoding.ScanResult;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerView extends ZXingScannerView implements camera.CameraPreview, app.scanner.CameraPreview {
    public static final List<BarcodeFormat> BARCODE_FORMATS = ZXingScannerView.ALL_FORMATS;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler handler) {
        super.setResultHandler(result -> handler.handleResult(new ScanResult(result)));
    }

    public void resumeCameraPreview(ResultHandler handler) {
        super.resumeCameraPreview(result -> handler.handleResult(new ScanResult(result)));
    }

    public interface ResultHandler {
        void handleResult(ScanResult result);
    }
}
