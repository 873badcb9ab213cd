// Stand-in for Google Data Transport's cct LogResponse (transport-backend-cct, not served) under an invented name: value is getNextRequestWaitMillis().
package logs;

public final class ParsedResponse {
    public final long value;

    public ParsedResponse(long value) {
        this.value = value;
    }
}
