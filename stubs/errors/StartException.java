// Stand-in for the exception the anti-fraud SDK (not served here) throws when it can't start; see antifraud.AntiFraudClient.
package errors;

public class StartException extends Exception {
    public StartException(String message) {
        super(message);
    }
}
