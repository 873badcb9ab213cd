// Stand-in for dm7's me.dm7.barcodescanner.core.BarcodeScannerView under an invented name, called with its real member names: setFlash, which scanner.BarcodeScannerView inherits from the real one.
package app.scanner;

public interface CameraPreview {
    void setFlash(boolean flash);
}
