// Stand-in for ZXing's com.google.zxing.Result under an invented name, a final class: it holds the real result, and text is getText().
package decoding;

import com.google.zxing.Result;

public final class ScanResult {
    public final Result result;
    public final String text;

    public ScanResult(Result result) {
        this.result = result;
        this.text = result.getText();
    }
}
