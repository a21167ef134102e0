// Working replacement (stubs/): only its class name is used (as a fragment tag) by the app.
package com.stark.imgedit.fragment;

public class PaintFragment extends androidx.fragment.app.Fragment {
}
