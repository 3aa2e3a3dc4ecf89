/*
 * Wraps the host activity's view model store (case 0), default creation extras (case 1) or default
 * factory (any other index) as a no-argument lambda, so view models obtained through it are scoped
 * to the activity.
 */
package velderio.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VeldeRioActivityProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final VeldeRioFragment fragment;

    public VeldeRioActivityProvider(VeldeRioFragment veldeRioFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = veldeRioFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke only works while it
        // is.
        switch (this.caseIndex) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
