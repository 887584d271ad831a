// Stand-in for the FragmentBackHandler library's interface, written for this project.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {

    /** Returns true when the fragment has handled the back press itself. */
    boolean onBackPressed();
}
