// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (firebase-crashlytics, not served) under an invented package: fileStore is its report store.
package crashlytics;

import persistence.ReportFileStore;

public class CrashlyticsReporter {
    public final ReportFileStore fileStore;

    public CrashlyticsReporter(ReportFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
