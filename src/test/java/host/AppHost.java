/*
 * Drives the app as a user starting it would: it builds SplashActivity, then follows each activity
 * the current screen starts, up to five, by building it from its Intent. After a further second of
 * idling it prints a tree of the visible text and image views of the final screen and of every
 * dialog still showing. The optional club property is applied to the backend in the class setup,
 * before any activity exists.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltanor.core.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.MarketApiTest;

/**
 * The host of the README's start command, not a test (the default test run leaves it out): starts the
 * backend stand-in, then the app from its launcher under Robolectric, follows the screens it opens, and
 * prints what the last one and its dialogs show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Before the app starts, which reads the backend's URL. -Dcaltanor.club=izio|propz|mercafacil|recibom|zoombox
     * gives the brand that company's club (the data file's clubs).
     */
    @BeforeClass
    public static void startBackend() {
        // Without the property the backend keeps its default club.
        if (System.getProperty("caltanor.club") != null) {
            MarketApiTest.backend().useClub(System.getProperty("caltanor.club"));
        }
        System.out.println("backend stand-in at " + MarketApiTest.backend().url());
    }

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            // shown is a final copy of screen for the lambda below, which cannot capture the
            // reassigned variable.
            Activity shown = screen;
            // peek leaves the Intent in place, so getNextStartedActivity can take it on the next
            // line.
            MarketApiTest.idleUntil(() -> shadowOf(shown).peekNextStartedActivity() != null);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class is loaded from the Intent's component name and checked to be an Activity,
            // so buildActivity can take it.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        // A second for the screen's own requests (brand, notices) to come back.
        long end = System.currentTimeMillis() + 1000;
        MarketApiTest.idleUntil(() -> System.currentTimeMillis() > end);

        StringBuilder out = new StringBuilder("screen: " + screen.getClass().getSimpleName() + "\n");
        print(screen.getWindow().getDecorView(), "  ", out);
        // Dialogs that were shown and later dismissed are skipped by the isShowing check, so only
        // what is still on screen is printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("dialog:\n");
                print(dialog.getWindow().getDecorView(), "  ", out);
            }
        }
        System.out.println(out);
    }

    private static void print(View view, String indent, StringBuilder out) {
        // Returning here also skips the children, so nothing inside a hidden or gone view is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Views with generated ids have no resource entry name, so the lookup throws and the view
        // is printed without an id.
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
        }
        // Buttons and EditTexts are TextViews and print under their own class names; images print
        // only their kind and id.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty field still shows what it asks for; a
            // missing hint prints as null.
            String shown = text.getText().length() > 0 ? "\"" + text.getText() + "\"" : "hint \"" + text.getHint() + "\"";
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(": ").append(shown).append('\n');
        } else if (view instanceof ImageView) {
            out.append(indent).append("ImageView").append(id).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list in layout order, not
                // an indented tree.
                print(group.getChildAt(i), indent, out);
            }
        }
    }
}
