/*
 * Keeps a PrivacyPolicyDialog's accept button in step with its scroll position. On each scroll
 * change it compares the bottom edge of the ScrollView's content with the bottom of the visible
 * area. At the end it enables the button and tints it with the app color; anywhere else it
 * disables the button and tints it gray. The binding is read from the dialog on each access and
 * throws if the dialog has not set it yet.
 */
package app.delivery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import caltanor.fgl.com.saovicente.R;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.saovicente.databinding.PrivacyPolicyDialogBinding;
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PrivacyPolicyDialog dialog;

    public ScrollChangeListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public final void onScrollChanged() {
        PrivacyPolicyDialog privacyPolicyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(privacyPolicyDialog, "this$0");
        PrivacyPolicyDialogBinding binding = privacyPolicyDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // A ScrollView hosts a single child, so the bottom of child 0 is the full content height;
        // with no child, this call fails.
        int bottom = ((ScrollView) binding.scrollView).getChildAt(0).getBottom();
        binding = privacyPolicyDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // scrollY plus this visible height gives the content offset at the bottom of the visible
        // area.
        int height = ((ScrollView) binding.scrollView).getHeight();
        binding = privacyPolicyDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        Drawable drawable;
        Context context;
        int i;
        // The button is enabled only once the content is scrolled to the end
        if (bottom <= ((ScrollView) binding.scrollView).getScrollY() + height) {
            binding = privacyPolicyDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            ((Button) binding.acceptButton).setEnabled(true);
            binding = privacyPolicyDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            drawable = ((Button) binding.acceptButton).getBackground();
            context = privacyPolicyDialog.getActivityContext();
            i = R.color.app_color;
        } else {
            binding = privacyPolicyDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            ((Button) binding.acceptButton).setEnabled(false);
            binding = privacyPolicyDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            drawable = ((Button) binding.acceptButton).getBackground();
            context = privacyPolicyDialog.getActivityContext();
            i = R.color.gray;
        }
        // Tints the button's background drawable in place with the chosen color, resolved through
        // the dialog's activity context, so the color changes along with each enable or disable.
        drawable.setTint(ContextCompat.getColor(context, i));
    }
}
