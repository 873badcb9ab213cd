// Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException (play-services-base, not served) under an invented package.
package apierrors;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
