// Stand-in for a minified name of dm7's me.dm7.barcodescanner.core.BarcodeScannerView: the camera calls of the scanner view, which scanner.BarcodeScannerView inherits from the real one.
package camera;

public interface CameraPreview {
    void setFlash(boolean flash);

    void setAutoFocus(boolean autoFocus);

    // What the inlined camera code of BarScannerActivity.onResume and onPause stands for.
    void startCamera(int cameraId);

    void stopCamera();
}
