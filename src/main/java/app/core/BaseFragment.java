package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment
{

    /**
     * Returns null when detached, so callers must check it; requireActivity would throw in that
     * state.
     */
    public final FragmentActivity getAttachedActivity()
    {
        if (isAdded())
        {
            return requireActivity();
        }
        else
        {
            return null;
        }
    }

}
