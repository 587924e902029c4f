/* Stand-in for Fragmentation (androidx, not served): only the members the app calls. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /**
     * Called once, the first time the fragment becomes visible to the user.
     */
    void onLazyInitView(Bundle savedInstanceState);

    /**
     * Called each time the fragment becomes visible to the user.
     */
    void onSupportVisible();
}
