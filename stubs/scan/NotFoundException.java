// Stand-in for ZXing's com.google.zxing.NotFoundException under an invented package; the real class can't be extended: a checked exception holding the real one.
package scan;

public final class NotFoundException extends Exception {
    public NotFoundException(com.google.zxing.NotFoundException cause) {
        super(cause);
    }
}
