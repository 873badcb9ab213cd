// Stand-in for AndroidX's androidx.core.graphics.BlendModeCompat under an invented name, an enum that can't be extended: SRC_ATOP is the real constant.
package extensions;

import androidx.core.graphics.BlendModeCompat;

public final class FilterMode {
    public static final BlendModeCompat SRC_ATOP = BlendModeCompat.SRC_ATOP;

    private FilterMode() {
    }
}
