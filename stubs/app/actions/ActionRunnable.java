// Stand-in for a GMS/Firebase internal merged into ui.tasks.ViewTask (its case 4), under an invented name:
// the task handed to ActionHolder's dispatcher; it carries its holder and, outside the library, has nothing to run.
package app.actions;

import app.runnables.ActionHolder;

public final class ActionRunnable implements Runnable {
    public final ActionHolder holder;

    public ActionRunnable(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
    }
}
