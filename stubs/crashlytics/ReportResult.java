// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics, not served) under an invented package.
package crashlytics;

/**
 * Keeps only the session id, no report.
 */
public final class ReportResult {
    private final String sessionId;

    public ReportResult(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
