/*
 * Shows one fragment at a time inside the container whose id comes from getFrameLayoutId, which
 * returns 0 unless it is overridden. Fragments passed to showFragmentF are tracked in listFragment
 * with no duplicates. Each call hides every other tracked fragment and then either adds the target
 * with a tag or shows it. That work goes into one transaction, committed with state loss allowed.
 */
package com.ralvora.app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivity extends SimpleActivity {
    protected FragmentManager fm;
    public int getFrameLayoutId() {
        return 0;
    }
    private List<Fragment> listFragment = new ArrayList<Fragment>();

    public BaseFragmentActivity() {
        super();
        fm = getSupportFragmentManager();
    }

    public FragmentTransaction getFragmentTransaction() {
        return fm.beginTransaction();
    }

    public void addFragment(Fragment f) {
        if(!listFragment.contains(f)){
            listFragment.add(f);
        }
    }

    /**
     * Returns whether f was already tracked and, as a side effect, starts tracking it.
     * showFragmentF relies on this to register a fragment the first time it is shown.
     */
    public boolean getFragment(Fragment f) {
        boolean isWhat= listFragment.contains(f);
        addFragment(f);
        return isWhat;
    }

    public void showFragmentF(Fragment f) {
       showFragmentF(f, "");
    }
    public void showFragmentF(Fragment f, String tag) {
        FragmentTransaction ft = getFragmentTransaction();
        // Example: with A and B tracked, showing C hides A and B. C was not tracked, so it is now
        // tracked and, if not yet added, is added under the tag "" followed by C's class name.
        for(Fragment other : listFragment){
            if(other != null && other != f){
                ft.hide(other);
            }
        }
        // A fragment that is already tracked is only shown. Other tracked fragments are hidden
        // in the same transaction above.
        if(getFragment(f)){
            ft.show(f);
        }else{
            if(!isAdded(f)){
                // The tag is prefix plus class name. isAdded checks the instance itself, so the
                // tag prefix does not affect it.
                ft.add(getFrameLayoutId(), f, tag + f.getClass().getName());
            }else{
                // This branch runs when f is already added but was not yet tracked. hideFragmentF
                // commits its own transaction first, hiding every tracked fragment including f,
                // which getFragment has just tracked. ft then shows f again when it commits
                // afterwards.
                hideFragmentF();
                ft.show(f);
            }
        }
        ft.commitAllowingStateLoss();
    }
    public boolean isAdded(Fragment f){
        if (f.isAdded()) {
            return true;
        }
        return false;
    }

    public void hideFragmentF(){
        FragmentTransaction ft = getFragmentTransaction();
        for(int i = 0; i< listFragment.size(); i++){
            if(listFragment.get(i)!=null){
                ft.hide(listFragment.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

}
