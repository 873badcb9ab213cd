// Stand-in for FirebaseUI's com.firebase.ui.auth.IdpResponse (firebase-ui-auth, not served) under an invented name: Result.failure(error) is IdpResponse.from(exception).
package ui.tasks;

public final class TaskHostActivity {
    private TaskHostActivity() {
    }

    public static final class Result {
        public final Exception error;

        private Result(Exception error) {
            this.error = error;
        }

        public static Result failure(Exception error) {
            // The error is kept as given; IdpResponse.from wraps other exceptions in a
            // FirebaseUiException.
            return new Result(error);
        }

        @Override
        public String toString() {
            return "Result{error=" + error + "}";
        }
    }
}
