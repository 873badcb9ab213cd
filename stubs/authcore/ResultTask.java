// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult (firebase-auth, not served) under an invented package: getData() is the signed-in user's task.
package authcore;

import tasks.Task;

public final class ResultTask {
    private final Task data;

    public ResultTask(Task data) {
        this.data = data;
    }

    public Task getData() {
        return data;
    }
}
